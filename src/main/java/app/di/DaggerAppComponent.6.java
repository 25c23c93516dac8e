package app.di;

import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import app.query.CookieApi;
import app.query.ItemSearchApi;
import app.query.LookupApi;
import app.query.LyricsQuery;
import app.query.SearchRequest;
import app.query.TokenPushRepository;
import app.presenter.CommunityFeedPresenter;
import presenter.CommunityFeedPresenterInjector;
import app.presenter.ObjectFactory;

import app.api.AccountApi;
import repository.ApiService;
import app.api.EntryCache;
import app.api.UserPrefsCache;
import app.api2.ApiClient;
import app.injection.ApiClientFactory;
import app.injection.ApiServiceFactory;
import app.injection.CookieJarFactory;
import injection.EntryCacheFactory;
import app.injection.GsonFactory;
import app.injection.ListCacheFactory;
import app.injection.PreferencesFactory;
import injection.RepositoryApiServiceFactory;
import app.injection.UserPrefsCacheFactory;
import mapper.ChannelDetailConverter;
import mapper.ChannelPostConverter;
import mapper.CommentConverter;
import mapper.CreatePostConverter;
import mapper.LeaderMapper;
import mapper.PortfolioConverter;
import mapper.PostConverter;
import mapper.PostItemConverter;
import mapper.ProfileConverter;
import mapper.StockQuoteMapper;
import mapper.UserFollowSuggestionsMapper;
import app.notifications2.FcmDataReceiver;
import app.notifications2.TokenRefreshReceiver;
import app.ui.adapter.SearchSuggestionAdapter;
import suggestion.SuggestionBinder;
import suggestion.SuggestionLoader;
import fragmentinjection.FragmentBinder;
import fragmentinjection.Injector;
import appinjection.AppComponent;

import in.melvivan.one.ui.BaseFragmentInjector;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeDetailsFragment;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeFieldSetters;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector;
import in.melvivan.one.ui.fragment.CommunityFeedFragment;
import in.melvivan.one.ui.fragment.CommunityFeedFragmentInjector;
import in.melvivan.one.ui.fragment.CreateCommentFragment;
import in.melvivan.one.ui.fragment.CreateCommentFragmentInjector;
import in.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeFragment;
import in.melvivan.one.ui.fragment.paper_trade.CreatePaperTradeSocketInjector;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeExitFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeSocketInjector;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeTabsFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistFragment;
import in.melvivan.one.ui.fragment.paper_trade.PaperTradeWatchlistInjector;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBottomSheetInjector;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyExitFragment;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeModifyExitInjector;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.CreateWatchlistFragment;
import in.melvivan.one.util.MyAppGlideModule;
import in.melvivan.one.util.MyAppGlideModuleInjector;
import in.melvivan.one.util.listeners.DismissNotificationReceiver;
import in.melvivan.one.util.listeners.MarkReadNotificationReceiver;
import in.melvivan.one.util.listeners.MarkReadNotificationReceiverInjector;
import in.melvivan.one.util.listeners.ReplyNotificationReceiver;
import in.melvivan.one.util.worker.SocketIOWorker;
import in.melvivan.one.util.worker.SyncContactsWorker;
import in.melvivan.one.util.worker.SyncCookieWorker;
import in.melvivan.one.util.worker.SyncCookieWorkerInjector;
import in.melvivan.one.util.worker.SyncFirebaseWorker;
import in.melvivan.one.util.worker.SyncPackagesWorker;

/**
 * Both nested injectors take their dependencies from an AppComponentImpl or build them on demand.
 * Neither keeps built objects in its own fields.
 */
public final class DaggerAppComponent {
  // Injects workers, notification receivers and other app-level objects.
  private static final class FeatureInjectorImpl implements AppComponent {
    private final FeatureInjectorImpl injectorImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * CookieApi, LyricsQuery and LookupApi each wrap a separate ApiService from provideRepository.
     */
    private CookieApi provideSyncHelper() {
      return new CookieApi(provideRepository());
    }

    private LyricsQuery provideAccountHelper() {
      return new LyricsQuery(provideRepository());
    }

    private LookupApi provideSyncStore() {
      return new LookupApi(provideRepository());
    }

    /**
     * ItemSearchApi is built on the AccountApi from provideCacheRepository, not on
     * provideRepository.
     */
    private ItemSearchApi provideViewModelFactory() {
      return new ItemSearchApi(provideCacheRepository());
    }

