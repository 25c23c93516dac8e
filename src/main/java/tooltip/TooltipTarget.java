package tooltip;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * A screen or view that a tooltip or an in-app message can point at.
 */
public interface TooltipTarget {

    default boolean isTooltipShown(String title) {
        return false;
    }

    default boolean matches(String token) {
        return false;
    }

    default Rect getRect() {
        return new Rect();
    }

    default Point getPoint() {
        Rect rect = getRect();
        return new Point(rect.centerX(), rect.centerY());
    }
}
