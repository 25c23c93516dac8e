/*
 * Three static setters write a cache, a share helper and a toast helper into separate fields of an
 * InviteFriendsActivity. Each is a bare assignment that may run in any order.
 */
package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

public final class InviteFriendsActivityInjector {
  public static void injectCache(InviteFriendsActivity instance, CacheSharedPreferences cache) {
    instance.cachePreferences = cache;
  }

  public static void injectShareHelper(InviteFriendsActivity instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectToaster(InviteFriendsActivity instance,
      ToastHelper toaster) {
    instance.toaster = toaster;
  }
}
