package impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Watches views of an activity before each draw and reports each stretch of time that a view was
 * visible enough to its callback, when it leaves the screen or when tracking is paused.
 */
public class ImpressionTracker implements ViewTreeObserver.OnPreDrawListener {
    private final ViewTreeObserver observer;
    private final Map<View, ImpressionCallback> callbacks = new WeakHashMap<>();
    private final Map<View, Long> visibleSince = new WeakHashMap<>();
    private final Rect rect = new Rect();

    public ImpressionTracker(Activity activity) {
        observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.addOnPreDrawListener(this);
    }

    /**
     * Starts watching the view. A rebound view starts afresh: the open visible stretch of the item
     * it showed before is reported first.
     */
    public void track(View view, ImpressionCallback callback) {
        end(view, System.currentTimeMillis());
        callbacks.put(view, callback);
    }

    @Override
    public boolean onPreDraw() {
        long now = System.currentTimeMillis();
        for (Map.Entry<View, ImpressionCallback> entry : callbacks.entrySet()) {
            View view = entry.getKey();
            if (isVisibleEnough(view, entry.getValue().minVisiblePercent)) {
                if (!visibleSince.containsKey(view)) visibleSince.put(view, now);
            } else {
                end(view, now);
            }
        }
        return true;
    }

    /** Reports the views visible now and forgets every tracked view. */
    public void pauseAndClear() {
        long now = System.currentTimeMillis();
        for (View view : callbacks.keySet().toArray(new View[0])) end(view, now);
        callbacks.clear();
    }

    public void release() {
        callbacks.clear();
        visibleSince.clear();
        if (observer.isAlive()) observer.removeOnPreDrawListener(this);
    }

    private void end(View view, long now) {
        Long since = visibleSince.remove(view);
        ImpressionCallback callback = callbacks.get(view);
        if (since != null && callback != null) callback.report(view, since, now);
    }

    private boolean isVisibleEnough(View view, int minPercent) {
        if (!view.isShown() || !view.getGlobalVisibleRect(rect)) return false;
        long area = (long) view.getWidth() * view.getHeight();
        return area > 0 && 100L * rect.width() * rect.height() >= (long) minPercent * area;
    }
}
