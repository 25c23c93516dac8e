/*
 * Null-tolerant size checks, plus a sublist helper that clamps its bounds instead of throwing.
 */
package in.melvivan.data.util;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class CollectionUtils {

    /**
     * A list of 5 with start -2 and end 10 gives items 0 to 4. Start at or past the size, end of
     * zero or less, or start at or after end give an empty list. The result is a view backed by
     * the list.
     */
    public static <T> List<T> subList(List<T> list, int start, int end) {
        if (list.size() <= start || end <= 0 || start >= end) {
            return Collections.emptyList();
        }
        start = Math.max(0, start);
        end = Math.min(list.size(), end);
        return list.subList(start, end);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return size(collection) == 0;
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return size(collection) > 0;
    }
}
