/*
 * Callbacks reporting page-load completion, an error flag, and timing with an optional header map.
 */
package app.listeners;

import java.util.Map;

public interface PageLoadListener {
    void onFinished(boolean error);

    void onPageLoaded(Metric timer, long totalTime);

    void onPageLoadedWithHeaders(Metric timer, long totalTime, Map<String, String> headers);
}
