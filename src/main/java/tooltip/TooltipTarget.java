package tooltip;

import android.graphics.Point;
import android.graphics.Rect;

import io.reactivex.rxjava3.core.Flowable;
import messaging.NotificationMessage;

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

    /** Takes the notifications meant for this screen while it is in front. */
    default void observeTargetNotifications(Flowable<NotificationMessage> flowable) {
    }

    /** Takes the push notifications that arrive while this screen is in front. */
    default void observeFcmNotifications(Flowable<NotificationMessage> flowable) {
    }
}