    private TokenPushRepository provideLocalSyncHelper() {
      // Each call builds two user-prefs caches: one inside provideRepository (through
      // provideHttpClient and provideHttpConfig) and one here for the second argument. So
      // providePreferences and provideLocalStore run twice per TokenPushRepository, and any
      // sharing between the two depends on the factories.
      return new TokenPushRepository(provideRepository(), provideLocalStore());
    }

    private SharedPreferences providePreferences() {
      // The preference-store provider is handed over as is, without get(), while the context
      // provider is resolved here. When the store value gets resolved is left to
      // PreferencesFactory.
      return PreferencesFactory.providePreferences(appComponentImpl.providePreferenceStoreProvider, appComponentImpl.provideContextProvider.get());
    }

    private UserPrefsCache provideLocalStore() {
      return UserPrefsCacheFactory.provideUserPrefsCache(appComponentImpl.provideAppScope, providePreferences());
    }

    private ApiService provideRepository() {
      // No provide method in this class keeps what it builds, so each call walks the whole chain
      // again. One provideRepository call runs provideHttpClient, provideHttpConfig,
      // provideLocalStore, providePreferences and provideCookieJar once each, then reads five
      // providers from the parent.
      return RepositoryApiServiceFactory.provideApiService(appComponentImpl.provideAppScope, provideHttpClient(), appComponentImpl.provideBriteDatabaseProvider.get(), appComponentImpl.provideCacheSharedPreferencesProvider.get(), appComponentImpl.provideAnalyticsTrackerProvider.get(), appComponentImpl.provideRxBusProvider.get());
    }

    private ClearableCookieJar provideCookieJar() {
      return CookieJarFactory.provideCookieJar(appComponentImpl.cookieModule, appComponentImpl.provideContextProvider.get());
    }

    private ApiClient provideHttpConfig() {
      // provideTrackerProvider goes in unresolved, both directly and to GsonFactory, while the
      // cookie-jar, analytics and remote-config providers are resolved with get(). Two cookie jars
      // reach the client: the persistent one from provideCookieJar and the cloud CDN one.
      return ApiClientFactory.provideApiClient(appComponentImpl.provideTrackerProvider, appComponentImpl.provideContextProvider.get(), GsonFactory.provideGson(appComponentImpl.provideTrackerProvider), provideLocalStore(), provideCookieJar(), appComponentImpl.provideCloudCdnCookieJarProvider.get(), appComponentImpl.provideAnalyticsTrackerProvider.get(), appComponentImpl.provideRemoteConfigProvider.get());
    }

    private network.ApiService provideHttpClient() {
      // provideRepository, provideCacheRepository and provideUserRepository each call this, so
      // each of them builds its own ApiClient and ApiService rather than sharing one.
      return ApiServiceFactory.provideApiService(appComponentImpl.provideTrackerProvider, provideHttpConfig());
    }

    private AccountApi provideCacheRepository() {
      // Takes the same inputs as provideRepository except the analytics tracker.
      return ListCacheFactory.provideListCache(appComponentImpl.provideAppScope, provideHttpClient(), appComponentImpl.provideBriteDatabaseProvider.get(), appComponentImpl.provideCacheSharedPreferencesProvider.get(), appComponentImpl.provideRxBusProvider.get());
    }

    private EntryCache provideUserRepository() {
      // Takes the same inputs as provideCacheRepository except the RxBus.
      return EntryCacheFactory.provideEntryCache(appComponentImpl.provideAppScope, provideHttpClient(), appComponentImpl.provideBriteDatabaseProvider.get(), appComponentImpl.provideCacheSharedPreferencesProvider.get());
    }

    private SearchRequest provideDbHelper() {
      return new SearchRequest(provideUserRepository());
    }

    private MarkReadNotificationReceiver injectMarkReadNotificationReceiver(MarkReadNotificationReceiver instance) {
      // notificationService() is a method on the parent, called on every injection, not a provider
      // lookup.
      MarkReadNotificationReceiverInjector.injectNotificationService(instance, appComponentImpl.notificationService());
      MarkReadNotificationReceiverInjector.injectPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      return instance;
    }

    private MyAppGlideModule injectMyAppGlideModule(MyAppGlideModule instance) {
      // Glide gets the cloud CDN cookie jar from the same provider that ApiClient receives. Image
      // loads and API calls share CDN cookies whenever that provider returns one instance.
      MyAppGlideModuleInjector.injectCookieJar(instance, appComponentImpl.provideCloudCdnCookieJarProvider.get());
      return instance;
    }

