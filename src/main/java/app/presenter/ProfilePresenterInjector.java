/*
 * Static setters that fill eight dependencies of an existing ProfilePresenter, one per call and in
 * any order. None of them checks its argument or returns a value, and each overwrites whatever the
 * field held before.
 */
package app.presenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.ProfileConverter;

import app.query.DeviceListApi;
import app.query.HealthQueries;
import app.query.ProfileSearchRepository;
import app.query.SyncPresenter;
import app.query.UserQueries;

/**
 * Each method sets one ProfilePresenter field. Some names differ from the fields,
 * so read the assignment: injectPrefs fills cachePreferences.
 */
public final class ProfilePresenterInjector {
  /**
   * This is the only method here whose name does not match its target field.
   */
  public static void injectPrefs(ProfilePresenter instance, CacheSharedPreferences prefs) {
    instance.cachePreferences = prefs;
  }

  /**
   * The fields are written directly, so they must be visible within the package for these calls to
   * compile.
   */
  public static void injectUserQueries(ProfilePresenter instance, UserQueries userQueries) {
    instance.userQueries = userQueries;
  }

  public static void injectHealthQueries(ProfilePresenter instance, HealthQueries healthQueries) {
    instance.healthQueries = healthQueries;
  }

  public static void injectDeviceListApi(ProfilePresenter instance, DeviceListApi deviceListApi) {
    instance.deviceListApi = deviceListApi;
  }

  public static void injectProfileConverter(ProfilePresenter instance, ProfileConverter profileConverter) {
    instance.profileConverter = profileConverter;
  }

  public static void injectRxBus(ProfilePresenter instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static void injectProfileSearchRepository(ProfilePresenter instance, ProfileSearchRepository profileSearchRepository) {
    instance.profileSearchRepository = profileSearchRepository;
  }

  public static void injectSyncPresenter(ProfilePresenter instance, SyncPresenter syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }
}
