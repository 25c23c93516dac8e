/*
 * Fills an InboxPresenter's dependencies through seven static setters. Each setter assigns one
 * package-visible field, which lets code outside the presenter set them. The setters share no
 * state, and none reads another's field, so they can run in any order. A presenter whose setter
 * was skipped keeps whatever that field held before.
 */
package app.presenter;

import app.query.GetInboxMessageUseCase;
import app.query.GetPostDetailsUseCase;
import app.query.GetNotificationsUseCase;
import app.query.UpdateLastReadInboxMessageUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RxBus;

import mapper.InboxMapper;

/**
 * Each setter writes one package-visible field of InboxPresenter, with no checks.
 */
public final class InboxPresenterInjector {
  public static void setCachePreferences(InboxPresenter instance,
      CacheSharedPreferences cachePreferences) {
    instance.cachePreferences = cachePreferences;
  }

  public static void setInboxUseCase(InboxPresenter instance, GetInboxMessageUseCase inboxUseCase) {
    instance.inboxUseCase = inboxUseCase;
  }

  /**
   * The message-count dependency is typed GetNotificationsUseCase, so that is the type callers
   * must supply here.
   */
  public static void setMessageCountUseCase(InboxPresenter instance, GetNotificationsUseCase messageCountUseCase) {
    instance.messageCountUseCase = messageCountUseCase;
  }

  public static void setPostUseCase(InboxPresenter instance, GetPostDetailsUseCase postUseCase) {
    instance.postUseCase = postUseCase;
  }

  public static void setMessageMapper(InboxPresenter instance, InboxMapper messageMapper) {
    instance.messageMapper = messageMapper;
  }

  /**
   * Only the RxBus reference is stored, so the presenter and the caller hold the same bus object.
   */
  public static void setEventBus(InboxPresenter instance, RxBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The mark-read dependency is an UpdateLastReadInboxMessageUseCase.
   */
  public static void setMarkReadUseCase(InboxPresenter instance, UpdateLastReadInboxMessageUseCase markReadUseCase) {
    instance.markReadUseCase = markReadUseCase;
  }
}
