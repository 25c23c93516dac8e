package in.melvivan.one.ui;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.ToastHelper;

/**
 * Three plain field writes that can run in any order. Nothing is validated, and a later call
 * replaces the earlier value.
 */
public final class InviteFriendsActivityInjector {
  public static void injectCache(InviteFriendsActivity instance, CacheSharedPreferences cache) {
    instance.cachePreferences = cache;
  }

  public static void injectUtilityHelperTwo(InviteFriendsActivity instance,
      ShareHelper utilityHelper) {
    instance.shareHelper = utilityHelper;
  }

  public static void injectUtilityHelper(InviteFriendsActivity instance,
      ToastHelper utilityHelper) {
    instance.toaster = utilityHelper;
  }
}
