package app.di;

import androidx.lifecycle.ViewModelProvider;

import injection.FragmentBinder;
import injection.Injector;

import app.presenter.ChannelFeedPresenter;
import app.presenter.ChatListPresenter;
import app.presenter.FieldSetters;
import presenter.PresenterModule;
import app.presenter.RemoteMembersInjector;
import app.presenter.TradesPresenter;
import app.presenter.ViewModelInjector;
import app.presenter.WatchlistPresenter2;
import presenter.WatchlistPresenter2Injector;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.ui.BaseFragmentInjector;
import in.melvivan.one.ui.WatchlistFragment;
import in.melvivan.one.ui.WatchlistFragmentInjector;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector;
import in.melvivan.one.ui.fragment.ChannelFeedFragment;
import in.melvivan.one.ui.fragment.ChannelFeedFragmentInjector;
import in.melvivan.one.ui.fragment.ChatActionFragment;
import in.melvivan.one.ui.fragment.ChatFragment;
import in.melvivan.one.ui.fragment.ChatFragmentInjector;
import in.melvivan.one.ui.fragment.NotificationPermissionFragment;
import in.melvivan.one.ui.fragment.NotificationsTabFragment;
import in.melvivan.one.ui.fragment.VotesBreakdownFragment;
import in.melvivan.one.ui.fragment.WatchlistTabsFragment;
import in.melvivan.one.ui.fragment.WatchlistTabsFragmentInjector;
import in.melvivan.one.ui.fragment.news.NewsTabsFragment;
import in.melvivan.one.ui.fragment.news.WatchlistNewsFragment;
import in.melvivan.one.ui.fragment.news.WatchlistNewsFragmentInjector;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModActionBottomSheetFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ModTemplateFragment;
import in.melvivan.one.ui.fragment.watchlist.WatchlistFragmentV2;
import in.melvivan.one.ui.fragment.watchlist.WatchlistFragmentV2Injector;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

import mapper.ChannelDetailConverter;
import mapper.ChatConverter;
import mapper.ChatMessageConverter;
import mapper.CommentConverter;
import mapper.CreateCommentConverter;
import mapper.MessageInfoConverter;
import mapper.PortfolioConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.ReferralMapper;
import mapper.SearchMapper;
import mapper.SubRelationConverter;
import mapper.TagConverter;
import mapper.UserPubsMapper;

/**
 * Holds the members-injection code for the app's fragments and presenters. Every dependency is
 * read from the AppComponentImpl instance, except the converter and mapper objects, which are
 * created with new at the point of injection.
 */
public final class DaggerAppComponent {

    // Members injection for fragments and presenters, backed by the app component's providers.
    private static final class FragmentInjector implements Injector {
        private final FragmentInjector self = this;

        /**
         * Source of every provider and factory method used below. All inject methods read it, so
         * it must be set before any of them runs.
         */
        private final AppComponentImpl component;

        private final PresenterModule module;

        private final FragmentBinder fragmentBinder;

        /**
         * Sets the seven base fragment members, then the TrackingFragmentInjector members, then
         * the BaseRecyclerViewFragmentInjector toast handler. Remote config, analytics tracker and
         * toast handler are each passed twice, once per injector, and the provider is read again
         * for every call.
         */
        private VotesBreakdownFragment injectVotesBreakdownFragment(VotesBreakdownFragment instance) {
            // Each provider value is cast to the setter's parameter type. If the binding behind a
            // provider changes type, the cast fails with a ClassCastException when the fragment is
            // injected, not when the code is built.
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            return instance;
        }

