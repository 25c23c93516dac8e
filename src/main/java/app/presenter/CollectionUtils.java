/*
 * Copies a collection into a new read-only list in iteration order; a null element throws
 * NullPointerException, and later changes to the source do not reach the copy.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CollectionUtils {
    public static <T> List<T> copyUnmodifiable(Collection<T> source) {
        List<T> copy = new ArrayList<>(source.size());
        for (T item : source) {
            copy.add(Objects.requireNonNull(item));
        }

        return Collections.unmodifiableList(copy);
    }
}
