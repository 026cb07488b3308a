/*
 * An immutable set of an app's profile settings: package and store names, version and library
 * numbers, a certificate hash, an instance id, several timestamps, a level, flags, an optional
 * consent value and a list of ids. It only stores what it is given and adds no checks or defaults.
 */
package app.parcel;

import java.util.ArrayList;

/** App profile settings (SwitchingParcelCreator 4). */
public final class ProfileSettings {
    public final String packageName, appId, versionName, storeName;
    public final long libraryVersion, certHash;
    public final String monitorName;
    public final boolean enabled, firstOpen;
    public final long versionCode;
    public final String instanceId;
    public final long firstTime, secondTime;
    public final int level;
    public final boolean flag, option;
    public final String extraId;
    /**
     * A boxed Boolean, unlike the other flags, so it can also be null, a third state distinct from
     * true and false.
     */
    public final Boolean consent;
    public final long thirdTime;
    /**
     * The list is kept by reference, not copied, so a caller that changes it afterwards changes
     * what this object holds.
     */
    public final ArrayList<String> idList;
    public final String extraName, extraText;

    /**
     * There are twenty-two positional parameters, many of the same type. A swapped pair of longs
     * or strings compiles without warning, so every caller must follow the field order exactly.
     */
    public ProfileSettings(
            String packageName, String appId, String versionName, String storeName, long libraryVersion,
            long certHash, String monitorName, boolean enabled, boolean firstOpen, long versionCode,
            String instanceId, long firstTime, long secondTime, int level, boolean flag, boolean option,
            String extraId, Boolean consent, long thirdTime, ArrayList<String> idList, String extraName,
            String extraText) {
        this.packageName = packageName;
        this.appId = appId;
        this.versionName = versionName;
        this.storeName = storeName;
        this.libraryVersion = libraryVersion;
        this.certHash = certHash;
        this.monitorName = monitorName;
        this.enabled = enabled;
        this.firstOpen = firstOpen;
        this.versionCode = versionCode;
        this.instanceId = instanceId;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.level = level;
        this.flag = flag;
        this.option = option;
        this.extraId = extraId;
        this.consent = consent;
        this.thirdTime = thirdTime;
        this.idList = idList;
        this.extraName = extraName;
        this.extraText = extraText;
    }
}
