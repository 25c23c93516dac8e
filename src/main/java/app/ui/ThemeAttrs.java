/*
 * Resolves one attribute against the context's current theme, returns it as a color or a drawable,
 * and recycles the TypedArray after reading.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeAttrs {

    public static int getThemeColor(Context context, int attr) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        // An attribute that does not resolve yields the default color 0.
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{attr});
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        return drawable;
    }
}
