/*
 * Holds one shared immutable empty list from Collections.emptyList, typed as a raw List.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    /** The shared empty list; it cannot be changed. */
    public static final List EMPTY_LIST = Collections.emptyList();

    private EmptyCollections() {
    }
}
