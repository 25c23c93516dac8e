package impressions;

import android.view.View;

/**
 * Told when a tracked view has been on screen long enough: the time it became visible and the time
 * it stopped being visible (or tracking was paused), both in epoch milliseconds.
 */
public interface ImpressionTrackable {
    void onImpressionVisible(View view, long latestVisibleTime, long totalAccumulatedTime);
}
