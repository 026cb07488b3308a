/*
 * A parcelable record of a signed-in session: an auth token parcel, the main profile and a list of
 * profiles, names, three texts, an optional Boolean, a time range, a flag, a status and a
 * phone-number list holder. The constructor stores every argument as given, so nested objects and
 * lists are shared with the caller.
 */
package user;

import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.AuthTokenParcel;

import java.util.ArrayList;

/** A signed-in session: token, profiles and status (SwitchingParcelCreator 21). */
public final class SessionDetails extends app.parcel.BaseParcelable {
    public static final Parcelable.Creator<SessionDetails> CREATOR =
            new app.parcel.SwitchingParcelCreator(21);
    public final AuthTokenParcel token;
    public final UserProfile profile;
    public final String firstText, secondText;
    public final ArrayList<UserProfile> profiles;
    public final ArrayList<String> names;
    public final String thirdText;
    /**
     * Boxed, so null is a third state beside true and false.
     */
    public final Boolean option;
    public final TimeRange timeRange;
    public final boolean flag;
    public final auth.StatusInfo status;
    public final ListHolder listHolder;

    public SessionDetails(
            AuthTokenParcel token, UserProfile profile, String firstText, String secondText,
            ArrayList<UserProfile> profiles, ArrayList<String> names, String thirdText, Boolean option,
            TimeRange timeRange, boolean flag, auth.StatusInfo status, ListHolder listHolder) {
        this.token = token;
        this.profile = profile;
        this.firstText = firstText;
        this.secondText = secondText;
        this.profiles = profiles;
        this.names = names;
        this.thirdText = thirdText;
        this.option = option;
        this.timeRange = timeRange;
        this.flag = flag;
        this.status = status;
        this.listHolder = listHolder;
    }
}
