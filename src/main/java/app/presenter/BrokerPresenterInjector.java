/*
 * Static field-injection helpers that hand BrokerPresenter its mapper, cache and three query
 * collaborators by assigning package-visible fields. They are the only way these values reach the
 * presenter here, so each must run before the presenter uses that field. Calling a setter again
 * simply replaces the earlier value.
 */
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
  public static void setBrokerMapper(BrokerPresenter instance, BrokerConverter brokerMapper) {
    instance.brokerMapper = brokerMapper;
  }

  /**
   * The cache is stored in the presenter field named prefs.
   */
  public static void setCache(BrokerPresenter instance, CacheSharedPreferences cache) {
    instance.prefs = cache;
  }

  public static void setBrokerRepository(BrokerPresenter instance, ConfigRepository brokerRepository) {
    instance.brokerRepository = brokerRepository;
  }

  public static void setPrimaryBrokerRepository(BrokerPresenter instance, LookupRequester primaryBrokerRepository) {
    instance.primaryBrokerRepository = primaryBrokerRepository;
  }

  public static void setFeedbackRepository(BrokerPresenter instance, NoteLoader feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }
}
