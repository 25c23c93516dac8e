/*
 * Static setters that write a preference cache, post presenter, fragment navigator and toast
 * helper into CommunityPostDetailActivity fields by direct assignment.
 */
package in.melvivan.one.ui;

import app.presenter.CommunityPostsPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class CommunityPostDetailActivityInjector {
    public static void injectCacheSharedPreferences(CommunityPostDetailActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        target.cachePreferences = cacheSharedPreferences;
    }

    public static void injectPostPresenter(CommunityPostDetailActivity target,
            CommunityPostsPresenter postPresenter) {
        // The parameter is postPresenter but the field is presenter.
        target.presenter = postPresenter;
    }

    public static void injectFragmentNavigator(CommunityPostDetailActivity target,
            FragmentNavigator fragmentNavigator) {
        target.fragmentNavigator = fragmentNavigator;
    }

    public static void injectToastHandler(CommunityPostDetailActivity target,
            ToastHelper toastHelper) {
        // ToastHelper ends up in messenger.
        target.messenger = toastHelper;
    }
}
