/*
 * Static setters that give a ReputationActivity its analytics, presenter and toast helper, each
 * written into one field.
 */
package in.melvivan.one.ui;

import app.presenter.ReputationPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;

public final class ReputationActivityInjector {
    public static void injectAnalytics(ReputationActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(ReputationActivity instance,
                                       ReputationPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The ToastHelper is stored in the field errorHandler.
     */
    public static void injectErrorHandler(ReputationActivity instance, ToastHelper errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
