// Stands in for the Play Games PlayerEntity.
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcelable;

/** A player's details (ParcelCreator 22); fieldN is safe-parcel id N (field29 defaults to -1). */
public final class PlayerEntity extends app.parcel.BaseParcelable {
    /**
     * Unlike Play Games' PlayerEntity, which implements the Player interface and reads these
     * values through getters such as getDisplayName, this stub only holds them in public fields
     * and has no getters.
     */
    public static final Parcelable.Creator<PlayerEntity> CREATOR = new lorrirex.ParcelCreator(22);
    public final String field1, field2;
    public final Uri field3, field4;
    public final long field5;
    public final int field6;
    public final long field7;
    public final String field8, field9, field14;
    public final images.ImageInfo field15;
    public final player.TimeWindow field16;
    public final boolean field18, field19;
    public final String field20, field21;
    public final Uri field22;
    public final String field23;
    public final Uri field24;
    public final String field25;
    public final long field29;
    public final player.Label field33;
    public final player.CountHolder field35;
    public final boolean field36;

    public PlayerEntity(
            String field1, String field2, Uri field3, Uri field4, long field5, int field6, long field7,
            String field8, String field9, String field14, images.ImageInfo field15,
            player.TimeWindow field16, boolean field18, boolean field19, String field20, String field21,
            Uri field22, String field23, Uri field24, String field25, long field29, player.Label field33,
            player.CountHolder field35, boolean field36) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
        this.field8 = field8;
        this.field9 = field9;
        this.field14 = field14;
        this.field15 = field15;
        this.field16 = field16;
        this.field18 = field18;
        this.field19 = field19;
        this.field20 = field20;
        this.field21 = field21;
        this.field22 = field22;
        this.field23 = field23;
        this.field24 = field24;
        this.field25 = field25;
        this.field29 = field29;
        this.field33 = field33;
        this.field35 = field35;
        this.field36 = field36;
    }
}
