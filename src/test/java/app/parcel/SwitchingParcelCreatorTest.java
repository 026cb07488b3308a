/*
 * Round-trip tests for a tagged parcel format: SwitchingParcelCreator's static writers put
 * ConnectionInfo and SignalMetrics inside an object header of numbered fields, and each type's
 * CREATOR reads them back. Every round trip also checks that reading stops exactly at the data
 * size, so reading too little or too much fails. Reading must refuse a different header id or a
 * field whose width does not fit its type, and must skip fields it does not know.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import writer.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class SwitchingParcelCreatorTest {
    @Test
    public void connectionInfoComesBackWithItsBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        SwitchingParcelCreator.writeConnectionInfo(new ConnectionInfo("n", new BundleHolder(bundle), "o", 123L), parcel, 0);
        // Rewind before reading, because writing leaves the position at the end.
        parcel.setDataPosition(0);

        ConnectionInfo got = ConnectionInfo.CREATOR.createFromParcel(parcel);

        // Position equal to size means nothing was left unread.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals("n", got.name);
        assertEquals("o", got.origin);
        assertEquals(123L, got.time);
        assertEquals("v", got.data.bundle.getString("k"));
    }

    @Test
    public void signalMetricsComeBackWithoutFloatValue() {
        SignalMetrics got = roundTrip(new SignalMetrics(1, "n", 2L, 3L, 4.5f, "t", "o", 6.5));
        assertEquals(1, got.version);
        assertEquals("n", got.name);
        assertEquals(2L, got.time);
        assertEquals(Long.valueOf(3L), got.longValue);
        // floatValue comes back null even though 4.5f was given.
        assertNull(got.floatValue);
        assertEquals("t", got.text);
        assertEquals("o", got.origin);
        assertEquals(Double.valueOf(6.5), got.doubleValue);

        // Null boxed fields stay null after the round trip.
        SignalMetrics nulls = roundTrip(new SignalMetrics(1, "n", 2L, null, null, "t", "o", null));
        assertNull(nulls.longValue);
        assertNull(nulls.doubleValue);
    }

    @Test
    public void wrongObjectHeaderAndWrongFieldWidthAreRefused() {
        Parcel badHeader = Parcel.obtain();
        // Only a header is written, with id 20292 instead of the 20293 used by the accepted
        // parcels.
        SafeParcelWriter.finishObjectHeader(badHeader, SafeParcelWriter.beginObjectHeader(badHeader, 20292));
        badHeader.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> SignalMetrics.CREATOR.createFromParcel(badHeader));

        // field 1 (version, an int) written 8 bytes wide
        Parcel badWidth = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(badWidth, 20293);
        SafeParcelWriter.writeLong(badWidth, 1, 5L);
        SafeParcelWriter.finishObjectHeader(badWidth, start);
        badWidth.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> SignalMetrics.CREATOR.createFromParcel(badWidth));
    }

    @Test
    public void unknownFieldsAndUnknownTypesAreSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 99, "x");
        SafeParcelWriter.writeString(parcel, 2, "n");
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // A second object follows. A creator built with 99 returns EmptyPayload for it and still
        // reads past it, which leaves the trailing 77 next in the parcel.
        SwitchingParcelCreator.writeConnectionInfo(new ConnectionInfo("m", null, null, 1L), parcel, 0);
        parcel.writeInt(77);
        parcel.setDataPosition(0);

        // Field 99 is skipped by its length, and field 2 is read as the name.
        assertEquals("n", ConnectionInfo.CREATOR.createFromParcel(parcel).name);
        assertTrue(new SwitchingParcelCreator(99).createFromParcel(parcel) instanceof auth.EmptyPayload);
        assertEquals(77, parcel.readInt());
    }

    private static SignalMetrics roundTrip(SignalMetrics metrics) {
        Parcel parcel = Parcel.obtain();
        SwitchingParcelCreator.writeSignalMetrics(metrics, parcel);
        parcel.setDataPosition(0);
        SignalMetrics got = SignalMetrics.CREATOR.createFromParcel(parcel);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return got;
    }
}
