package in.melvivan.one.ui.util.chrometab;

import in.melvivan.data.util.AnalyticsTracker;

/**
 * Static setter for WebViewActivity's own analytics field.
 */
public final class WebViewActivityInjector {
    public static void injectAnalytics(WebViewActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