    private SyncCookieWorker injectSyncCookieWorker(SyncCookieWorker instance) {
      // Each injection builds a fresh CookieApi and, through provideRepository, a full ApiService
      // chain under it.
      SyncCookieWorkerInjector.injectCookieApi(instance, provideSyncHelper());
      return instance;
    }

    /**
     * The overrides below are the AppComponent entry points. Each one only forwards to its
     * member-injection method and adds nothing.
     */
    @Override
    public void injectSocketWorker(SocketIOWorker instance) {
      injectSocketIOWorkerFields(instance);
    }

    @Override
    public void injectTokenReceiver(TokenRefreshReceiver instance) {
      injectTokenRefreshReceiver(instance);
    }

    @Override
    public void injectBinder(SuggestionBinder instance) {
      injectSuggestionBinder(instance);
    }

    @Override
    public void injectCookieWorker(SyncCookieWorker instance) {
      injectSyncCookieWorker(instance);
    }

    @Override
    public void injectReplyReceiver(ReplyNotificationReceiver instance) {
      injectReplyNotificationReceiver(instance);
    }

    @Override
    public void injectLoader(SuggestionLoader instance) {
      injectSuggestionLoader(instance);
    }

    @Override
    public void injectGlideModule(MyAppGlideModule instance) {
      injectMyAppGlideModule(instance);
    }

    @Override
    public void injectDismissReceiver(DismissNotificationReceiver instance) {
      injectDismissNotificationReceiver(instance);
    }

    @Override
    public void injectContactsWorker(SyncContactsWorker instance) {
      injectSyncContactsWorkerFields(instance);
    }

    @Override
    public void injectPackagesWorker(SyncPackagesWorker instance) {
      injectSyncPackagesWorkerFields(instance);
    }

    @Override
    public void injectMarkReadReceiver(MarkReadNotificationReceiver instance) {
      injectMarkReadNotificationReceiver(instance);
    }

    @Override
    public void injectAdapter(SearchSuggestionAdapter instance) {
      injectSearchSuggestionAdapter(instance);
    }

    @Override
    public void injectFirebaseWorker(SyncFirebaseWorker instance) {
      injectSyncFirebaseWorkerFields(instance);
    }

    @Override
    public void injectFcmReceiver(FcmDataReceiver instance) {
      injectFcmDataReceiver(instance);
    }
  }

  // Injects fragments and the community feed presenter.
  private static final class FragmentInjector implements Injector {
    private final FragmentInjector injectorImpl = this;

    private final ObjectFactory module;

    private final AppComponentImpl appComponentImpl;

    private final FragmentBinder fragmentBinder;

    /**
     * Every inject method reads fields of appComponentImpl. The parent's providers must therefore
     * be set before any injection runs, or the get() on a null provider field throws
     * NullPointerException.
     */
    private FragmentInjector(AppComponentImpl appComponentImpl, FragmentBinder fragmentBinder,
        ObjectFactory module) {
      this.appComponentImpl = appComponentImpl;
      this.module = module;
      this.fragmentBinder = fragmentBinder;
    }

    private CommunityFeedFragment communityFeedFragment(CommunityFeedFragment instance) {
      // Setters run along the type chain: base fields first, then tracking, then the fragment's
      // own. Remote config, analytics tracker and toast helper go to more than one injector, so
      // changing their source means changing every call that passes them.
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      // The presenter is built during each injection, so every CommunityFeedFragment gets its own
      // presenter rather than a shared one.
      CommunityFeedFragmentInjector.injectCommunityFeedFragmentPresenter(instance, createCommunityFeedPresenter());
      CommunityFeedFragmentInjector.injectCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      CommunityFeedFragmentInjector.injectRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      CommunityFeedFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      CommunityFeedFragmentInjector.injectToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      CommunityFeedFragmentInjector.injectRxEventBus(instance, appComponentImpl.provideRxBusProvider.get());
      CommunityFeedFragmentInjector.injectImageUtilsV2(instance, appComponentImpl.provideImageUtilsV2Provider.get());
      CommunityFeedFragmentInjector.injectShareUtils(instance, appComponentImpl.provideShareHelperProvider.get());
      CommunityFeedFragmentInjector.injectUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      CommunityFeedFragmentInjector.injectFileUtil(instance, appComponentImpl.provideFileUtilV2Provider.get());
      return instance;
    }

