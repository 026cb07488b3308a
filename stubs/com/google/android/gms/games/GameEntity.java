// Stands in for the Play Games GameEntity.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;

/** A game's details (ParcelCreator 21); fieldN is safe-parcel id N. */
public final class GameEntity extends app.parcel.BaseParcelable {
    /**
     * Unlike Play Games' GameEntity, which implements the Game interface and reads these values
     * through getters, this stub only holds them in public fields and has no getters.
     */
    public static final Parcelable.Creator<GameEntity> CREATOR = new lorrirex.ParcelCreator(21);
    public final String field1, field2, field3, field4, field5, field6;
    public final Uri field7, field8, field9;
    public final boolean field10, field11;
    public final String field12;
    public final int field13, field14, field15;
    public final boolean field16, field17;
    public final String field18, field19, field20;
    public final boolean field21, field22, field23;
    public final String field24;
    public final boolean field25;

    public GameEntity(
            String field1, String field2, String field3, String field4, String field5, String field6,
            Uri field7, Uri field8, Uri field9, boolean field10, boolean field11, String field12,
            int field13, int field14, int field15, boolean field16, boolean field17, String field18,
            String field19, String field20, boolean field21, boolean field22, boolean field23,
            String field24, boolean field25) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field10 = field10;
        this.field11 = field11;
        this.field12 = field12;
        this.field13 = field13;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field17 = field17;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
    }
}
