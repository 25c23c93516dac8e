package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.api2.ApiClient;
import api.ApiService;
import component.ActivityComponent;
import app.injection2.ActivityModule;
import injection.AccountRepositoryFactory;
import app.injection.ApiClientFactory;
import app.injection.ApiServiceFactory;
import injection.CacheRepositoryFactory;
import injection.CommentRepositoryFactory;
import app.injection.CookieJarFactory;
import app.injection.GsonFactory;
import injection.NotificationRepositoryFactory;
import injection.PostRepositoryFactory;
import injection.ReferralRepositoryFactory;
import injection.SearchRepositoryFactory;
import injection.UserRepositoryFactory;
import mapper.BankItemConverter;
import mapper.CreatePostConverter;
import mapper.PaymentInfoConverter;
import mapper.ProfileConverter;
import mapper.ReferralItemMapper;
import mapper.StockQuoteMapper;
import mapper.TrialPlanConverter;
import mapper.TxnStatusConverter;
import network.OkHttpClientProvider;
import app.presenter.BankPresenter;
import app.presenter.BrokerPresenter;
import app.presenter.ChannelDisclaimerPresenter;
import presenter.ChannelDisclaimerPresenterFactory;
import app.presenter.ChannelEventsPresenter;
import presenter.ChannelEventsPresenterFactory;
import app.presenter.ChannelPostPresenter;
import presenter.ChannelPostPresenterFactory;
import app.presenter.ChannelPubPresenter;
import app.presenter.ChannelPubPresenterFactory;
import presenter.ChatPresenter;
import app.presenter.CommunityPostsPresenter;
import presenter.CommunityPostsPresenterFactory;
import app.presenter.CommunityPresenter;
import app.presenter.CommunityPresenterFactory;
import app.presenter.DonationPresenter;
import presenter.DonationPresenterFactory;
import app.presenter.DonationPromptPresenter;
import presenter.DonationPromptPresenterFactory;
import app.presenter.FileDownloadPresenter;
import app.presenter.FileDownloadPresenterFactory;
import app.presenter.FollowPresenter;
import app.presenter.FollowPresenterFactory;
import app.presenter.HomePresenter;
import presenter.HomePresenterFactory;
import app.presenter.ObjectFactory;
import app.presenter.OtpVerificationPresenter;
import presenter.OtpVerificationPresenterFactory;
import app.presenter.PostAttachmentPresenter;
import presenter.PostAttachmentPresenterFactory;
import app.presenter.PostTagsPresenter;
import presenter.PostTagsPresenterFactory;
import presenter.PostTagsPresenterInjector;
import app.presenter.ProfilePaymentPresenter;
import presenter.ProfilePaymentPresenterFactory;
import app.presenter.ProfileUpdatePresenter;
import presenter.ProfileUpdatePresenterFactory;
import presenter.ProvideBankPresenterFactory;
import presenter.ProvideBrokerPresenterFactory;
import presenter.ProvideChatPresenterFactory;
import presenter.ProvideTxnPresenterFactory;
import app.presenter.PubPresenter;
import app.presenter.PubPresenterFactory;
import presenter.ReferralPresenter;
import app.presenter.ReferralPresenterFactory;
import app.presenter.ReportPresenter;
import app.presenter.ReportPresenterFactory;
import presenter.ReportPresenterInjector;
import app.presenter.ReputationPresenter;
import app.presenter.ReputationPresenterFactory;
import app.presenter.ScreenPresenter;
import presenter.ScreenPresenterFactory;
import app.presenter.SettingPresenter;
import presenter.SettingPresenterFactory;
import app.presenter.SignUpPresenter;
import presenter.SignUpPresenterFactory;
import app.presenter.TradePresenter;
import presenter.TradePresenterInjector;
import app.presenter.TxnPresenter;
import app.presenter.UserProfilePresenter;
import presenter.UserProfilePresenterInjector;
import app.presenter.VpaWithdrawPresenter;
import presenter.VpaWithdrawPresenterInjector;
import repository.AccountRepository;
import repository.CacheRepository;
import repository.CommentRepository;
import repository.NotificationRepository;
import repository.PostRepository;
import repository.ReferralRepository;
import repository.SearchRepository;
import repository.UserRepository;
import usecase.CommentUseCase;
import usecase.CurrencyFormatter;
import usecase.FollowUseCase;
import usecase.InviteUseCase;
import usecase.LikeUseCase;
import usecase.LoadPostsUseCase;
import usecase.PaymentGateway;
import usecase.PostDetailUseCase;
import usecase.ReferralUseCase;
import usecase.SendPushUseCase;
import app.query.SortPresenter;
import usecase.TxnDetailsUseCase;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.squareup.sqlbrite3.BriteDatabase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.CloudCdnCookieJar;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.ui.AboutPaidServiceActivity;
import in.melvivan.one.ui.AboutPaidServiceActivityInjector;
import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.FeedActivity;
import in.melvivan.one.ui.FeedActivityInjector;
import in.melvivan.one.ui.FilterActivity;
import in.melvivan.one.ui.FilterActivityInjector;
import in.melvivan.one.ui.TradeReportActivity;
import in.melvivan.one.ui.TradeReportActivityInjector;
import in.melvivan.one.ui.UserHoldingsActivity;
import in.melvivan.one.ui.UserHoldingsActivityInjector;
import in.melvivan.one.ui.UserProfileActivity;
import in.melvivan.one.ui.UserProfileActivityInjector;
import in.melvivan.one.ui.fragment.AppPromptsDialogFragment;
import in.melvivan.one.ui.fragment.AppPromptsDialogFragmentInjector;
import in.melvivan.one.ui.post_refactor.FeedActivityV2;
import in.melvivan.one.ui.post_refactor.FeedActivityV2Injector;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivity;
import in.melvivan.one.ui.util.exoplayer.ExoPlayerActivityInjector;
import in.melvivan.one.util.AppUtils;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.UiHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