    /**
     * Base and tracking injection come first, then image, share and socket helpers. The toast
     * helper is passed twice, through the base and the recycler-view injectors.
     */
    private PaperTradeDetailsFragment paperTradeDetailsFragment(
        PaperTradeDetailsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      PaperTradeFieldSetters.setImageUtilsV2(instance, appComponentImpl.provideImageUtilsV2Provider.get());
      PaperTradeFieldSetters.setShareUtils(instance, appComponentImpl.provideShareHelperProvider.get());
      PaperTradeFieldSetters.setSocketHandler(instance, appComponentImpl.provideSocketHandlerProvider.get());
      return instance;
    }

    private CommunityFeedPresenter injectCommunityFeedPresenter(CommunityFeedPresenter instance) {
      // Each slot is filled from the argument shown, either a parent method or a new converter.
      // Read the argument, not the injector name, to see what a slot holds before moving or
      // retyping one.
      CommunityFeedPresenterInjector.injectPrefStore(instance, appComponentImpl.walletRepository());
      CommunityFeedPresenterInjector.injectCacheManager(instance, appComponentImpl.socketHandler());
      CommunityFeedPresenterInjector.injectAuthService(instance, appComponentImpl.ads());
      CommunityFeedPresenterInjector.injectFeedRepository(instance, appComponentImpl.userSession());
      CommunityFeedPresenterInjector.injectErrorHandler(instance, appComponentImpl.watchlistNews());
      CommunityFeedPresenterInjector.injectNavigation(instance, appComponentImpl.marketRepository());
      CommunityFeedPresenterInjector.injectParser(instance, appComponentImpl.localStore());
      CommunityFeedPresenterInjector.injectImageCache(instance, appComponentImpl.imageCache());
      CommunityFeedPresenterInjector.injectNavigator(instance, appComponentImpl.mainComponent());
      CommunityFeedPresenterInjector.injectLinkResolver(instance, appComponentImpl.notificationService());
      CommunityFeedPresenterInjector.injectSecureStore(instance, appComponentImpl.requestCache());
      CommunityFeedPresenterInjector.injectPaymentGateway(instance, appComponentImpl.inboxRepository());
      CommunityFeedPresenterInjector.injectHttpClient(instance, appComponentImpl.notificationRepository());
      CommunityFeedPresenterInjector.injectDeviceInfo(instance, appComponentImpl.retrofit());
      CommunityFeedPresenterInjector.injectSearchService(instance, appComponentImpl.feedTracker());
      CommunityFeedPresenterInjector.injectStateStore(instance, appComponentImpl.remoteConfigManager());
      CommunityFeedPresenterInjector.injectUserRepository(instance, appComponentImpl.appUtils());
      CommunityFeedPresenterInjector.injectDatabase(instance, appComponentImpl.socketClient());
      CommunityFeedPresenterInjector.injectTimer(instance, appComponentImpl.cookieStore());
      CommunityFeedPresenterInjector.injectCallback(instance, appComponentImpl.reactionRepository());
      CommunityFeedPresenterInjector.injectSocketClient(instance, appComponentImpl.okHttp());
      CommunityFeedPresenterInjector.injectStorage(instance, appComponentImpl.cacheManager());
      CommunityFeedPresenterInjector.injectMediaService(instance, appComponentImpl.userRepository());
      CommunityFeedPresenterInjector.injectWebService(instance, appComponentImpl.deviceInfo());
      CommunityFeedPresenterInjector.injectCrashReporter(instance, appComponentImpl.savePost());
      CommunityFeedPresenterInjector.injectPaperTradeBuySell(instance, appComponentImpl.paperTradeBuySell());
      CommunityFeedPresenterInjector.injectAdsManager(instance, appComponentImpl.stockInstrument());
      CommunityFeedPresenterInjector.injectFormatter(instance, appComponentImpl.tradeView());
      CommunityFeedPresenterInjector.injectBillingClient(instance, appComponentImpl.subscription());
      // Only the event bus, remote config and preferences come through providers with get(). Every
      // other slot is a parent method call or a new object.
      CommunityFeedPresenterInjector.injectEventBus(instance, appComponentImpl.provideRxBusProvider.get());
      // Converters and mappers are created with new on every injection and take no arguments, so
      // no two presenters share one.
      CommunityFeedPresenterInjector.injectLoggerService(instance, new PostConverter());
      CommunityFeedPresenterInjector.injectImageLoader(instance, new PostItemConverter());
      CommunityFeedPresenterInjector.injectSessionManager(instance, new UserFollowSuggestionsMapper());
      CommunityFeedPresenterInjector.injectLocationProvider(instance, new CommentConverter());
      CommunityFeedPresenterInjector.injectAppConfig(instance, new LeaderMapper());
      CommunityFeedPresenterInjector.injectSubscriptionManager(instance, new CreatePostConverter());
      CommunityFeedPresenterInjector.injectResourceProvider(instance, new ProfileConverter());
      CommunityFeedPresenterInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
      CommunityFeedPresenterInjector.injectPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      CommunityFeedPresenterInjector.injectConnectivityMonitor(instance, new ChannelPostConverter());
      CommunityFeedPresenterInjector.injectCurrencyFormatter(instance, new PortfolioConverter());
      CommunityFeedPresenterInjector.injectSchedulerProvider(instance, appComponentImpl.videoPlayer());
      CommunityFeedPresenterInjector.injectVideoPlayer(instance, appComponentImpl.copilot());
      CommunityFeedPresenterInjector.injectSharedState(instance, new StockQuoteMapper());
      CommunityFeedPresenterInjector.injectRetryPolicy(instance, appComponentImpl.feedRepository());
      CommunityFeedPresenterInjector.injectNotifier(instance, appComponentImpl.paperTradePortfolio());
      CommunityFeedPresenterInjector.injectContentFilter(instance, appComponentImpl.billing());
      CommunityFeedPresenterInjector.injectAnalyticsTracker(instance, new ChannelDetailConverter());
      return instance;
    }

