/*
 * Builds NotificationUtils instances for dependency injection. get() creates the object from the
 * Context through createNotificationUtils. It then passes 22 further dependencies into the object
 * through static setters on NotificationUtilsInjector, one provider per setter. No built object is
 * cached: every get() asks each of the 23 providers again. Whether dependencies are shared between
 * instances is therefore decided by the providers passed to create or the constructor.
 */
package in.melvivan.one.util;

import android.content.Context;

import app.query.AccountLookupRepository;
import app.query.GetChatReactionUseCase;
import app.query.GetInboxMessageUseCase;
import app.query.DeviceRepo;
import app.query.GetNotificationsUseCase;
import app.query.InsertNewMessageUseCase;
import app.query.ItemRequest;
import app.query.GetUnReadChannelPostUseCase;
import app.query.GetNotificationChannelUseCase;
import app.query.SessionRepo;
import app.query.UnReadChatMessageUseCase;
import app.query.GetRecentPostsUseCase;
import app.query.GetRecentChatMessageUseCase;
import app.query.SevenValueQuery;
import app.query.SubmitPresenter;
import app.query.CommentsCountUseCase;
import app.query.UnusedRepository;

import javax.inject.Provider;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;

/**
 * Implements the raw Provider type; get() narrows its return to NotificationUtils.
 */
public final class NotificationUtilsFactory implements Provider {
  /**
   * The only provider whose value goes to the NotificationUtils constructor; the other 22 go
   * through setters after construction.
   */
  private final Provider<Context> contextProvider;

  /**
   * Its get() runs once for each get() of this factory, as with every provider field here.
   */
  private final Provider<RxBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RemoteConfigManager> remoteConfigProvider;

  private final Provider<CacheSharedPreferences> cachePrefsProvider;

  private final Provider<GetRecentPostsUseCase> componentFProvider;

  private final Provider<GetRecentChatMessageUseCase> componentGProvider;

  private final Provider<GetNotificationsUseCase> notificationsUseCaseProvider;

  private final Provider<SessionRepo> componentIProvider;

  private final Provider<UnusedRepository> componentJProvider;

  private final Provider<DeviceRepo> componentKProvider;

  private final Provider<InsertNewMessageUseCase> componentLProvider;

  private final Provider<UnReadChatMessageUseCase> componentMProvider;

  private final Provider<GetInboxMessageUseCase> componentNProvider;

  private final Provider<ItemRequest> componentOProvider;

  private final Provider<GetChatReactionUseCase> componentPProvider;

  private final Provider<GetNotificationChannelUseCase> componentQProvider;

  private final Provider<CommentsCountUseCase> componentRProvider;

  private final Provider<AccountLookupRepository> componentSProvider;

  private final Provider<SevenValueQuery> componentTProvider;

  private final Provider<GetUnReadChannelPostUseCase> componentUProvider;

  /**
   * ToastHelper lives in this package, so unlike the other dependency types it needs no import.
   */
  private final Provider<ToastHelper> toastHelperProvider;

  /**
   * Last in both the parameter list and the setter sequence; its value goes to setFileRepo.
   */
  private final Provider<SubmitPresenter> componentWProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created before get(). A
   * null provider is not checked here and fails only when get() reaches it.
   */
  public NotificationUtilsFactory(Provider<Context> contextProvider,
      Provider<RxBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<CacheSharedPreferences> cachePrefsProvider, Provider<GetRecentPostsUseCase> componentFProvider,
      Provider<GetRecentChatMessageUseCase> componentGProvider,
      Provider<GetNotificationsUseCase> notificationsUseCaseProvider, Provider<SessionRepo> componentIProvider,
      Provider<UnusedRepository> componentJProvider, Provider<DeviceRepo> componentKProvider,
      Provider<InsertNewMessageUseCase> componentLProvider,
      Provider<UnReadChatMessageUseCase> componentMProvider, Provider<GetInboxMessageUseCase> componentNProvider,
      Provider<ItemRequest> componentOProvider,
      Provider<GetChatReactionUseCase> componentPProvider, Provider<GetNotificationChannelUseCase> componentQProvider,
      Provider<CommentsCountUseCase> componentRProvider,
      Provider<AccountLookupRepository> componentSProvider, Provider<SevenValueQuery> componentTProvider,
      Provider<GetUnReadChannelPostUseCase> componentUProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<SubmitPresenter> componentWProvider) {
    // The 23 assignments mirror the parameter list. A new dependency needs a field, a parameter
    // here and in create, and a setter line in get().
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cachePrefsProvider = cachePrefsProvider;
    this.componentFProvider = componentFProvider;
    this.componentGProvider = componentGProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.componentIProvider = componentIProvider;
    this.componentJProvider = componentJProvider;
    this.componentKProvider = componentKProvider;
    this.componentLProvider = componentLProvider;
    this.componentMProvider = componentMProvider;
    this.componentNProvider = componentNProvider;
    this.componentOProvider = componentOProvider;
    this.componentPProvider = componentPProvider;
    this.componentQProvider = componentQProvider;
    this.componentRProvider = componentRProvider;
    this.componentSProvider = componentSProvider;
    this.componentTProvider = componentTProvider;
    this.componentUProvider = componentUProvider;
    this.toastHelperProvider = toastHelperProvider;
    this.componentWProvider = componentWProvider;
  }

