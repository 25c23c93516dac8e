package app.presenter;

import app.query.ConfigRepository;
import app.query.LookupRequester;
import app.query.NoteLoader;

import in.melvivan.data.cache.CacheSharedPreferences;

import mapper.BrokerConverter;

/**
 * Each setter writes its argument directly into a BrokerPresenter field; no null checks.
 */
public final class BrokerPresenterInjector {
  public static void setApi(BrokerPresenter instance, BrokerConverter api) {
    instance.brokerMapper = api;
  }

  public static void setCache(BrokerPresenter instance, CacheSharedPreferences cache) {
    instance.prefs = cache;
  }

  public static void setRepository(BrokerPresenter instance, ConfigRepository repository) {
    instance.brokerRepository = repository;
  }

  public static void setPrimaryBrokerRepository(BrokerPresenter instance, LookupRequester remoteSource) {
    instance.primaryBrokerRepository = remoteSource;
  }

  public static void setMapper(BrokerPresenter instance, NoteLoader mapper) {
    instance.feedbackRepository = mapper;
  }
}
