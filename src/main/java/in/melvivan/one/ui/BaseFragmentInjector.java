/*
 * Static set* methods that write a BaseFragment's shared collaborators (analytics, preference
 * cache, remote config, toast helper, tooltips manager, view helper and view-model factory) into
 * its fields. Several targets are protected rather than public, which works only because this
 * class is in BaseFragment's package.
 */
package in.melvivan.one.ui;

import androidx.lifecycle.ViewModelProvider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

public final class BaseFragmentInjector {
    public static void setAnalyticsTracker(BaseFragment instance, AnalyticsTracker analyticsTracker) {
        instance.mAnalyticsTracker = analyticsTracker;
    }

    public static void setCacheSharedPreferences(BaseFragment instance,
            CacheSharedPreferences cacheSharedPreferences) {
        instance.mCacheSharedPreferences = cacheSharedPreferences;
    }

    public static void setRemoteConfigManager(BaseFragment instance,
            RemoteConfigManager remoteConfigManager) {
        // mRemoteConfigManager is protected, so moving this class to another package would break
        // this line.
        instance.mRemoteConfigManager = remoteConfigManager;
    }

    public static void setToastHandler(BaseFragment instance, ToastHelper toastHelper) {
        instance.mToastHandler = toastHelper;
    }

    public static void setTooltipsManager(BaseFragment instance, ToolTipsManager tooltipsManager) {
        instance.mTooltipsManager = tooltipsManager;
    }

    public static void setUIHelper(BaseFragment instance, ViewHelper UIHelper) {
        instance.mUIHelper = UIHelper;
    }

    public static void setViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // This is the factory subclasses read from the inherited viewModelFactory field; until
        // this runs it is null.
        instance.viewModelFactory = viewModelFactory;
    }
}
