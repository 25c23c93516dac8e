/*
 * Wraps a context in the Material theme overlay read from a view's attributes and style defaults,
 * then reapplies any theme set on the view itself. Contexts already wrapped with the same overlay
 * are returned unchanged, so repeated wrapping does not stack.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayUtils {
   private static final int[] materialOverlayAttrs;
   private static final int[] themeAttrs;

   static {
      themeAttrs = new int[]{16842752, R.attr.theme};
      materialOverlayAttrs = new int[]{R.attr.materialThemeOverlay};
   }

   private static int resolveThemeResId(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, themeAttrs);
      // 0 means the attribute is unset; the first entry of themeAttrs takes precedence over
      // R.attr.theme when both are given.
      int androidThemeId = array.getResourceId(0, 0);
      int themeId = array.getResourceId(1, 0);
      // Values are read before recycle, which returns the array and must not be followed by
      // further reads.
      array.recycle();
      if (androidThemeId != 0) {
         themeId = androidThemeId;
      }

      return themeId;
   }

   private static int resolveMaterialOverlayResId(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      int[] overlayAttrs = materialOverlayAttrs;
      TypedArray array = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      return overlayId;
   }

   public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      int overlayId = resolveMaterialOverlayResId(context, attrs, defStyleAttr, defStyleRes);
      boolean alreadyApplied;
      // Equal overlay IDs on an existing wrapper mean it was applied earlier, so no second wrapper
      // is made.
      if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId) {
         alreadyApplied = true;
      } else {
         alreadyApplied = false;
      }

      if (overlayId != 0 && !alreadyApplied) {
         Context themedContext = new ContextThemeWrapper(context, overlayId);
         // a theme set on the view itself is applied on top of the overlay
         int themeId = resolveThemeResId(context, attrs);
         if (themeId != 0) {
            themedContext.getTheme().applyStyle(themeId, true);
         }

         return themedContext;
      }

      return context;
   }
}