/**
 * Holds the activity-level injector that fills activities, presenters and the fragment with their
 * dependencies.
 */
public final class DaggerAppComponent {

  // Activity-scoped component: member injection for activities and presenters, and provisions
  // of repositories, use cases and presenters.
  private static final class ActivityInjector implements ActivityComponent {
    /**
     * All application-wide objects are reached through this reference, either by static
     * AppComponentImpl accessors or by their providers' get().
     */
    private final AppComponentImpl appComponent;

    private final ActivityModule builder;

    /**
     * Passed as the first argument to every Provide*PresenterFactory call here (broker, chat, txn
     * and bank presenters).
     */
    private final ObjectFactory module;

    private final ActivityInjector self = this;

    /**
     * paymentGateway() constructs a new PaymentGateway on every call. Each injected presenter
     * therefore gets its own gateway and a new PaymentInfoConverter.
     */
    private VpaWithdrawPresenter injectVpaWithdrawPresenter(VpaWithdrawPresenter arg) {
      VpaWithdrawPresenterInjector.injectStore(arg, store());
      VpaWithdrawPresenterInjector.injectGateway(arg, paymentGateway());
      VpaWithdrawPresenterInjector.injectCallbacks(arg, new PaymentInfoConverter());
      return arg;
    }

    /**
     * StockQuoteMapper and TrialPlanConverter are constructed new for each TradePresenter. The
     * analytics value comes from the static marketAnalytics accessor, not a provider.
     */
    private TradePresenter injectMarketPresenter(TradePresenter arg) {
      TradePresenterInjector.injectAnalytics(arg, AppComponentImpl.marketAnalytics(appComponent));
      TradePresenterInjector.injectConfig(arg, new StockQuoteMapper());
      TradePresenterInjector.injectScheduler(arg, tradeScheduler());
      TradePresenterInjector.injectDispatcher(arg, new TrialPlanConverter());
      return arg;
    }

