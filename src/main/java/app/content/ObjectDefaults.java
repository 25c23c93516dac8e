/*
 * Returns the first argument unless it is null, else the default, which must be non-null or
 * requireNonNull throws.
 */
package app.content;

import java.util.Objects;

public final class ObjectDefaults {

    public static Object valueOrDefault(Object obj, Object defaultObj) {
        if (obj != null) {
            return obj;
        }
        //noinspection ConstantConditions
        return Objects.requireNonNull(defaultObj, "defaultObj");
    }
}
