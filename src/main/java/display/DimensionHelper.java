/*
 * Converts a dp length to pixels for the display density of the given resources, keeping the
 * unrounded float.
 */
package display;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionHelper {

    private DimensionHelper() {
    }

    public static float dpToPx(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
