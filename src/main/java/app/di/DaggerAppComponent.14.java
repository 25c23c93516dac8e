package app.di;

import app.injection2.ActivityInjector;
import app.injection2.ActivityModule;
import app.presenter.ChannelPresenterInjector;
import app.presenter.HomePresenter;
import app.presenter.ObjectFactory;
import app.presenter.OtpVerificationPresenter;
import app.presenter.RxDependencyInjector;
import mapper.PortfolioConverter;
import mapper.ProfileConverter;
import mapper.ReferralItemMapper;
import mapper.TxnIdConverter;
import mapper.UnreadCountConverter;
import mapper.VerifyOtpMapper;
import mapper.VersionMapper;

import in.melvivan.one.ui.AdminViewsActivity;
import in.melvivan.one.ui.AdminViewsActivityInjector;
import in.melvivan.one.ui.AppCallbackActivity;
import in.melvivan.one.ui.AppCallbackActivityInjector;
import in.melvivan.one.ui.AppLinksHandlingActivity;
import in.melvivan.one.ui.AppLinksHandlingActivityInjector;
import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.BatteryOptimizationActivity;
import in.melvivan.one.ui.BatteryOptimizationActivityInjector;
import in.melvivan.one.ui.InstallReferrerWrapActivity;
import in.melvivan.one.ui.InstallReferrerWrapActivityInjector;
import in.melvivan.one.ui.InviteFriendsActivity;
import in.melvivan.one.ui.InviteFriendsActivityInjector;
import in.melvivan.one.ui.LauncherActivity;
import in.melvivan.one.ui.LauncherActivityInjector;
import in.melvivan.one.ui.LeaderBoardActivity;
import in.melvivan.one.ui.MainActivity;
import in.melvivan.one.ui.MainActivityInjector;
import in.melvivan.one.ui.WatchListActivity;
import in.melvivan.one.ui.WatchListActivityInjector;
import in.melvivan.one.ui.fragment.AddToWatchlistBottomSheetFragment;
import in.melvivan.one.ui.fragment.AddToWatchlistBottomSheetFragmentInjector;
import in.melvivan.one.ui.fragment.InboxSettingsFragment;
import in.melvivan.one.ui.fragment.InboxSettingsFragmentInjector;
import in.melvivan.one.ui.util.chrometab.AnalyticsInjector;
import in.melvivan.one.ui.util.chrometab.WebViewActivity;

public final class DaggerAppComponent {

  /**
   * Fills the injected fields of activities, fragments and presenters from the app component.
   * Every inject method writes into the instance it was given and returns that same object, so
   * callers can use the result directly. Nothing here creates the target object.
   */
  private static final class ActivityInjectorImpl implements ActivityInjector {
    private final ActivityInjectorImpl self = this;

    /**
     * Shared dependencies are read through the static AppComponentImpl accessors. Most accessors
     * return something that needs get(), but dataProviderOf, linkHelperOf, linkPresenterOf and the
     * presenter-side accessors return the value directly. Keep each call in the form its accessor
     * returns.
     */
    private final DaggerAppComponent.AppComponentImpl appComponent;

    private final ActivityModule builder;

    private final ObjectFactory module;

