/*
 * Static setters that fill the fields an AppLinksHandlingActivity reads: cached preferences,
 * channel and post lookup use cases, an image loader, an install-referrer handler, remote config
 * and a toast helper. Each method only assigns its argument, so a null argument leaves that field
 * null and a second call overwrites the first value.
 */
package in.melvivan.one.ui;

import app.query.GetPostDetailsUseCase;
import app.query.ImageLoader;
import app.query.GetChannelDetailsUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.ToastHelper;

public final class AppLinksHandlingActivityInjector {
    public static void injectCacheSharedPreferences(AppLinksHandlingActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // Written to the field named preferences.
        target.preferences = cacheSharedPreferences;
    }

    /**
     * A GetChannelDetailsUseCase is stored in getChannelDetailsUseCase.
     */
    public static void injectGetChannelDetailsUseCase(AppLinksHandlingActivity target, GetChannelDetailsUseCase getChannelDetailsUseCase) {
        target.getChannelDetailsUseCase = getChannelDetailsUseCase;
    }

    public static void injectGetPostDetailsUseCase(AppLinksHandlingActivity target,
            GetPostDetailsUseCase getPostDetailsUseCase) {
        // The GetPostDetailsUseCase is stored in getPostDetailsUseCase.
        target.getPostDetailsUseCase = getPostDetailsUseCase;
    }

    /**
     * An ImageLoader is stored in tracker.
     */
    public static void injectTracker(AppLinksHandlingActivity target, ImageLoader tracker) {
        target.tracker = tracker;
    }

    public static void injectDeepLinkHelper(AppLinksHandlingActivity target,
            InstallReferrerHandler deepLinkHelper) {
        // The InstallReferrerHandler arrives as deepLinkHelper but is stored in deepLinkRouter, so
        // code looking for the handler must read that field.
        target.deepLinkRouter = deepLinkHelper;
    }

    public static void injectRemoteConfigManager(AppLinksHandlingActivity target,
            RemoteConfigManager remoteConfigManager) {
        // Goes into remoteConfigManager2, not a field named remoteConfigManager.
        target.remoteConfigManager2 = remoteConfigManager;
    }

    public static void injectToastHandler(AppLinksHandlingActivity target, ToastHelper toastHelper) {
        // The ToastHelper is kept in toaster.
        target.toaster = toastHelper;
    }
}
