package in.melvivan.one.util.notifications;

import android.content.Context;

import app.query.AccountPresenter;
import app.query.AccountQueries;
import app.query.GetNotificationsUseCase;
import app.query.InvoiceRepository;
import app.query.SessionRequester;
import app.query.StatusApi;
import app.query.TrackLoader;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ToastHelper;

/**
 * Builds a NotificationDBHelper from thirteen held dependencies. The holders are read in a fixed
 * order on every get().
 */
public final class NotificationDBHelperFactory implements javax.inject.Provider<NotificationDBHelper>
{
  private final javax.inject.Provider<Context> context;
  private final javax.inject.Provider<AnalyticsTracker> analyticsTracker;
  private final javax.inject.Provider<RemoteConfigManager> remoteConfigManager;
  private final javax.inject.Provider<GetNotificationsUseCase> notificationService;
  private final javax.inject.Provider<CacheSharedPreferences> preferences;
  private final javax.inject.Provider<ToastHelper> settingsRepository;
  private final javax.inject.Provider<AccountQueries> userRepository;
  private final javax.inject.Provider<RxBus> chatRepository;
  private final javax.inject.Provider<AccountPresenter> draftRepository;
  private final javax.inject.Provider<TrackLoader> messageRepository;
  private final javax.inject.Provider<StatusApi> pushRepository;
  private final javax.inject.Provider<InvoiceRepository> sessionRepository;
  private final javax.inject.Provider<SessionRequester> clock;

  /**
   * Stores the holders only. None is read until get(), so constructing the factory resolves
   * nothing.
   */
  public NotificationDBHelperFactory(javax.inject.Provider<Context> context, javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<RemoteConfigManager> remoteConfigManager, javax.inject.Provider<GetNotificationsUseCase> notificationService, javax.inject.Provider<CacheSharedPreferences> preferences, javax.inject.Provider<ToastHelper> settingsRepository, javax.inject.Provider<AccountQueries> userRepository, javax.inject.Provider<RxBus> chatRepository, javax.inject.Provider<AccountPresenter> draftRepository, javax.inject.Provider<TrackLoader> messageRepository, javax.inject.Provider<StatusApi> pushRepository, javax.inject.Provider<InvoiceRepository> sessionRepository, javax.inject.Provider<SessionRequester> clock)
  {
    this.context = context;
    this.analyticsTracker = analyticsTracker;
    this.remoteConfigManager = remoteConfigManager;
    this.notificationService = notificationService;
    this.preferences = preferences;
    this.settingsRepository = settingsRepository;
    this.userRepository = userRepository;
    this.chatRepository = chatRepository;
    this.draftRepository = draftRepository;
    this.messageRepository = messageRepository;
    this.pushRepository = pushRepository;
    this.sessionRepository = sessionRepository;
    this.clock = clock;
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static NotificationDBHelperFactory create(javax.inject.Provider<Context> context, javax.inject.Provider<AnalyticsTracker> analyticsTracker, javax.inject.Provider<RemoteConfigManager> remoteConfigManager, javax.inject.Provider<GetNotificationsUseCase> notificationService, javax.inject.Provider<CacheSharedPreferences> preferences, javax.inject.Provider<ToastHelper> settingsRepository, javax.inject.Provider<AccountQueries> userRepository, javax.inject.Provider<RxBus> chatRepository, javax.inject.Provider<AccountPresenter> draftRepository, javax.inject.Provider<TrackLoader> messageRepository, javax.inject.Provider<StatusApi> pushRepository, javax.inject.Provider<InvoiceRepository> sessionRepository, javax.inject.Provider<SessionRequester> clock)
  {
    return new NotificationDBHelperFactory(context, analyticsTracker, remoteConfigManager, notificationService, preferences, settingsRepository, userRepository, chatRepository, draftRepository, messageRepository, pushRepository, sessionRepository, clock);
  }

  /**
   * Builds the helper from already resolved values. Arguments pass by position, so their order
   * must match NotificationDBHelper's constructor. Several parameter names do not describe their
   * types, so line them up by type.
   */
  public static NotificationDBHelper newInstance(Context context, AnalyticsTracker analyticsTracker, RemoteConfigManager remoteConfigManager, GetNotificationsUseCase notificationService, CacheSharedPreferences preferences, ToastHelper settingsRepository, AccountQueries userRepository, RxBus chatRepository, AccountPresenter draftRepository, TrackLoader messageRepository, StatusApi pushRepository, InvoiceRepository sessionRepository, SessionRequester clock)
  {
    return new NotificationDBHelper(context, analyticsTracker, remoteConfigManager, notificationService, preferences, settingsRepository, userRepository, chatRepository, draftRepository, messageRepository, pushRepository, sessionRepository, clock);
  }

  @Override
  public NotificationDBHelper get()
  {
    // Each call reads every holder again and returns a new helper, so nothing is cached by this
    // factory. Holders are read left to right in parameter order.
    return newInstance(this.context.get(), this.analyticsTracker.get(), this.remoteConfigManager.get(), this.notificationService.get(), this.preferences.get(), this.settingsRepository.get(), this.userRepository.get(), this.chatRepository.get(), this.draftRepository.get(), this.messageRepository.get(), this.pushRepository.get(), this.sessionRepository.get(), this.clock.get());
  }
}