    /**
     * Every activity inject method follows the same order. First come the same eleven
     * BaseActivityInjector calls, then the calls for that activity's own injector. A new base
     * dependency has to be added to each of these methods, or activities that miss it keep that
     * field unset.
     */
    private ExoPlayerActivity injectExoPlayerActivity(ExoPlayerActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      // setTrackSelector receives the ToastHelper provider's value and setDataSource the
      // AnalyticsTracker's, both read again with a separate get(). They match the base fields
      // injected above only if those providers return one instance.
      ExoPlayerActivityInjector.setTrackSelector(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      ExoPlayerActivityInjector.setDataSource(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      ExoPlayerActivityInjector.setPlaybackInfo(arg, AppComponentImpl.cloudCdnCookieJarProvider(appComponent).get());
      return arg;
    }

    /**
     * AppUtils goes into the field set by injectSecond, between the toast helper and the analytics
     * tracker.
     */
    private TradeReportActivity injectTradeReportActivity2(TradeReportActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      // TradeReportActivity's own injector re-reads ToastHelper and AnalyticsTracker, which the
      // base injector already set. The call order here is third, second, first.
      TradeReportActivityInjector.injectThird(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      TradeReportActivityInjector.injectSecond(arg, AppComponentImpl.appUtilsProvider(appComponent).get());
      TradeReportActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      return arg;
    }

    /**
     * fragmentNavigator() is resolved once per FeedActivity injection.
     */
    private FeedActivity injectFeedActivity2(FeedActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      // FeedActivity receives CacheSharedPreferences and AnalyticsTracker twice, once through the
      // base injector and once through its own. Each time comes from a separate get() on the same
      // provider, so the two fields hold one object only if that provider returns one.
      FeedActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      FeedActivityInjector.injectAnalyticsTracker(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      FeedActivityInjector.injectFragmentNavigator(arg, fragmentNavigator());
      return arg;
    }

    /**
     * The holdings activity uses the same fragmentNavigator() resolution as the feed and filter
     * activities, one call per injection.
     */
    private UserHoldingsActivity injectUserHoldingsActivity(UserHoldingsActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      UserHoldingsActivityInjector.injectFragmentNavigator(arg, fragmentNavigator());
      // ToastHelper and AppUtils are read again for UserHoldingsActivity's own fields.
      // fragmentNavigator() is resolved once for this injection.
      UserHoldingsActivityInjector.injectToastHelper(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      UserHoldingsActivityInjector.injectAppUtils(arg, AppComponentImpl.appUtilsProvider(appComponent).get());
      return arg;
    }

    /**
     * FeedActivityV2 gets AppUtils and ToolTipsManager on top of the base fields.
     */
    private FeedActivityV2 injectFeedActivityV2(FeedActivityV2 arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      FeedActivityV2Injector.injectAppUtils(arg, AppComponentImpl.appUtilsProvider(appComponent).get());
      FeedActivityV2Injector.injectToolTipsManager(arg, AppComponentImpl.toolTipsManagerProvider(appComponent).get());
      // RemoteConfigManager was already injected through the base injector above. This second
      // get() fills the FeedActivityV2 field, and the two are the same object only if the provider
      // returns one instance.
      FeedActivityV2Injector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      return arg;
    }

    /**
     * userProfileHelper() is resolved once and passed to injectFourth before the other
     * UserProfileActivity fields.
     */
    private UserProfileActivity injectUserProfileActivity2(UserProfileActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      UserProfileActivityInjector.injectFourth(arg, userProfileHelper());
      // CacheSharedPreferences, AnalyticsTracker and ToastHelper are read again here for
      // UserProfileActivity's own fields. Like the base ones, each comes from a separate get().
      UserProfileActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      UserProfileActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      UserProfileActivityInjector.injectThird(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      UserProfileActivityInjector.injectSecond(arg, AppComponentImpl.appUtilsProvider(appComponent).get());
      UserProfileActivityInjector.injectToolTipsManager(arg, AppComponentImpl.toolTipsManagerProvider(appComponent).get());
      return arg;
    }

    /**
     * On top of the base fields, the paid service activity gets its presenter. That presenter is
     * built new for each injection.
     */
    private AboutPaidServiceActivity injectAboutPaidServiceActivity2(
        AboutPaidServiceActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      // The CacheSharedPreferences and ToastHelper values are read again for this activity's own
      // fields. The imageLoaderUtil value goes into injectPaidServiceHelper, and
      // paidServicePresenter() is resolved once per injection.
      AboutPaidServiceActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      AboutPaidServiceActivityInjector.injectToastHandler(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      AboutPaidServiceActivityInjector.injectUiHelper(arg, AppComponentImpl.uiHelperProvider(appComponent).get());
      AboutPaidServiceActivityInjector.injectPaidServiceHelper(arg, AppComponentImpl.imageLoaderUtil(appComponent));
      AboutPaidServiceActivityInjector.injectPaidServicePresenter(arg, paidServicePresenter());
      return arg;
    }

    /**
     * The FilterActivity injector also receives supportService(), which is resolved once per
     * injection.
     */
    private FilterActivity injectFilterActivity2(FilterActivity arg) {
      BaseActivityInjector.injectFirst(arg, AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseActivityInjector.injectFourth(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      BaseActivityInjector.injectThird(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      BaseActivityInjector.injectCookieJar(arg, cookieJar());
      BaseActivityInjector.injectBriteDatabase(arg, AppComponentImpl.briteDatabaseProvider(appComponent).get());
      BaseActivityInjector.injectSocketHandler(arg, AppComponentImpl.socketHandlerProvider(appComponent).get());
      BaseActivityInjector.injectSecond(arg, AppComponentImpl.sessionManager(appComponent));
      BaseActivityInjector.injectViewModelFactory(arg, AppComponentImpl.viewModelFactoryProvider(appComponent).get());
      BaseActivityInjector.injectFifth(arg, AppComponentImpl.httpClientProvider(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(arg, AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
      // fragmentNavigator() goes into the field set by injectFragmentManager. The cache and the
      // utility helper repeat providers already used by the base calls, each with its own get().
      FilterActivityInjector.injectFragmentManager(arg, fragmentNavigator());
      FilterActivityInjector.injectCache(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      FilterActivityInjector.injectSupportService(arg, supportService());
      FilterActivityInjector.injectUtilityHelper(arg, AppComponentImpl.toastHelperProvider(appComponent).get());
      return arg;
    }

    /**
     * All eighteen fields are set in one pass, right after the presenter is handed in.
     * ProfileConverter and CreatePostConverter are constructed new for each injection.
     * sortPresenter() and currencyFormatter() each build on their own feedRepository() call. The
     * analytics, image loader, user repository, database, timer, network helper and session store
     * come from static AppComponentImpl accessors rather than providers.
     */
    private UserProfilePresenter injectUserProfilePresenter2(UserProfilePresenter arg) {
      UserProfilePresenterInjector.injectAnalytics(arg, AppComponentImpl.analyticsSyncBridge(appComponent));
      UserProfilePresenterInjector.injectImageLoader(arg, AppComponentImpl.imageLoaderUtil(appComponent));
      UserProfilePresenterInjector.injectUserRepository(arg, AppComponentImpl.restService(appComponent));
      UserProfilePresenterInjector.injectDatabase(arg, AppComponentImpl.localDatabase(appComponent));
      UserProfilePresenterInjector.injectTimer(arg, AppComponentImpl.invalidationHelper(appComponent));
      UserProfilePresenterInjector.injectGlobalSettings(arg, sortPresenter());
      UserProfilePresenterInjector.injectScheduler(arg, scheduler());
      UserProfilePresenterInjector.injectResourceProvider(arg, new ProfileConverter());
      UserProfilePresenterInjector.injectEventBus(arg, AppComponentImpl.rxBusProvider(appComponent).get());
      UserProfilePresenterInjector.injectPreferences(arg, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      UserProfilePresenterInjector.injectTokenStore(arg, tokenStore());
      UserProfilePresenterInjector.injectLogger(arg, logger());
      UserProfilePresenterInjector.injectApiService(arg, restApi());
      UserProfilePresenterInjector.injectNetworkHelper(arg, AppComponentImpl.networkHelper(appComponent));
      UserProfilePresenterInjector.injectConnectivityMonitor(arg, new CreatePostConverter());
      UserProfilePresenterInjector.injectNotifier(arg, notifier());
      UserProfilePresenterInjector.injectCurrencyFormatter(arg, currencyFormatter());
      UserProfilePresenterInjector.injectSessionStore(arg, AppComponentImpl.sessionStore(appComponent));
      return arg;
    }

    /**
     * This is a plain constructor call, so every caller gets a distinct gateway around whatever
     * feedRepository() returns.
     */
    private PaymentGateway paymentGateway() {
      return new PaymentGateway(feedRepository());
    }

    /**
     * The presenter gets its tag repository only after PostTagsPresenterFactory.newInstance() has
     * returned. Code running during construction cannot see it.
     */
    private PostTagsPresenter injectPostTagsPresenter(PostTagsPresenter arg) {
      PostTagsPresenterInjector.injectTagRepository(arg, AppComponentImpl.tagRepository(appComponent));
      return arg;
    }

    /**
     * Builds a new presenter with newInstance() and then injects it, so each call returns a
     * separate, fully injected presenter.
     */
    private PostTagsPresenter postTagsPresenter() {
      return injectPostTagsPresenter(PostTagsPresenterFactory.newInstance());
    }

    private ChannelDisclaimerPresenter channelDisclaimerPresenter() {
      return injectChannelDisclaimerPresenter(ChannelDisclaimerPresenterFactory.newInstance());
    }

    /**
     * Java evaluates these arguments left to right, so cacheRepository() runs before cookieJar().
     * Gson comes from a fresh GsonFactory call each time and is not held here. The network module
     * is read twice: once for the client and once for Gson.
     */
    private ApiClient apiClient() {
      return ApiClientFactory.provideApiClient(AppComponentImpl.networkModule(appComponent),
          AppComponentImpl.contextProvider(appComponent).get(),
          GsonFactory.provideGson(AppComponentImpl.networkModule(appComponent)), cacheRepository(), cookieJar(),
          AppComponentImpl.cloudCdnCookieJarProvider(appComponent).get(),
          AppComponentImpl.analyticsTrackerProvider(appComponent).get(),
          AppComponentImpl.remoteConfigManagerProvider(appComponent).get());
    }

    /**
     * TxnDetailsUseCase and SendPushUseCase take feedRepository() and then cacheRepository(). The
     * other use cases built here take feedRepository() alone. Each call constructs a new use case.
     */
    private TxnDetailsUseCase txnDetailsUseCase() {
      return new TxnDetailsUseCase(feedRepository(), cacheRepository());
    }

    /**
     * Each call rebuilds the whole chain. apiClient() runs again, and that runs cacheRepository()
     * and cookieJar() again. Every repository method below calls apiService() once, and this class
     * holds no ApiService, so two repositories built one after the other each get the result of a
     * separate factory call.
     */
    private ApiService apiService() {
      return ApiServiceFactory.provideApiService(AppComponentImpl.networkModule(appComponent), apiClient());
    }

    private ProfilePaymentPresenter profilePaymentPresenter() {
      return injectProfilePaymentPresenter(ProfilePaymentPresenterFactory.newInstance());
    }

    private ChannelEventsPresenter channelEventsPresenter() {
      return injectChannelEventsPresenter(ChannelEventsPresenterFactory.newInstance());
    }

    private ProfileUpdatePresenter profileUpdatePresenter() {
      return injectProfileUpdatePresenter(ProfileUpdatePresenterFactory.newInstance());
    }

    /**
     * A new SortPresenter is built for each call. injectUserProfilePresenter2 passes it in as the
     * global settings.
     */
    private SortPresenter sortPresenter() {
      return new SortPresenter(feedRepository());
    }

    /**
     * A new CurrencyFormatter is built for each UserProfilePresenter injection.
     */
    private CurrencyFormatter currencyFormatter() {
      return new CurrencyFormatter(feedRepository());
    }

    /**
     * The account repository gets the data module, a fresh apiService() and BriteDatabase, but not
     * CacheSharedPreferences or RxBus.
     */
    private AccountRepository accountRepository() {
      return AccountRepositoryFactory.provideAccountRepository(AppComponentImpl.dataModule(appComponent), apiService(),
          AppComponentImpl.briteDatabaseProvider(appComponent).get());
    }

    /**
     * The fragment gets only CacheSharedPreferences. It has none of the base activity
     * dependencies.
     */
    private AppPromptsDialogFragment injectAppPromptsDialogFragment(
        AppPromptsDialogFragment instance) {
      AppPromptsDialogFragmentInjector.injectSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get());
      return instance;
    }

    /**
     * A new ReferralRepository, and with it a new apiService() chain, is built for every use case
     * returned here.
     */
    private ReferralUseCase referralUseCase() {
      return new ReferralUseCase(referralRepository());
    }

    /**
     * Used by apiClient(), txnDetailsUseCase() and sendPushUseCase(). Each of those makes its own
     * factory call here, with its own cacheStore() result.
     */
    private CacheRepository cacheRepository() {
      return CacheRepositoryFactory.provideCacheRepository(AppComponentImpl.dataModule(appComponent), cacheStore());
    }

    private PubPresenter pubPresenter() {
      return injectPubPresenter(PubPresenterFactory.newInstance());
    }

    private LoadPostsUseCase loadPostsUseCase() {
      return new LoadPostsUseCase(feedRepository());
    }

    private ReferralPresenter referralPresenter() {
      return injectReferralPresenter(ReferralPresenterFactory.newInstance());
    }

    private ChannelPostPresenter channelPostPresenter() {
      return injectChannelPostPresenter(ChannelPostPresenterFactory.newInstance());
    }

    /**
     * Notification and search repositories receive only the data module and apiService(), so they
     * have no local database or preference access from here.
     */
    private NotificationRepository notificationRepository() {
      return NotificationRepositoryFactory.provideNotificationRepository(AppComponentImpl.dataModule(appComponent), apiService());
    }

    private ChannelPubPresenter channelPubPresenter() {
      return injectChannelPubPresenter(ChannelPubPresenterFactory.newInstance());
    }

    /**
     * The broker and bank presenters both take brokerRepository() and a new BankItemConverter
     * each. Only the broker presenter also gets the network helper.
     */
    private BrokerPresenter brokerPresenter() {
      return ProvideBrokerPresenterFactory.provideBrokerPresenter(module, brokerRepository(),
          AppComponentImpl.networkHelper(appComponent), new BankItemConverter());
    }

    private CommunityPostsPresenter communityPostsPresenter() {
      return injectCommunityPostsPresenter(CommunityPostsPresenterFactory.newInstance());
    }

    /**
     * A new ReferralItemMapper is built for every chat presenter.
     */
    private ChatPresenter chatPresenter() {
      return ProvideChatPresenterFactory.provideChatPresenter(module, chatRepository(), new ReferralItemMapper());
    }

    /**
     * The post, comment, user and referral repositories take the same argument order: data module,
     * apiService(), BriteDatabase, CacheSharedPreferences, RxBus. A change to that order has to be
     * made in all four.
     */
    private PostRepository postRepository() {
      return PostRepositoryFactory.providePostRepository(AppComponentImpl.dataModule(appComponent), apiService(),
          AppComponentImpl.briteDatabaseProvider(appComponent).get(),
          AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get(),
          AppComponentImpl.rxBusProvider(appComponent).get());
    }

    private ReportPresenter reportPresenter() {
      return injectReportPresenter(ReportPresenterFactory.newInstance());
    }

    private CommentRepository commentRepository() {
      return CommentRepositoryFactory.provideCommentRepository(AppComponentImpl.dataModule(appComponent), apiService(),
          AppComponentImpl.briteDatabaseProvider(appComponent).get(),
          AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get(),
          AppComponentImpl.rxBusProvider(appComponent).get());
    }

    private ReputationPresenter reputationPresenter() {
      return injectReputationPresenter(ReputationPresenterFactory.newInstance());
    }

    private UserRepository userRepository() {
      return UserRepositoryFactory.provideUserRepository(AppComponentImpl.dataModule(appComponent), apiService(),
          AppComponentImpl.briteDatabaseProvider(appComponent).get(),
          AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get(),
          AppComponentImpl.rxBusProvider(appComponent).get());
    }

    private SearchRepository searchRepository() {
      return SearchRepositoryFactory.provideSearchRepository(AppComponentImpl.dataModule(appComponent), apiService());
    }

    /**
     * Each call goes back to CookieJarFactory and keeps no reference. Every activity injection and
     * every apiClient() build therefore gets its own factory call. Those callers share cookie
     * state only if provideCookieJar returns the same jar for the same module and context.
     */
    private ClearableCookieJar cookieJar() {
      return CookieJarFactory.provideCookieJar(AppComponentImpl.cookieModule(appComponent),
          AppComponentImpl.contextProvider(appComponent).get());
    }

    private ScreenPresenter screenPresenter() {
      return injectScreenPresenter(ScreenPresenterFactory.newInstance());
    }

    private CommunityPresenter communityPresenter() {
      return injectCommunityPresenter(CommunityPresenterFactory.newInstance());
    }

    private ReferralRepository referralRepository() {
      return ReferralRepositoryFactory.provideReferralRepository(AppComponentImpl.dataModule(appComponent), apiService(),
          AppComponentImpl.briteDatabaseProvider(appComponent).get(),
          AppComponentImpl.cacheSharedPreferencesProvider(appComponent).get(),
          AppComponentImpl.rxBusProvider(appComponent).get());
    }

    private DonationPresenter donationPresenter() {
      return injectDonationPresenter(DonationPresenterFactory.newInstance());
    }

    private SettingPresenter settingPresenter() {
      return injectSettingPresenter(SettingPresenterFactory.newInstance());
    }

    private DonationPromptPresenter donationPromptPresenter() {
      return injectDonationPromptPresenter(DonationPromptPresenterFactory.newInstance());
    }

    private PostDetailUseCase postDetailUseCase() {
      return new PostDetailUseCase(feedRepository());
    }

    private FileDownloadPresenter fileDownloadPresenter() {
      return injectFileDownloadPresenter(FileDownloadPresenterFactory.newInstance());
    }

    private SendPushUseCase sendPushUseCase() {
      return new SendPushUseCase(feedRepository(), cacheRepository());
    }

    private FollowPresenter followPresenter() {
      return injectFollowPresenter(FollowPresenterFactory.newInstance());
    }

    private InviteUseCase inviteUseCase() {
      return new InviteUseCase(feedRepository());
    }

    private HomePresenter homePresenter() {
      return injectHomePresenter(HomePresenterFactory.newInstance());
    }

    private CommentUseCase commentUseCase() {
      return new CommentUseCase(feedRepository());
    }

    private OtpVerificationPresenter otpVerificationPresenter() {
      return injectOtpVerificationPresenter(OtpVerificationPresenterFactory.newInstance());
    }

    private LikeUseCase likeUseCase() {
      return new LikeUseCase(feedRepository());
    }

    private PostAttachmentPresenter postAttachmentPresenter() {
      return injectPostAttachmentPresenter(PostAttachmentPresenterFactory.newInstance());
    }

    private SignUpPresenter signUpPresenter() {
      return injectSignUpPresenter(SignUpPresenterFactory.newInstance());
    }

    /**
     * A new TxnStatusConverter is built for every txn presenter.
     */
    private TxnPresenter txnPresenter() {
      return ProvideTxnPresenterFactory.provideTxnPresenter(module, txnRepository(), new TxnStatusConverter());
    }

    /**
     * reportService() is resolved on each injection. The presenter built in reportPresenter() has
     * no service until this call returns.
     */
    private ReportPresenter injectReportPresenter(ReportPresenter arg) {
      ReportPresenterInjector.injectService(arg, reportService());
      return arg;
    }

    private FollowUseCase followUseCase() {
      return new FollowUseCase(feedRepository());
    }

    private BankPresenter bankPresenter() {
      return ProvideBankPresenterFactory.provideBankPresenter(module, brokerRepository(), new BankItemConverter());
    }
  }
}
