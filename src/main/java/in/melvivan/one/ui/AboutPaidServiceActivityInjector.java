package in.melvivan.one.ui;

import app.query.GetUserProfileUseCase;
import app.query.ItemSearchApi;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;

/**
 * Static setters for AboutPaidServiceActivity. Values are assigned unchecked.
 */
public final class AboutPaidServiceActivityInjector {
    public static void injectCacheSharedPreferences(AboutPaidServiceActivity target,
            CacheSharedPreferences cacheSharedPreferences) {
        target.cachePreferences2 = cacheSharedPreferences;
    }

    public static void injectPaidServiceHelper(AboutPaidServiceActivity target,
            GetUserProfileUseCase paidServiceHelper) {
        // A GetUserProfileUseCase is stored in userProfileRepository.
        target.userProfileRepository = paidServiceHelper;
    }

    public static void injectLeadRepository(AboutPaidServiceActivity target,
            ItemSearchApi paidServicePresenter) {
        // An ItemSearchApi is stored in leadRepository. The parameter names here do not follow
        // these types.
        target.leadRepository = paidServicePresenter;
    }

    public static void injectToastHandler(AboutPaidServiceActivity target,
            ToastHelper toastHelper) {
        target.messageHelper = toastHelper;
    }

    public static void injectUiHelper(AboutPaidServiceActivity target, ViewHelper uiHelper) {
        target.viewUtils = uiHelper;
    }
}
