/*
 * Joins a key and a pack name with a colon, without checking either part.
 */
package common;

/** Names the per-pack keys of a status bundle. */
public final class KeyFormat {
    private KeyFormat() {
    }

    /** "status" and pack "p1" give "status:p1". */
    public static String compose(String key, String packName) {
        return key + ":" + packName;
    }
}
