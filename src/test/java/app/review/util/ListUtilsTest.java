/*
 * Checks ListUtils.copyToList, which drains the iterator it gets from a supplier into a list. No
 * elements give the shared EMPTY_LIST instance, one element gives an unmodifiable list, and more
 * keep their order and duplicates. The second test pins ReviewErrors' code tables, checks that
 * ReviewException keeps its cause, and expects the listed calls to throw.
 */
package app.review.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.widget.j_2;
import app.review.error.ReviewErrors;
import app.review.failure.ReviewException;
import app.single.UnsupportedTask;
import collections.EmptyCollections;
import dynamiclinks.TaggedTask;
import holders.BundleHolder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListUtilsTest {
    @Test
    public void copyToListKeepsOrderAndDuplicates() {
        // The result is the very same instance, not just an equal empty list.
        assertSame(EmptyCollections.EMPTY_LIST, ListUtils.copyToList(() -> Collections.emptyIterator()));
        List one = ListUtils.copyToList(() -> Collections.singletonList("a").iterator());
        assertEquals(Collections.singletonList("a"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        assertEquals(Arrays.asList("a", "b", "a"), ListUtils.copyToList(() -> Arrays.asList("a", "b", "a").iterator()));
    }

    @Test
    public void reviewErrorsAndUnsupportedCalls() {
        assertEquals("The Play Store app is either not installed or not the official version.", ReviewErrors.messages.get(-1));
        assertEquals("INVALID_REQUEST", ReviewErrors.names.get(-2));
        // Every code with a message also has a name, and no code has only one of the two.
        assertEquals(ReviewErrors.messages.keySet(), ReviewErrors.names.keySet());
        ClassCastException cause = new ClassCastException();
        assertSame(cause, new ReviewException(cause, "m").getCause());
        // UnsupportedTask.INSTANCE's invoke is expected to throw NullPointerException.
        assertThrows(NullPointerException.class, UnsupportedTask.INSTANCE::invoke);
        j_2 helper = new j_2();
        helper.d = new BundleHolder(new Bundle());
        assertThrows(NullPointerException.class, new TaggedTask(helper, (AlertDialog) null)::fail);
    }
}