        /**
         * Sets six members through RemoteMembersInjector. A new PortfolioConverter is created on
         * every call, so two presenters injected here never share one.
         */
        private TradesPresenter injectTradesPresenter(TradesPresenter instance) {
            RemoteMembersInjector.injectAuth(instance, component.authOf());
            RemoteMembersInjector.injectMapper(
                    instance,
                    new PortfolioConverter()
            );
            // The timer member receives component.sessionOf(). No other member in this class
            // receives that value.
            RemoteMembersInjector.injectTimer(instance, component.sessionOf());
            RemoteMembersInjector.injectPrefs(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            RemoteMembersInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            RemoteMembersInjector.injectResolver(instance, component.mapperOf());
            return instance;
        }

        /**
         * Sets the base members first, then the ChannelFeedFragmentInjector members. Fragments
         * that have their own injector all follow this order.
         */
        private ChannelFeedFragment injectChannelFeedFragment(ChannelFeedFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            // createChannelFeedFragmentPresenter is called once per injection. Injecting the same
            // fragment again calls it again.
            ChannelFeedFragmentInjector.injectChannelFeedFragmentPresenter(instance, createChannelFeedFragmentPresenter());
            ChannelFeedFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            ChannelFeedFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            ChannelFeedFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            // The RxBus comes from preferenceStoreOf. Every fragment and presenter here reads its
            // bus from that same provider, so they share one bus only if the provider returns the
            // same object on each get().
            ChannelFeedFragmentInjector.injectRxEventBus(instance, (RxBus) component.preferenceStoreOf.get());
            ChannelFeedFragmentInjector.injectImageUtilsV2(instance, (ImageUtilsV2) component.imageUtilsOf.get());
            ChannelFeedFragmentInjector.injectShareUtils(instance, (ShareHelper) component.appUtilsV2Of.get());
            ChannelFeedFragmentInjector.injectUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            return instance;
        }

        /**
         * Only the seven base members are set. A new injected field on this fragment stays unset
         * until a call for it is added here.
         */
        private ModActionBottomSheetFragment injectModActionBottomSheetFragment(ModActionBottomSheetFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * Sets the base members, then the WatchlistFragmentInjector setters, with the presenter
         * from createWatchlistPresenter. Toast handler, analytics tracker and cache preferences
         * are passed at both levels.
         */
        private WatchlistFragment injectWatchlistFragment(WatchlistFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            WatchlistFragmentInjector.setWatchlistPresenter(instance, createWatchlistPresenter());
            WatchlistFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            WatchlistFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            WatchlistFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            WatchlistFragmentInjector.setRxEventBus(instance, (RxBus) component.preferenceStoreOf.get());
            WatchlistFragmentInjector.setUiHelper(instance, (ViewHelper) component.viewHelperOf.get());
            // The socket handler comes from paperTradeOrderOf. WatchlistFragmentV2 and
            // WatchlistNewsFragment take theirs from the same provider.
            WatchlistFragmentInjector.setSocketHandler(instance, (SocketHandler) component.paperTradeOrderOf.get());
            return instance;
        }

        /**
         * Sets 28 members through FieldSetters: 17 from component methods, 3 from providers (bus,
         * cache preferences, remote config) and 8 converters or mappers created new on every call.
         * Each presenter instance therefore gets its own converter objects.
         */
        private ChannelFeedPresenter injectChannelFeedPresenter(ChannelFeedPresenter instance) {
            FieldSetters.injectChannelRepository(instance, component.channelRepositoryOf());
            FieldSetters.injectFeedRepository(instance, component.feedRepositoryOf());
            FieldSetters.injectPostRepository(instance, component.postRepositoryOf());
            FieldSetters.injectChannelSubscription(instance, component.channelSubscriptionOf());
            FieldSetters.injectPostAction(instance, component.postActionOf());
            FieldSetters.injectCommentStore(instance, component.commentStoreOf());
            FieldSetters.injectMainComponent(instance, component.mainComponentOf());
            FieldSetters.injectPaperTradePortfolio(instance, component.paperTradePortfolioOf());
            FieldSetters.injectMediaUploader(instance, component.mediaUploaderOf());
            FieldSetters.injectNotificationsUseCase(instance, component.notificationsUseCaseOf());
            FieldSetters.injectPubStore(instance, component.pubStoreOf());
            FieldSetters.injectRxBus(instance, (RxBus) component.preferenceStoreOf.get());
            // These converters are not shared with any other injected instance, because each one
            // is constructed right here.
            FieldSetters.injectPostConverter(instance, new PostConverter());
            FieldSetters.injectPostItemConverter(instance, new PostItemConverter());
            FieldSetters.injectChannelDetailConverter(instance, new ChannelDetailConverter());
            FieldSetters.injectReferralMapper(instance, new ReferralMapper());
            FieldSetters.injectChatRepository(instance, component.chatRepositoryOf());
            FieldSetters.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            FieldSetters.injectRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            FieldSetters.injectTagConverter(instance, new TagConverter());
            FieldSetters.injectRequestCache(instance, component.requestCacheOf());
            FieldSetters.injectMapper(instance, component.mapperOf());
            FieldSetters.injectChatDb(instance, component.chatDbOf());
            FieldSetters.injectCommentConverter(instance, new CommentConverter());
            FieldSetters.injectStorage(instance, component.storageOf());
            FieldSetters.injectCreateCommentConverter(instance, new CreateCommentConverter());
            FieldSetters.injectSearchMapper(instance, new SearchMapper());
            FieldSetters.injectSyncRepository(instance, component.syncRepositoryOf());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private ModTemplateFragment injectModTemplateFragment(ModTemplateFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * This fragment passes through four injectors: base, TrackingFragmentInjector,
         * BaseRecyclerViewFragmentInjector and WatchlistFragmentV2Injector. The toast handler is
         * passed three times (base, recycler, own level), as is the analytics tracker (base,
         * tracking, own level). Cache preferences, remote config and the view helper are each
         * passed twice.
         */
        private WatchlistFragmentV2 injectWatchlistFragmentV2(WatchlistFragmentV2 instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            // Here the toast handler is set for the recycler level. The next line sets it again
            // for this fragment's own level, and each call reads the provider anew.
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            WatchlistFragmentV2Injector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            WatchlistFragmentV2Injector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            WatchlistFragmentV2Injector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            WatchlistFragmentV2Injector.injectRxEventBus(instance, (RxBus) component.preferenceStoreOf.get());
            WatchlistFragmentV2Injector.injectUiHelper(instance, (ViewHelper) component.viewHelperOf.get());
            // Socket handler from paperTradeOrderOf, the same provider as for WatchlistFragment.
            WatchlistFragmentV2Injector.injectSocketHandler(instance, (SocketHandler) component.paperTradeOrderOf.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private ChatActionFragment injectChatActionFragment(ChatActionFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private NewsTabsFragment injectNewsTabsFragment(NewsTabsFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * Sets base members, then tracking members, then the recycler toast handler, then share
         * helper and socket handler through WatchlistNewsFragmentInjector. The share helper comes
         * from appUtilsV2Of, the same provider ChannelFeedFragment uses.
         */
        private WatchlistNewsFragment injectWatchlistNewsFragment(WatchlistNewsFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            WatchlistNewsFragmentInjector.injectShareUtils(instance, (ShareHelper) component.appUtilsV2Of.get());
            WatchlistNewsFragmentInjector.injectSocketHandler(instance, (SocketHandler) component.paperTradeOrderOf.get());
            return instance;
        }

        /**
         * Sets base members, then ChatFragmentInjector members. The presenter comes from
         * createChatPresenter on each injection. Cache preferences, analytics tracker, toast
         * handler, view helper and remote config are passed at both levels.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            ChatFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            // The notifications use case is read from notificationsUseCaseOf().
            // ChannelFeedPresenter and ChatListPresenter read theirs from the same method.
            ChatFragmentInjector.injectGetNotificationsUseCase(instance, component.notificationsUseCaseOf());
            ChatFragmentInjector.injectChatPresenter(instance, createChatPresenter());
            ChatFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            ChatFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            ChatFragmentInjector.injectUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            ChatFragmentInjector.injectRxEventBus(instance, (RxBus) component.preferenceStoreOf.get());
            // The image-utils member receives an AvatarImageLoader from avatarImageLoaderOf. The
            // ImageUtilsV2 provider used for ChannelFeedFragment is not involved here.
            ChatFragmentInjector.injectImageUtils(instance, (AvatarImageLoader) component.avatarImageLoaderOf.get());
            ChatFragmentInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            ChatFragmentInjector.injectFileUtilV2(instance, (FileUtilV2) component.fileUtilV2Of.get());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private NotificationPermissionFragment injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * Sets seven members through WatchlistPresenter2Injector. The UserPubsMapper is created
         * new per call; the rest come from component methods or providers.
         */
        private WatchlistPresenter2 injectWatchlistPresenter2(WatchlistPresenter2 instance) {
            WatchlistPresenter2Injector.injectFileRepository(instance, component.fileRepositoryOf());
            WatchlistPresenter2Injector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            WatchlistPresenter2Injector.injectRxBus(instance, (RxBus) component.preferenceStoreOf.get());
            // A new mapper per presenter, never shared with another instance.
            WatchlistPresenter2Injector.injectUserPubsMapper(instance, new UserPubsMapper());
            WatchlistPresenter2Injector.injectWatchlistRepository(instance, component.watchlistRepositoryOf());
            WatchlistPresenter2Injector.injectToolTipsProvider(instance, component.toolTipsProviderOf());
            WatchlistPresenter2Injector.injectSyncHelper(instance, component.syncHelperOf());
            return instance;
        }

        /**
         * Sets 19 members through ViewModelInjector. Nine use cases come from this class's create
         * methods, each called once per injection, so the presenter gets the use cases those calls
         * return. Four converters are created new.
         */
        private ChatListPresenter injectChatListPresenter(ChatListPresenter instance) {
            ViewModelInjector.injectChatStore(instance, component.chatStoreOf());
            ViewModelInjector.injectUnreadStore(instance, component.unreadStoreOf());
            ViewModelInjector.injectChatMessages(instance, component.chatMessagesOf());
            // These use cases come from the create methods, not from the component. Changing how
            // one is built means changing its create method.
            ViewModelInjector.injectFetchChatUseCase(instance, createFetchChatUseCase());
            ViewModelInjector.injectJoinChatUseCase(instance, createJoinChatUseCase());
            ViewModelInjector.injectLeaveChatUseCase(instance, createLeaveChatUseCase());
            ViewModelInjector.injectUpdateChatUseCase(instance, createUpdateChatUseCase());
            ViewModelInjector.injectNotificationsUseCase(instance, component.notificationsUseCaseOf());
            ViewModelInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            ViewModelInjector.injectMarkChatReadUseCase(instance, createMarkChatReadUseCase());
            ViewModelInjector.injectFetchChatsUseCase(instance, createFetchChatsUseCase());
            ViewModelInjector.injectArchiveChatUseCase(instance, createArchiveChatUseCase());
            ViewModelInjector.injectUnarchiveChatUseCase(instance, createUnarchiveChatUseCase());
            ViewModelInjector.injectDeleteChatUseCase(instance, createDeleteChatUseCase());
            ViewModelInjector.injectRxBus(instance, (RxBus) component.preferenceStoreOf.get());
            // These four converters are constructed per presenter instance and are not shared.
            ViewModelInjector.injectChatConverter(instance, new ChatConverter());
            ViewModelInjector.injectChatMessageConverter(instance, new ChatMessageConverter());
            ViewModelInjector.injectMessageInfoConverter(instance, new MessageInfoConverter());
            ViewModelInjector.injectSubRelationConverter(instance, new SubRelationConverter());
            return instance;
        }

        /**
         * Only the seven base members are set. Fields added to this fragment need a call here.
         */
        private NotificationsTabFragment injectNotificationsTabFragment(NotificationsTabFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * Sets base members, then WatchlistTabsFragmentInjector members, with the presenter from
         * createWatchlistTabsPresenter on each injection. Toast handler, cache preferences and
         * remote config are passed at both levels.
         */
        private WatchlistTabsFragment injectWatchlistTabsFragment(WatchlistTabsFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) component.viewModelFactoryOf.get());
            BaseFragmentInjector.setToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) component.analyticsTrackerOf.get());
            BaseFragmentInjector.setUIHelper(instance, (ViewHelper) component.viewHelperOf.get());
            BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) component.toolTipsManagerOf.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            WatchlistTabsFragmentInjector.injectWatchlistTabsPresenter(instance, createWatchlistTabsPresenter());
            WatchlistTabsFragmentInjector.injectToastHandler(instance, (ToastHelper) component.toastHandlerOf.get());
            WatchlistTabsFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) component.cacheSharedPreferencesOf.get());
            WatchlistTabsFragmentInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) component.remoteConfigProviderOf.get());
            return instance;
        }
    }
}
