/*
 * An immutable parcelable record of two texts and a flag, read back through a shared switching
 * creator.
 */
package user;

import android.os.Parcelable;

/** Two texts and a flag (SwitchingParcelCreator 18). */
public final class AccountRecord extends app.parcel.BaseParcelable {
    /**
     * Android looks this static field up by the name CREATOR when unparcelling, so it must stay
     * public and static.
     */
    public static final Parcelable.Creator<AccountRecord> CREATOR = new app.parcel.SwitchingParcelCreator(18);
    public final String firstText, secondText;
    public final boolean flag;

    public AccountRecord(String firstText, String secondText, boolean flag) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
    }
}
