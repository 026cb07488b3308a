/*
 * Copies every element an iterable record yields into a list, substituting a shared empty list or
 * a singleton list when the copy is small.
 */
package app.review.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import checks.NullChecks;
import collections.CollectionsBase;
import collections.EmptyCollections;

public abstract class ListUtils extends CollectionsBase {
    public static final List copyToList(CompositeRecord items) {
        List result = new ArrayList();
        Iterator iterator = items.iterator();

        // Elements keep the order in which the iterator yields them.
        while(iterator.hasNext()) {
            Object element = iterator.next();
            result.add(element);
        }

        // Empty and single-element results are replaced by compact lists
        int size = result.size();
        List copy;
        if (size == 0) {
            copy = EmptyCollections.EMPTY_LIST;
        } else if (size == 1) {
            copy = Collections.singletonList(result.get(0));
            NullChecks.checkExpressionValue(copy, "singletonList(element)");
        } else {
            // Two or more elements return the ArrayList built above with no further copy; for
            // example, three items give that three-element list.
            copy = result;
        }
        return copy;
    }
}
