/*
 * Round-trips a fully populated GoToMainMenuListener through a Parcel. The static
 * ParcelCreator.writeToParcel writes it, and a ParcelCreator built with 9 reads it back. Every
 * field is then compared, including a binder, nested Parcelables and a null array.
 */
package lorrirex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;

import connection.NamedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    @Test
    public void goToMainMenuListenerComesBackWhole() {
        Binder binder = new Binder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Every field gets a distinct value and the second NamedValue array is null, so a swapped
        // or skipped field shows up in the checks below.
        GoToMainMenuListener sent = new GoToMainMenuListener(1, 2, 3, "name", binder,
                new Scope[] {new Scope("games")}, bundle, new Account("a", "t"),
                new NamedValue[] {new NamedValue("key", 7, 42L)}, null, true, 13, false, "tag");
        Parcel parcel = Parcel.obtain();
        ParcelCreator.writeToParcel(sent, parcel, 0);
        // Writing leaves the position at the end, so it must be rewound before reading.
        parcel.setDataPosition(0);

        GoToMainMenuListener got = (GoToMainMenuListener) new ParcelCreator(9).createFromParcel(parcel);

        // The reader must consume exactly what was written, ending at dataSize.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertArrayEquals(new int[] {1, 2, 3, 13}, new int[] {got.first, got.second, got.third, got.fourth});
        assertEquals("name", got.name);
        assertEquals("tag", got.tag);
        // The binder comes back as the same object because the parcel never leaves the process.
        assertSame(binder, got.binder);
        assertEquals("games", got.scopes[0].uri);
        assertEquals("v", got.bundle.getString("k"));
        assertEquals(new Account("a", "t"), got.account);
        assertEquals("key", got.nameValues[0].name);
        assertEquals(7, got.nameValues[0].version);
        assertEquals(42L, got.nameValues[0].value);
        assertNull(got.nameValues1);
        assertTrue(got.flag);
        assertFalse(got.flag1);
        parcel.recycle();
    }
}
