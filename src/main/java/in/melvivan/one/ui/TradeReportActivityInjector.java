/*
 * Static setters that give a TradeReportActivity its analytics tracker, share helper and toast
 * helper, one field each.
 */
package in.melvivan.one.ui;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class TradeReportActivityInjector {
    /**
     * The analytics argument is stored in analyticsTracker.
     */
    public static void injectAnalytics(TradeReportActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    /**
     * The ShareHelper is stored in shareUtils.
     */
    public static void injectShareUtils(TradeReportActivity instance, ShareHelper shareUtils) {
        instance.shareUtils = shareUtils;
    }

    public static void injectToastHandler(TradeReportActivity instance, ToastHelper toastHandler) {
        instance.toastHandler = toastHandler;
    }
}
