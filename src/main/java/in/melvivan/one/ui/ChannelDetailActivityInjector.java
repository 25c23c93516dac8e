/*
 * Writes each of six collaborators straight into its own field of a ChannelDetailActivity through
 * a static setter. The setters are single assignments to distinct fields, so call order does not
 * matter. A null argument is stored as is, and a null instance throws NullPointerException.
 */
package in.melvivan.one.ui;

import app.presenter.PubPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class ChannelDetailActivityInjector {
  public static void injectAnalyticsTracker(ChannelDetailActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analytics = analyticsTracker;
  }

  public static void injectCache(ChannelDetailActivity instance, CacheSharedPreferences cache) {
    // The cache goes into the field named preferences.
    instance.preferences = cache;
  }

  public static void injectPresenter(ChannelDetailActivity instance,
      PubPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRemoteConfig(ChannelDetailActivity instance,
      RemoteConfigManager remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectShareHelper(ChannelDetailActivity instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectToaster(ChannelDetailActivity instance,
      ToastHelper toaster) {
    instance.toaster = toaster;
  }
}
