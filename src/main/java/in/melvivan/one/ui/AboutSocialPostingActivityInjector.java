/*
 * Fills six fields of an AboutSocialPostingActivity, one static setter per field, each a bare
 * assignment with no null check. Each setter writes its own field, so call order does not matter
 * and a repeated call keeps the last value. A null instance throws NullPointerException.
 */
package in.melvivan.one.ui;

import app.query.GetUserProfileUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class AboutSocialPostingActivityInjector {
  public static void injectAnalyticsTracker(AboutSocialPostingActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analytics = analyticsTracker;
  }

  public static void injectCache(AboutSocialPostingActivity instance, CacheSharedPreferences cache) {
    // The cache lands in cachePreferences3, so reads of the cache in the activity go through that
    // name.
    instance.cachePreferences3 = cache;
  }

  public static void injectUserProfileRepository(AboutSocialPostingActivity instance,
      GetUserProfileUseCase userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectLeadRepository(AboutSocialPostingActivity instance,
      ItemSearchApi leadRepository) {
    instance.leadRepository = leadRepository;
  }

  public static void injectMessageHelper(AboutSocialPostingActivity instance,
      ToastHelper messageHelper) {
    instance.messageHelper = messageHelper;
  }

  public static void injectViewUtils(AboutSocialPostingActivity instance,
      ViewHelper viewUtils) {
    instance.viewUtils = viewUtils;
  }
}
