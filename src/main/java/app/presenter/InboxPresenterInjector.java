package app.presenter;

import app.query.GetInboxMessageUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetNotificationsUseCase;
import app.query.UpdateLastReadInboxMessageUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.InboxMapper;

/**
 * Each setter writes one package-visible field of InboxPresenter, with no checks. Setter names
 * don't match the field they fill: setService fills inboxUseCase and setGateway fills postUseCase.
 */
public final class InboxPresenterInjector {
  public static void setCachePreferences(InboxPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.cachePreferences = cachePreferences;
  }

  public static void setService(InboxPresenter instance, GetInboxMessageUseCase service) {
    instance.inboxUseCase = service;
  }

  public static void setRepository(InboxPresenter instance, GetNotificationsUseCase repository) {
    instance.messageCountUseCase = repository;
  }

  public static void setGateway(InboxPresenter instance, GetPostDetailsUseCase gateway) {
    instance.postUseCase = gateway;
  }

  public static void setMessageMapper(InboxPresenter instance, InboxMapper tracker) {
    instance.messageMapper = tracker;
  }

  public static void setSession(InboxPresenter instance, RxBus session) {
    instance.eventBus = session;
  }

  public static void setStore(InboxPresenter instance, UpdateLastReadInboxMessageUseCase store) {
    instance.markReadUseCase = store;
  }
}
