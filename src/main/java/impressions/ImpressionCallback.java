package impressions;

import android.view.View;

/**
 * What counts as an impression of one view: at least minVisiblePercent of it on screen for at
 * least minViewTimeMs; a counted impression goes to the trackable.
 */
public class ImpressionCallback {
    private final ImpressionTrackable trackable;
    final int minViewTimeMs;
    final int minVisiblePercent;

    public ImpressionCallback(ImpressionTrackable trackable, int minViewTimeMs, int minVisiblePercent) {
        this.trackable = trackable;
        this.minViewTimeMs = minViewTimeMs;
        this.minVisiblePercent = minVisiblePercent;
    }

    void report(View view, long visibleSince, long visibleUntil) {
        if (visibleUntil - visibleSince >= minViewTimeMs) {
            trackable.onImpressionVisible(view, visibleSince, visibleUntil);
        }
    }
}