  @Override
  public NotificationUtils get() {
    // The instance exists before any setter runs, and the setters run in the order below. If a
    // provider throws, the partly filled instance is dropped and the exception leaves get().
    NotificationUtils instance = createNotificationUtils(contextProvider.get());
    // Providers and setters are paired by these lines, not by name. For example,
    // componentFProvider goes to setRatingsRepo and componentGProvider to setGetRecentChatMessageUseCase. Keep
    // each pair together when editing.
    NotificationUtilsInjector.setEventBus(instance, eventBusProvider.get());
    NotificationUtilsInjector.setAnalytics(instance, analyticsTrackerProvider.get());
    NotificationUtilsInjector.setRemoteConfig(instance, remoteConfigProvider.get());
    NotificationUtilsInjector.setCachePreferences(instance, cachePrefsProvider.get());
    NotificationUtilsInjector.setRatingsRepo(instance, componentFProvider.get());
    NotificationUtilsInjector.setGetRecentChatMessageUseCase(instance, componentGProvider.get());
    NotificationUtilsInjector.setNotificationsUseCase(instance, notificationsUseCaseProvider.get());
    NotificationUtilsInjector.setCommentRepo(instance, componentIProvider.get());
    NotificationUtilsInjector.setChatRepo(instance, componentJProvider.get());
    NotificationUtilsInjector.setFollowRepo(instance, componentKProvider.get());
    NotificationUtilsInjector.setKeyHelper(instance, componentLProvider.get());
    NotificationUtilsInjector.setLocaleHelper(instance, componentMProvider.get());
    NotificationUtilsInjector.setGetInboxMessageUseCase(instance, componentNProvider.get());
    NotificationUtilsInjector.setBrokerRepo(instance, componentOProvider.get());
    NotificationUtilsInjector.setGetChatReactionUseCase(instance, componentPProvider.get());
    NotificationUtilsInjector.setGetNotificationChannelUseCase(instance, componentQProvider.get());
    NotificationUtilsInjector.setCommentsCountUseCase(instance, componentRProvider.get());
    NotificationUtilsInjector.setMediaRepo(instance, componentSProvider.get());
    NotificationUtilsInjector.setSettingsHelper(instance, componentTProvider.get());
    NotificationUtilsInjector.setGetUnReadChannelPostUseCase(instance, componentUProvider.get());
    NotificationUtilsInjector.setToaster(instance, toastHelperProvider.get());
    NotificationUtilsInjector.setFileRepo(instance, componentWProvider.get());
    // Callers receive a fresh instance on every call, never one shared with an earlier get().
    return instance;
  }

  /**
   * Takes the same 23 providers in the same order as the constructor. Each parameter has a
   * distinct type argument, so passing two providers in swapped positions fails to compile rather
   * than wiring the wrong dependency.
   */
  public static NotificationUtilsFactory create(Provider<Context> contextProvider,
      Provider<RxBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RemoteConfigManager> remoteConfigProvider,
      Provider<CacheSharedPreferences> cachePrefsProvider, Provider<GetRecentPostsUseCase> componentFProvider,
      Provider<GetRecentChatMessageUseCase> componentGProvider,
      Provider<GetNotificationsUseCase> notificationsUseCaseProvider, Provider<SessionRepo> componentIProvider,
      Provider<UnusedRepository> componentJProvider, Provider<DeviceRepo> componentKProvider,
      Provider<InsertNewMessageUseCase> componentLProvider,
      Provider<UnReadChatMessageUseCase> componentMProvider, Provider<GetInboxMessageUseCase> componentNProvider,
      Provider<ItemRequest> componentOProvider,
      Provider<GetChatReactionUseCase> componentPProvider, Provider<GetNotificationChannelUseCase> componentQProvider,
      Provider<CommentsCountUseCase> componentRProvider,
      Provider<AccountLookupRepository> componentSProvider, Provider<SevenValueQuery> componentTProvider,
      Provider<GetUnReadChannelPostUseCase> componentUProvider, Provider<ToastHelper> toastHelperProvider,
      Provider<SubmitPresenter> componentWProvider) {
    return new NotificationUtilsFactory(contextProvider, eventBusProvider, analyticsTrackerProvider, remoteConfigProvider,
        cachePrefsProvider, componentFProvider, componentGProvider, notificationsUseCaseProvider, componentIProvider, componentJProvider, componentKProvider, componentLProvider, componentMProvider, componentNProvider, componentOProvider, componentPProvider, componentQProvider, componentRProvider, componentSProvider, componentTProvider, componentUProvider, toastHelperProvider, componentWProvider);
  }

  /**
   * Builds NotificationUtils from the Context alone and calls no setter, so an object made here
   * lacks every dependency that get() injects.
   */
  public static NotificationUtils createNotificationUtils(Context context) {
    return new NotificationUtils(context);
  }
}
