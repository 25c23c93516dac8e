/*
 * Static setters that fill an EditProfileActivity's analytics, preference cache, avatar loader,
 * remote config, event bus, toast helper and view helper fields. Each one is a single assignment
 * with no checks, and the field names often differ from the method names, so follow the assigned
 * field when tracing a dependency.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class EditProfileActivityInjector {
    public static void injectAnalyticsTracker(EditProfileActivity target, AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(EditProfileActivity target, CacheSharedPreferences cacheSharedPreferences) {
        // Stored in cachePrefs.
        target.cachePrefs = cacheSharedPreferences;
    }

    /**
     * An AvatarImageLoader is stored in avatarImageLoader.
     */
    public static void injectAvatarImageLoader(EditProfileActivity target, AvatarImageLoader avatarImageLoader) {
        target.avatarImageLoader = avatarImageLoader;
    }

    public static void injectRemoteConfigManager(EditProfileActivity target, RemoteConfigManager remoteConfigManager) {
        // The RemoteConfigManager goes into remoteConfig.
        target.remoteConfig = remoteConfigManager;
    }

    public static void injectRxEventBus(EditProfileActivity target, RxBus rxEventBus) {
        // The RxBus is stored in rxBus.
        target.rxBus = rxEventBus;
    }

    public static void injectUiMessenger(EditProfileActivity target, ToastHelper toastHelper) {
        // The ToastHelper is kept as uiMessenger.
        target.uiMessenger = toastHelper;
    }

    public static void injectKeyboardUtil(EditProfileActivity target, ViewHelper keyboardUtil) {
        // A ViewHelper, received as keyboardUtil and stored in the field of that name.
        target.keyboardUtil = keyboardUtil;
    }
}