    /**
     * Every activity method starts with the same eleven BaseActivityInjector calls, in the same
     * order, and only then sets the activity's own fields. A new activity should copy this block
     * unchanged, or the fields declared on the base class stay unset.
     */
    private WatchListActivity injectWatchListActivity(WatchListActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      // The cookie jar comes from this injector's own provide method rather than the app
      // component. Whether activities share one jar therefore depends on that method.
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      // dataProviderOf returns the value itself, so there is no get() here. Adding one would not
      // compile against what the accessor returns.
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // The navigator comes from this injector's provide method, the same source
      // AdminViewsActivity uses.
      WatchListActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      // The toast helper is fetched a second time with a separate get(). Both fields hold one
      // object only if that provider hands back the same instance on each call.
      WatchListActivityInjector.injectToastHandler(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      return instance;
    }

    /**
     * Presenter injection has no base-class block, so only the ChannelPresenterInjector fields are
     * set. The three mappers are built with new on every call, so each presenter gets its own
     * instances and never shares them with HomePresenter.
     */
    private OtpVerificationPresenter injectRxDefaults(OtpVerificationPresenter instance) {
      ChannelPresenterInjector.injectSessionStore(instance, provideSessionStore());
      ChannelPresenterInjector.injectScheduler(instance, provideScheduler());
      ChannelPresenterInjector.injectSettings(instance, provideSettings());
      ChannelPresenterInjector.injectStorage(instance, provideStorage());
      ChannelPresenterInjector.injectAnalytics(instance, provideAnalytics());
      // The network slot takes a TxnIdConverter, and the next two slots take mappers as well.
      // Match by the parameter type of each injector method, not by its name.
      ChannelPresenterInjector.injectNetwork(instance, new TxnIdConverter());
      ChannelPresenterInjector.injectTasks(instance, new VerifyOtpMapper());
      ChannelPresenterInjector.injectRetry(instance, new ReferralItemMapper());
      ChannelPresenterInjector.injectPrefs(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      return instance;
    }

    /**
     * A fragment gets no BaseActivityInjector fields; only the six listed here are set.
     */
    private InboxSettingsFragment injectInboxSettingsFragment(InboxSettingsFragment instance) {
      InboxSettingsFragmentInjector.injectToastHandler(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      InboxSettingsFragmentInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      InboxSettingsFragmentInjector.injectLocaleHelper(instance, AppComponentImpl.localeHelperOf(appComponent).get());
      // The RxEventBus slot receives the preference store, the same value the base activity's
      // third slot gets.
      InboxSettingsFragmentInjector.injectRxEventBus(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      InboxSettingsFragmentInjector.injectAnalyticsTracker(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      InboxSettingsFragmentInjector.injectUpdateSettingsUseCase(instance, provideUpdateSettingsUseCase());
      return instance;
    }

    /**
     * WebViewActivity sets analytics twice, once through the base injector and once through
     * AnalyticsInjector. Both values come from the same tracker accessor.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      AnalyticsInjector.injectAnalytics(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      return instance;
    }

    /**
     * This bottom sheet receives only three fields, and none of them come from the base activity
     * block.
     */
    private AddToWatchlistBottomSheetFragment injectAddToWatchlistBottomSheetFragment(AddToWatchlistBottomSheetFragment instance) {
      AddToWatchlistBottomSheetFragmentInjector.injectViewUtils(instance, AppComponentImpl.watchlistOf(appComponent).get());
      // The DataUtils slot is filled with the analytics tracker.
      AddToWatchlistBottomSheetFragmentInjector.injectDataUtils(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      AddToWatchlistBottomSheetFragmentInjector.injectToastHandler(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      return instance;
    }

    private InstallReferrerWrapActivity injectInstallReferrerWrapActivity(InstallReferrerWrapActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // Cache preferences and the preference store are set again here, in addition to the base
      // block, through this activity's own injector. Both values come from the same accessors the
      // base calls use.
      InstallReferrerWrapActivityInjector.injectCache(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      InstallReferrerWrapActivityInjector.injectDataHelper(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      return instance;
    }

    private AdminViewsActivity injectAdminViewsActivity(AdminViewsActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // AdminViewsActivityInjector.injectFirst takes the fragment navigator. It is a different
      // method from BaseActivityInjector.injectFirst, which takes the analytics tracker.
      AdminViewsActivityInjector.injectFirst(instance, provideFragmentNavigator());
      return instance;
    }

    private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      InviteFriendsActivityInjector.injectCache(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      // The first utility helper slot takes the toast helper, and the second takes appUtilsV2.
      InviteFriendsActivityInjector.injectUtilityHelper(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      InviteFriendsActivityInjector.injectUtilityHelperTwo(instance, AppComponentImpl.appUtilsV2Of(appComponent).get());
      return instance;
    }

    private AppCallbackActivity injectAppCallbackActivity2(AppCallbackActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // The analytics tracker, toast helper, cache preferences and preference store are all set a
      // second time through this activity's own injector. The values come from the same accessors
      // as the base block.
      AppCallbackActivityInjector.injectAnalyticsTracker(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      AppCallbackActivityInjector.injectToastHandler(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      AppCallbackActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      AppCallbackActivityInjector.injectRxEventBus(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      return instance;
    }

    /**
     * Launcher slots are named by ordinal and filled out of order. injectSecond takes the app
     * initializer, injectThird takes the locale helper, and injectFirst takes the analytics
     * tracker.
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      LauncherActivityInjector.injectSecond(instance, AppComponentImpl.appInitializerOf(appComponent).get());
      LauncherActivityInjector.injectThird(instance, AppComponentImpl.localeHelperOf(appComponent).get());
      LauncherActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      // Remote config is read again for the launcher's own field, from the same provider the base
      // block used.
      LauncherActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      LauncherActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      return instance;
    }

    private AppLinksHandlingActivity injectAppLinksHandlingActivity(AppLinksHandlingActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // The link helper and link presenter accessors return values directly, with no get().
      AppLinksHandlingActivityInjector.injectLinkHelper(instance, AppComponentImpl.linkHelperOf(appComponent));
      AppLinksHandlingActivityInjector.injectLinkPresenter(instance, AppComponentImpl.linkPresenterOf(appComponent));
      AppLinksHandlingActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      // The router comes from this injector's provide method rather than the app component.
      AppLinksHandlingActivityInjector.injectLinkRouter(instance, provideDeepLinkRouter());
      AppLinksHandlingActivityInjector.injectToastHandler(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      // The deep-link helper slot is filled from the install referrer handler.
      AppLinksHandlingActivityInjector.injectDeepLinkHelper(instance, AppComponentImpl.installReferrerHandlerOf(appComponent).get());
      AppLinksHandlingActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }

    /**
     * LeaderBoardActivity has no injector of its own, so only the base block applies. New fields
     * on this activity would need an injector call added here.
     */
    private LeaderBoardActivity injectLeaderBoardActivity(LeaderBoardActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }

    /**
     * MainActivity takes two supporting services. The first comes from provideRx, and the second
     * is the same OkHttp client provider value already passed to the base fifth slot.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      MainActivityInjector.injectSupportService(instance, provideRx());
      MainActivityInjector.injectAnalyticsTracker(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      MainActivityInjector.injectUtilityHelperTwo(instance, AppComponentImpl.appUtilsV2Of(appComponent).get());
      // The third utility helper slot takes the watchlist, the same accessor the add-to-watchlist
      // sheet uses.
      MainActivityInjector.injectUtilityHelperThree(instance, AppComponentImpl.watchlistOf(appComponent).get());
      MainActivityInjector.injectRemoteConfig(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      MainActivityInjector.injectToolTips(instance, AppComponentImpl.toolTipsManagerOf(appComponent).get());
      MainActivityInjector.injectAppUpdateManager(instance, AppComponentImpl.appUpdateManagerOf(appComponent).get());
      MainActivityInjector.injectSupportServiceTwo(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      return instance;
    }

    private BatteryOptimizationActivity injectBatteryOptimizationActivity2(
        BatteryOptimizationActivity instance) {
      BaseActivityInjector.injectFirst(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, AppComponentImpl.dataProviderOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // The battery helper comes from this injector's provide method, and every other field comes
      // from the app component.
      BatteryOptimizationActivityInjector.injectBatteryHelper(instance, provideBatteryHelper());
      BatteryOptimizationActivityInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      BatteryOptimizationActivityInjector.injectAnalyticsTracker(instance, AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BatteryOptimizationActivityInjector.injectToastHandler(instance, AppComponentImpl.toastHelperOf(appComponent).get());
      BatteryOptimizationActivityInjector.injectRxEventBus(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      // The battery presenter slot receives the app initializer, the same value LauncherActivity
      // gets in its second slot.
      BatteryOptimizationActivityInjector.injectBatteryPresenter(instance, AppComponentImpl.appInitializerOf(appComponent).get());
      return instance;
    }

    /**
     * HomePresenter draws from four kinds of source: accessors returning values directly,
     * accessors needing get(), this injector's provide methods, and mappers built with new. The
     * five new mappers are created afresh on every call.
     */
    private HomePresenter injectRxSettings(HomePresenter instance) {
      RxDependencyInjector.injectAuthRepository(instance, provideAuthRepository());
      RxDependencyInjector.injectResourceProvider(instance, provideResourceProvider());
      // The disposables slot gets the data provider value, the same one the base activity's second
      // slot receives.
      RxDependencyInjector.injectDisposables(instance, AppComponentImpl.dataProviderOf(appComponent));
      RxDependencyInjector.injectPaymentGateway(instance, AppComponentImpl.paymentGatewayOf(appComponent));
      RxDependencyInjector.injectNetworkClient(instance, provideNetworkClient());
      RxDependencyInjector.injectDatabase(instance, AppComponentImpl.databaseOf(appComponent));
      RxDependencyInjector.injectApiService(instance, AppComponentImpl.apiServiceOf(appComponent));
      RxDependencyInjector.injectCategoryRepository(instance, provideCategoryRepository());
      RxDependencyInjector.injectNavigator(instance, AppComponentImpl.navigatorOf(appComponent));
      RxDependencyInjector.injectAnalytics(instance, AppComponentImpl.analyticsOf(appComponent));
      RxDependencyInjector.injectImageLoader(instance, AppComponentImpl.imageLoaderOf(appComponent));
      RxDependencyInjector.injectTracker(instance, provideTracker());
      RxDependencyInjector.injectEventBus(instance, AppComponentImpl.eventBusOf(appComponent));
      RxDependencyInjector.injectFileStore(instance, provideFileStore());
      // The config store slot is filled from the cookie store accessor.
      RxDependencyInjector.injectConfigStore(instance, AppComponentImpl.cookieStoreOf(appComponent));
      RxDependencyInjector.injectLogger(instance, provideLogger());
      // Repository slots from here on take mappers built with new. ReferralItemMapper is also
      // built in the OTP presenter method, but the two never share an instance.
      RxDependencyInjector.injectNotificationRepository(instance, new VersionMapper());
      RxDependencyInjector.injectPostRepository(instance, new ProfileConverter());
      RxDependencyInjector.injectCreditRepository(instance, new ReferralItemMapper());
      // Remote config, the preference store and cache preferences are the only presenter fields
      // that go through get(). The neighbouring accessors return values directly.
      RxDependencyInjector.injectRemoteConfigManager(instance, AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      RxDependencyInjector.injectPreferences(instance, AppComponentImpl.preferenceStoreOf(appComponent).get());
      RxDependencyInjector.injectCacheSharedPreferences(instance, AppComponentImpl.cacheSharedPreferencesOf(appComponent).get());
      RxDependencyInjector.injectSchedulers(instance, AppComponentImpl.schedulersOf(appComponent));
      RxDependencyInjector.injectSyncManager(instance, new UnreadCountConverter());
      RxDependencyInjector.injectChannelRepository(instance, new PortfolioConverter());
      RxDependencyInjector.injectUserSession(instance, AppComponentImpl.userSessionOf(appComponent));
      // The settings repository slot receives the session value, not a repository from the
      // component.
      RxDependencyInjector.injectSettingsRepository(instance, AppComponentImpl.sessionOf(appComponent));
      return instance;
    }
  }
}
