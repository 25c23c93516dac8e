/*
 * Static setters that assign SettingPresenter fields directly: cachePreferences fills preferences,
 * and a SetAccountPrivacyUseCase fills settingsApi.
 */
package app.presenter;

import app.query.SetAccountPrivacyUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;

public final class SettingPresenterFieldInjector {
  public static void injectCachePreferences(SettingPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.preferences = cachePreferences;
  }

  public static void injectSettingsApi(SettingPresenter instance,
      SetAccountPrivacyUseCase settingsApi) {
    instance.settingsApi = settingsApi;
  }
}
