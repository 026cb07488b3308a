/*
 * Despite its name, holds the fourteen values of one service request and has no behaviour; each
 * value is public, final and stored as passed.
 */
package lorrirex;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

/** Service request parcel (ParcelCreator 9), written by ParcelCreator.writeToParcel; it has no field 9. */
public final class GoToMainMenuListener {
    public final int first, second, third;
    public final String name;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle bundle;
    public final Account account;
    /**
     * Both NamedValue arrays, like scopes, are kept by reference; final stops reassignment, not
     * changes to their elements.
     */
    public final connection.NamedValue[] nameValues, nameValues1;
    public final boolean flag;
    public final int fourth;
    public final boolean flag1;
    public final String tag;

    /**
     * Arguments follow the field declaration order, with fourth, flag1 and tag at the end, and
     * nulls are accepted for every object argument.
     */
    public GoToMainMenuListener(
            int first, int second, int third, String name, IBinder binder, Scope[] scopes, Bundle bundle,
            Account account, connection.NamedValue[] nameValues, connection.NamedValue[] nameValues1,
            boolean flag, int fourth, boolean flag1, String tag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.name = name;
        this.binder = binder;
        this.scopes = scopes;
        this.bundle = bundle;
        this.account = account;
        this.nameValues = nameValues;
        this.nameValues1 = nameValues1;
        this.flag = flag;
        this.fourth = fourth;
        this.flag1 = flag1;
        this.tag = tag;
    }
}
