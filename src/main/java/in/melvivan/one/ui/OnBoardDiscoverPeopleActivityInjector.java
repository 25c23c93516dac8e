/*
 * Static setters that give an OnBoardDiscoverPeopleActivity its analytics tracker, preference
 * cache, fragment navigator, follow presenter, event bus, toast helper and view helper. Each
 * method is one assignment with no null check, so callers decide what every field holds and a
 * second call simply replaces the first value.
 */
package in.melvivan.one.ui;

import app.presenter.FollowPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class OnBoardDiscoverPeopleActivityInjector {
    public static void injectAnalyticsTracker(OnBoardDiscoverPeopleActivity target,
            AnalyticsTracker analyticsTracker) {
        // Stored in the numbered field analyticsTracker15.
        target.analyticsTracker15 = analyticsTracker;
    }

    public static void injectCacheSharedPreferences(OnBoardDiscoverPeopleActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // The preference cache is kept in sharedPreferences.
        target.sharedPreferences = cacheSharedPreferences;
    }

    public static void injectFragmentNavigator(OnBoardDiscoverPeopleActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentNavigator = fragmentNavigator;
    }

    public static void injectPresenter(OnBoardDiscoverPeopleActivity target,
            FollowPresenter presenter) {
        // FollowPresenter goes into presenter.
        target.presenter = presenter;
    }

    public static void injectRxEventBus(OnBoardDiscoverPeopleActivity target, RxBus rxEventBus) {
        // The RxBus is stored in rxBus, and the ToastHelper below goes into errorHandler.
        target.rxBus = rxEventBus;
    }

    public static void injectToastHandler(OnBoardDiscoverPeopleActivity target,
            ToastHelper toastHelper) {
        target.errorHandler = toastHelper;
    }

    public static void injectPeopleHelper(OnBoardDiscoverPeopleActivity target, ViewHelper peopleHelper) {
        // The ViewHelper is stored in peopleHelper.
        target.peopleHelper = peopleHelper;
    }
}
