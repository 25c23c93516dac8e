/*
 * Builds NotificationDBHelper objects for injection. It holds one Provider per constructor
 * argument, and each get call resolves all thirteen providers and passes the values, in order, to
 * a new helper. The static create method is a second way to build the factory, and newInstance
 * lets callers who already hold the values build the helper directly. The class keeps no helper
 * between calls.
 */
package in.melvivan.one.util.notifications;

import android.content.Context;

import app.query.GetChatReactionUseCase;
import app.query.GetInboxMessageUseCase;
import app.query.GetNotificationsUseCase;
import app.query.InsertNewMessageUseCase;
import app.query.UnReadChatMessageUseCase;
import app.query.GetRecentChatMessageUseCase;
import app.query.CommentsCountUseCase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

/**
 * Implements javax.inject.Provider, so any code expecting a Provider of the helper can take this
 * factory.
 */
public final class NotificationDBHelperFactory implements javax.inject.Provider<NotificationDBHelper>
{
  /**
   * Each field keeps a provider, not a value, so nothing is resolved when the factory is built;
   * values are fetched only inside get.
   */
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;
  private final javax.inject.Provider<RemoteConfigManager> remoteConfigManager;
  private final javax.inject.Provider<GetNotificationsUseCase> notificationService;
  private final javax.inject.Provider<CacheSharedPreferences> preferences;
  private final javax.inject.Provider<ToastHelper> toastHelper;
  private final javax.inject.Provider<GetInboxMessageUseCase> getInboxMessageUseCase;
  private final javax.inject.Provider<RxBus> eventBus;
  private final javax.inject.Provider<GetChatReactionUseCase> getChatReactionUseCase;
  private final javax.inject.Provider<CommentsCountUseCase> commentsCountUseCase;
  private final javax.inject.Provider<GetRecentChatMessageUseCase> getRecentChatMessageUseCase;
  private final javax.inject.Provider<InsertNewMessageUseCase> insertNewMessageUseCase;
  /**
   * There are thirteen providers in total, listed in the same order as the helper's constructor
   * parameters, which get relies on.
   */
  private final javax.inject.Provider<UnReadChatMessageUseCase> unReadChatMessageUseCase;

  /**
   * Stores each provider as given, without checking it or calling it. A null provider surfaces
   * only later, when get dereferences it.
   */
  public NotificationDBHelperFactory(javax.inject.Provider<Context> context, javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<RemoteConfigManager> remoteConfigManager, javax.inject.Provider<GetNotificationsUseCase> notificationService, javax.inject.Provider<CacheSharedPreferences> preferences, javax.inject.Provider<ToastHelper> toastHelper, javax.inject.Provider<GetInboxMessageUseCase> getInboxMessageUseCase, javax.inject.Provider<RxBus> eventBus, javax.inject.Provider<GetChatReactionUseCase> getChatReactionUseCase, javax.inject.Provider<CommentsCountUseCase> commentsCountUseCase, javax.inject.Provider<GetRecentChatMessageUseCase> getRecentChatMessageUseCase, javax.inject.Provider<InsertNewMessageUseCase> insertNewMessageUseCase, javax.inject.Provider<UnReadChatMessageUseCase> unReadChatMessageUseCase)
  {
    this.context = context;
    this.analyticsTracker = analyticsTracker;
    this.remoteConfigManager = remoteConfigManager;
    this.notificationService = notificationService;
    this.preferences = preferences;
    this.toastHelper = toastHelper;
    this.getInboxMessageUseCase = getInboxMessageUseCase;
    this.eventBus = eventBus;
    this.getChatReactionUseCase = getChatReactionUseCase;
    this.commentsCountUseCase = commentsCountUseCase;
    this.getRecentChatMessageUseCase = getRecentChatMessageUseCase;
    this.insertNewMessageUseCase = insertNewMessageUseCase;
    this.unReadChatMessageUseCase = unReadChatMessageUseCase;
  }

  /**
   * Static form of the constructor: it passes the thirteen providers straight through, in the same
   * order, and returns a new factory.
   */
  public static NotificationDBHelperFactory create(javax.inject.Provider<Context> context, javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<RemoteConfigManager> remoteConfigManager, javax.inject.Provider<GetNotificationsUseCase> notificationService, javax.inject.Provider<CacheSharedPreferences> preferences, javax.inject.Provider<ToastHelper> toastHelper, javax.inject.Provider<GetInboxMessageUseCase> getInboxMessageUseCase, javax.inject.Provider<RxBus> eventBus, javax.inject.Provider<GetChatReactionUseCase> getChatReactionUseCase, javax.inject.Provider<CommentsCountUseCase> commentsCountUseCase, javax.inject.Provider<GetRecentChatMessageUseCase> getRecentChatMessageUseCase, javax.inject.Provider<InsertNewMessageUseCase> insertNewMessageUseCase, javax.inject.Provider<UnReadChatMessageUseCase> unReadChatMessageUseCase)
  {
    return new NotificationDBHelperFactory(context, analyticsTracker, remoteConfigManager, notificationService, preferences, toastHelper, getInboxMessageUseCase, eventBus, getChatReactionUseCase, commentsCountUseCase, getRecentChatMessageUseCase, insertNewMessageUseCase, unReadChatMessageUseCase);
  }

  /**
   * Builds the helper from already resolved values. Arguments pass by position, so their order
   * must match NotificationDBHelper's constructor.
   */
  public static NotificationDBHelper newInstance(Context context, AnalyticsTracker analyticsTracker, RemoteConfigManager remoteConfigManager, GetNotificationsUseCase notificationService, CacheSharedPreferences preferences, ToastHelper toastHelper, GetInboxMessageUseCase getInboxMessageUseCase, RxBus eventBus, GetChatReactionUseCase getChatReactionUseCase, CommentsCountUseCase commentsCountUseCase, GetRecentChatMessageUseCase getRecentChatMessageUseCase, InsertNewMessageUseCase insertNewMessageUseCase, UnReadChatMessageUseCase unReadChatMessageUseCase)
  {
    // Each call returns a new NotificationDBHelper and nothing is cached; two calls with the same
    // arguments give two distinct helpers.
    return new NotificationDBHelper(context, analyticsTracker, remoteConfigManager, notificationService, preferences, toastHelper, getInboxMessageUseCase, eventBus, getChatReactionUseCase, commentsCountUseCase, getRecentChatMessageUseCase, insertNewMessageUseCase, unReadChatMessageUseCase);
  }

  /**
   * Runs on each request for a helper. Java evaluates arguments left to right, so context is
   * fetched first and unReadChatMessageUseCase last.
   */
  @Override
  public NotificationDBHelper get()
  {
    // If a provider returns a new object per call, each helper gets its own; if it returns a
    // shared one, helpers share it. This method adds no sharing of its own.
    return newInstance(this.context.get(), this.analyticsTracker.get(), this.remoteConfigManager.get(), this.notificationService.get(), this.preferences.get(), this.toastHelper.get(), this.getInboxMessageUseCase.get(), this.eventBus.get(), this.getChatReactionUseCase.get(), this.commentsCountUseCase.get(), this.getRecentChatMessageUseCase.get(), this.insertNewMessageUseCase.get(), this.unReadChatMessageUseCase.get());
  }
}
