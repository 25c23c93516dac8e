/*
 * Static setters that copy each supplied collaborator straight into a field of an
 * AboutPaidServiceActivity, one assignment per method, with no null or duplicate checks. Since
 * this class shares the activity's package, the target fields must stay at least package-visible
 * for these assignments to compile.
 */
package in.melvivan.one.ui;

import app.query.GetUserProfileUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

public final class AboutPaidServiceActivityInjector {
    public static void injectCacheSharedPreferences(AboutPaidServiceActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        // The field is cachePreferences2, not a name matching the parameter, so renaming either
        // side means editing this line.
        target.cachePreferences2 = cacheSharedPreferences;
    }

    public static void injectUserProfileRepository(AboutPaidServiceActivity target,
            GetUserProfileUseCase userProfileRepository) {
        // A GetUserProfileUseCase is stored in userProfileRepository.
        target.userProfileRepository = userProfileRepository;
    }

    public static void injectLeadRepository(AboutPaidServiceActivity target,
            ItemSearchApi leadRepository) {
        target.leadRepository = leadRepository;
    }

    public static void injectToastHandler(AboutPaidServiceActivity target,
            ToastHelper toastHelper) {
        // ToastHelper lands in messageHelper.
        target.messageHelper = toastHelper;
    }

    public static void injectViewUtils(AboutPaidServiceActivity target, ViewHelper viewUtils) {
        target.viewUtils = viewUtils;
    }
}