    /**
     * Follows the same steps as createPaperTradeFragment but uses PaperTradeSocketInjector. Both
     * fragments take the socket handler from the same provider.
     */
    private PaperTradeExitFragment paperTradeExitFragment(PaperTradeExitFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      PaperTradeSocketInjector.injectSocketHandler(instance, appComponentImpl.provideSocketHandlerProvider.get());
      return instance;
    }

    /**
     * Unlike the paper-trade detail and exit fragments, this one gets no tracking or recycler-view
     * injection. Only the base fields and the file utility are set.
     */
    private CreateCommentFragment createCommentFragment(CreateCommentFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      CreateCommentFragmentInjector.injectFileUtilV2(instance, appComponentImpl.provideFileUtilV2Provider.get());
      return instance;
    }

    /**
     * No tracking or recycler-view injection here. The socket handler and RxBus are the only
     * extras beyond the base fields.
     */
    private PaperTradeModifyExitFragment paperTradeModifyExitFragment(
        PaperTradeModifyExitFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      PaperTradeModifyExitInjector.injectSocketHandler(instance, appComponentImpl.provideSocketHandlerProvider.get());
      PaperTradeModifyExitInjector.injectRxEventBus(instance, appComponentImpl.provideRxBusProvider.get());
      return instance;
    }

    private CreatePaperTradeFragment createPaperTradeFragment(CreatePaperTradeFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      CreatePaperTradeSocketInjector.injectSocketHandler(instance, appComponentImpl.provideSocketHandlerProvider.get());
      return instance;
    }

    /**
     * Only the seven base fields are set, the same as createWatchlistFragment and
     * paperTradeTabsFragment.
     */
    private PaperTradeBottomSheetInjector paperTradeBottomSheetInjector(
        PaperTradeBottomSheetInjector instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    private CreateWatchlistFragment createWatchlistFragment(CreateWatchlistFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    private PaperTradeTabsFragment paperTradeTabsFragment(PaperTradeTabsFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      return instance;
    }

    private PaperTradeWatchlistFragment paperTradeWatchlistFragment(
        PaperTradeWatchlistFragment instance) {
      BaseFragmentInjector.setViewModelFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragmentInjector.setToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      BaseFragmentInjector.setCacheSharedPreferences(instance, appComponentImpl.provideCacheSharedPreferencesProvider.get());
      BaseFragmentInjector.setAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseFragmentInjector.setUIHelper(instance, appComponentImpl.provideViewHelperProvider.get());
      BaseFragmentInjector.setTooltipsManager(instance, appComponentImpl.provideToolTipsManagerProvider.get());
      BaseFragmentInjector.setRemoteConfigManager(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectRemoteConfig(instance, appComponentImpl.provideRemoteConfigProvider.get());
      TrackingFragmentInjector.injectAnalyticsTracker(instance, appComponentImpl.provideAnalyticsTrackerProvider.get());
      BaseRecyclerViewFragmentInjector.injectToastHandler(instance, appComponentImpl.provideToastHelperProvider.get());
      // createFragmentManager is called on every injection, so each watchlist fragment gets the
      // result of a fresh call.
      PaperTradeWatchlistInjector.injectFragmentManager(instance, createFragmentManager());
      PaperTradeWatchlistInjector.injectSocketHandler(instance, appComponentImpl.provideSocketHandlerProvider.get());
      return instance;
    }
  }
}
