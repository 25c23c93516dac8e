/*
 * Static setters that hand a PostAttachmentActivity its analytics, attachment presenter, toast
 * helper and view helper. Each call writes one field directly, with no check.
 */
package in.melvivan.one.ui;

import app.presenter.PostAttachmentPresenter;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class PostAttachmentActivityInjector {
    public static void injectAnalytics(PostAttachmentActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectAttachmentPresenter(PostAttachmentActivity instance,
                                                 PostAttachmentPresenter attachmentPresenter) {
        instance.attachmentPresenter = attachmentPresenter;
    }

    /**
     * The ToastHelper is stored in toaster.
     */
    public static void injectToaster(PostAttachmentActivity instance, ToastHelper toaster) {
        instance.toaster = toaster;
    }

    /**
     * The ViewHelper is stored in the field attachmentHelper.
     */
    public static void injectAttachmentHelper(PostAttachmentActivity instance,
                                              ViewHelper attachmentHelper) {
        instance.attachmentHelper = attachmentHelper;
    }
}
