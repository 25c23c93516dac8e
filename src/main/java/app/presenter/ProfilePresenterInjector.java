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
 * Each method sets one ProfilePresenter field. Method and parameter names differ from the fields,
 * so read the assignment: injectPrefs fills cachePreferences, injectCache fills deviceListApi.
 */
public final class ProfilePresenterInjector {
  public static void injectPrefs(ProfilePresenter instance, CacheSharedPreferences prefs) {
    instance.cachePreferences = prefs;
  }

  public static void injectUserQueries(ProfilePresenter instance, UserQueries flags) {
    instance.userQueries = flags;
  }

  public static void injectHealthQueries(ProfilePresenter instance, HealthQueries client) {
    instance.healthQueries = client;
  }

  public static void injectCache(ProfilePresenter instance, DeviceListApi cache) {
    instance.deviceListApi = cache;
  }

  public static void injectProfileConverter(ProfilePresenter instance, ProfileConverter network) {
    instance.profileConverter = network;
  }

  /**
   * The RxBus parameter named logger fills rxBus.
   */
  public static void injectLogger(ProfilePresenter instance, RxBus logger) {
    instance.rxBus = logger;
  }

  public static void injectTracker(ProfilePresenter instance, ProfileSearchRepository tracker) {
    instance.profileSearchRepository = tracker;
  }

  public static void injectSyncPresenter(ProfilePresenter instance, SyncPresenter session) {
    instance.syncPresenter = session;
  }
}
