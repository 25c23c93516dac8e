/*
 * Static setters that hand an OnBoardDiscoverCommunityActivity its analytics, cached preferences,
 * fragment navigator, follow presenter, remote config, event bus and error helper. Each method
 * writes its one argument into one field with no validation, so the calls can run in any order and
 * a repeat call simply replaces the stored value. A few fields are named differently from their
 * parameters.
 */
package in.melvivan.one.ui;

import app.presenter.FollowPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class OnBoardDiscoverCommunityActivityInjector {
    public static void injectAnalytics(OnBoardDiscoverCommunityActivity instance,
                                       AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    /**
     * The cacheSharedPreferences argument is stored in the field sharedPreferences.
     */
    public static void injectCacheSharedPreferences(OnBoardDiscoverCommunityActivity instance,
                                                    CacheSharedPreferences cacheSharedPreferences) {
        instance.sharedPreferences = cacheSharedPreferences;
    }

    public static void injectFragmentNavigator(OnBoardDiscoverCommunityActivity instance,
                                               FragmentNavigator fragmentNavigator) {
        instance.fragmentNavigator = fragmentNavigator;
    }

    /**
     * The FollowPresenter is stored in the field named presenter.
     */
    public static void injectPresenter(OnBoardDiscoverCommunityActivity instance,
                                       FollowPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRemoteConfigManager(OnBoardDiscoverCommunityActivity instance,
                                                 RemoteConfigManager remoteConfig) {
        // The remoteConfig field receives the RemoteConfigManager.
        instance.remoteConfig = remoteConfig;
    }

    /**
     * An RxBus is stored in rxBus.
     */
    public static void injectRxBus(OnBoardDiscoverCommunityActivity instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    /**
     * The ToastHelper is stored in the field errorHandler.
     */
    public static void injectErrorHandler(OnBoardDiscoverCommunityActivity instance,
                                          ToastHelper errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
