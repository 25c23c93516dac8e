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
import in.melvivan.data.util.RxEventBus;
import in.melvivan.one.util.ToastHelper;

/**
 * Builds a NotificationDBHelper from thirteen held dependencies. The holders are read in a fixed
 * order on every get().
 */
public final class NotificationDBHelperFactory implements gh.a_2<NotificationDBHelper>
{
  private final gh.a_2<Context> context;
  private final gh.a_2<AnalyticsTracker> analyticsTracker;
  private final gh.a_2<RemoteConfigManager> remoteConfigManager;
  private final gh.a_2<GetNotificationsUseCase> notificationService;
  private final gh.a_2<CacheSharedPreferences> preferences;
  private final gh.a_2<ToastHelper> settingsRepository;
  private final gh.a_2<AccountQueries> userRepository;
  private final gh.a_2<RxEventBus> chatRepository;
  private final gh.a_2<AccountPresenter> draftRepository;
  private final gh.a_2<TrackLoader> messageRepository;
  private final gh.a_2<StatusApi> pushRepository;
  private final gh.a_2<InvoiceRepository> sessionRepository;
  private final gh.a_2<SessionRequester> clock;

  /**
   * Stores the holders only. None is read until get(), so constructing the factory resolves
   * nothing.
   */
  public NotificationDBHelperFactory(gh.a_2<Context> context, gh.a_2<AnalyticsTracker> analyticsTracker, gh.a_2<RemoteConfigManager> remoteConfigManager, gh.a_2<GetNotificationsUseCase> notificationService, gh.a_2<CacheSharedPreferences> preferences, gh.a_2<ToastHelper> settingsRepository, gh.a_2<AccountQueries> userRepository, gh.a_2<RxEventBus> chatRepository, gh.a_2<AccountPresenter> draftRepository, gh.a_2<TrackLoader> messageRepository, gh.a_2<StatusApi> pushRepository, gh.a_2<InvoiceRepository> sessionRepository, gh.a_2<SessionRequester> clock)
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
  public static NotificationDBHelperFactory create(gh.a_2<Context> context, gh.a_2<AnalyticsTracker> analyticsTracker, gh.a_2<RemoteConfigManager> remoteConfigManager, gh.a_2<GetNotificationsUseCase> notificationService, gh.a_2<CacheSharedPreferences> preferences, gh.a_2<ToastHelper> settingsRepository, gh.a_2<AccountQueries> userRepository, gh.a_2<RxEventBus> chatRepository, gh.a_2<AccountPresenter> draftRepository, gh.a_2<TrackLoader> messageRepository, gh.a_2<StatusApi> pushRepository, gh.a_2<InvoiceRepository> sessionRepository, gh.a_2<SessionRequester> clock)
  {
    return new NotificationDBHelperFactory(context, analyticsTracker, remoteConfigManager, notificationService, preferences, settingsRepository, userRepository, chatRepository, draftRepository, messageRepository, pushRepository, sessionRepository, clock);
  }

  /**
   * Builds the helper from already resolved values. Arguments pass by position, so their order
   * must match NotificationDBHelper's constructor. Several parameter names do not describe their
   * types, so line them up by type.
   */
  public static NotificationDBHelper newInstance(Context context, AnalyticsTracker analyticsTracker, RemoteConfigManager remoteConfigManager, GetNotificationsUseCase notificationService, CacheSharedPreferences preferences, ToastHelper settingsRepository, AccountQueries userRepository, RxEventBus chatRepository, AccountPresenter draftRepository, TrackLoader messageRepository, StatusApi pushRepository, InvoiceRepository sessionRepository, SessionRequester clock)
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
