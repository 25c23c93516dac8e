package app.di;

import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.CreditsActivity;
import in.melvivan.one.ui.CreditsActivityInjector;
import in.melvivan.one.ui.DisclaimerActivity;
import in.melvivan.one.ui.DisclaimerActivityInjector;
import in.melvivan.one.ui.DiscoverActivity;
import in.melvivan.one.ui.DiscoverActivityInjector;
import in.melvivan.one.ui.DonationActivity;
import in.melvivan.one.ui.DonationActivityInjector;
import in.melvivan.one.ui.DonorIdentityActivity;
import in.melvivan.one.ui.DonorIdentityActivityInjector;
import in.melvivan.one.ui.EditProfileActivity;
import in.melvivan.one.ui.EditProfileActivityInjector;
import in.melvivan.one.ui.EncashCreditsActivity;
import in.melvivan.one.ui.EncashCreditsActivityInjector;
import in.melvivan.one.ui.ReputationActivity;
import in.melvivan.one.ui.ReputationActivityInjector;
import in.melvivan.one.ui.SearchActivityV2;
import in.melvivan.one.ui.SearchActivityV2Injector;
import in.melvivan.one.ui.SettingsActivity;
import in.melvivan.one.ui.SettingsActivityInjector;
import in.melvivan.one.ui.SocialAuthorizationActivity;
import in.melvivan.one.ui.SocialAuthorizationActivityInjector;
import in.melvivan.one.ui.StockPurchaseActivity;
import in.melvivan.one.ui.StockPurchaseActivityInjector;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragmentInjector;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragment;
import in.melvivan.one.ui.fragment.SearchBottomSheetFragmentInjector;
import in.melvivan.one.ui.fragment.TradeEditDialogFragment;
import in.melvivan.one.ui.fragment.TradeEditDialogFragmentInjector;
import injection.ActivityComponent;
import app.injection2.ActivityModule;
import mapper.BankItemConverter;
import mapper.ChannelDetailConverter;
import mapper.InstrumentMapper;
import mapper.ReputationMapper;
import mapper.SocialAuthGroupWrapperMapper;
import app.presenter.BankPresenter;
import app.presenter.BankPresenterInjector;
import app.presenter.ChannelDisclaimerPresenter;
import presenter.ChannelDisclaimerPresenterInjector;
import app.presenter.CommunityUnfollowPresenter;
import presenter.CommunityUnfollowPresenterInjector;
import app.presenter.ObjectFactory;
import app.presenter.ReputationPresenter;
import presenter.ReputationPresenterInjector;
import app.presenter.SocialAuthPresenter;
import presenter.SocialAuthPresenterInjector;

/**
 * Entry type for app-level injection; the nested ActivityInjector fills screens, dialogs and
 * presenters from app-wide bindings held in appComponent.
 */
public final class DaggerAppComponent {

  // Activity-scoped component that performs member injection for screens and presenters.
  private static final class ActivityInjector implements ActivityComponent {
    private final ActivityInjector self = this;
    /**
     * Every app-wide provider read below goes through this parent, so a binding scoped there
     * resolves to the same instance for every screen this injector fills.
     */
    private final AppComponentImpl appComponent;
    private final ActivityModule activityModule;
    private final ObjectFactory objectFactory;

    /**
     * Fills a ReputationActivity in place and hands back the same object. The eleven
     * BaseActivityInjector calls always run first and the subclass injector's calls after them, so
     * if both steps ever write the same field, the subclass value is the one that remains.
     */
    private ReputationActivity injectReputationActivity(ReputationActivity activity) {
      // Each Provider.get() is a separate request; a scoped provider returns its single instance,
      // an unscoped one returns a fresh object per call, so repeated get() calls here are not
      // guaranteed to yield the same object.
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      // The cookie jar comes from a method on this activity-level injector, not from an app
      // provider, unlike the other base fields.
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      // The error handler is obtained through a method on the parent rather than a provider field,
      // so each injection asks the parent again.
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      // The presenter is built by this injector's own method at the moment of injection; nothing
      // in this method reuses a presenter from an earlier screen.
      ReputationActivityInjector.injectPresenter(activity, reputationPresenter());
      // A second request to the same share helper provider. The base step already set one; with an
      // unscoped binding this would be a different instance.
      ReputationActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      ReputationActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      return activity;
    }

    /**
     * Base fields first, then the fragment navigator and bank presenter that only this screen
     * receives.
     */
    private CreditsActivity injectCreditsActivity(CreditsActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      CreditsActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      CreditsActivityInjector.injectBankPresenter(activity, bankPresenter());
      return activity;
    }

    /**
     * Member injection on an already constructed presenter: its service and mapper are null until
     * this runs, so the presenter must not rely on them in its constructor.
     */
    private ReputationPresenter injectReputationPresenter(ReputationPresenter presenter) {
      ReputationPresenterInjector.injectReputationService(presenter, reputationService());
      // A new mapper per presenter, never shared between presenters or with any other screen.
      ReputationPresenterInjector.injectMapper(presenter, new ReputationMapper());
      return presenter;
    }

    /**
     * Same pattern as the reputation presenter: the use case comes from this injector, the
     * converter is freshly created for each call.
     */
    private BankPresenter injectBankPresenter(BankPresenter presenter) {
      BankPresenterInjector.injectBankUseCase(presenter, bankUseCase());
      BankPresenterInjector.injectConverter(presenter, new BankItemConverter());
      return presenter;
    }

    /**
     * Adds a view helper and fragment navigator on top of the base fields; no presenter is
     * injected for this screen.
     */
    private SearchActivityV2 injectSearchActivityV2(SearchActivityV2 activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      SearchActivityV2Injector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      SearchActivityV2Injector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    /**
     * The subclass injector sets analytics tracker, presenter and share helper after the base
     * step, which also set the tracker and share helper.
     */
    private DisclaimerActivity injectDisclaimerActivity(DisclaimerActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DisclaimerActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      DisclaimerActivityInjector.injectPresenter(activity, disclaimerPresenter());
      DisclaimerActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      return activity;
    }

    /**
     * A bottom sheet gets only the two bottom-sheet base fields plus its own view helper; activity
     * base fields such as the RxBus, database or HTTP client are never injected into it.
     */
    private SearchBottomSheetFragment injectSearchBottomSheetFragment(SearchBottomSheetFragment fragment) {
      BaseBottomSheetDialogFragmentInjector.injectCacheSharedPreferences(fragment, appComponent.cacheSharedPreferencesProvider.get());
      BaseBottomSheetDialogFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      SearchBottomSheetFragmentInjector.injectViewHelper(fragment, appComponent.viewHelperProvider.get());
      return fragment;
    }

    /**
     * The repository comes from a method on the parent while the service comes from this injector,
     * so the two can have different lifetimes; the converter is always new.
     */
    private ChannelDisclaimerPresenter injectChannelDisclaimerPresenter(ChannelDisclaimerPresenter presenter) {
      ChannelDisclaimerPresenterInjector.injectService(presenter, channelDisclaimerService());
      ChannelDisclaimerPresenterInjector.injectRepository(presenter, appComponent.channelRepository());
      ChannelDisclaimerPresenterInjector.injectConverter(presenter, new ChannelDetailConverter());
      return presenter;
    }

    /**
     * Beyond the base fields, this screen receives only a fragment navigator.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      SettingsActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      return activity;
    }

    /**
     * Cache preferences and share helper are requested a second time for the subclass fields,
     * after the base step set its own copies.
     */
    private DiscoverActivity injectDiscoverActivity(DiscoverActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DiscoverActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      DiscoverActivityInjector.injectFragmentNavigator(activity, fragmentNavigator());
      DiscoverActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      DiscoverActivityInjector.injectToastHelper(activity, appComponent.toastHelperProvider.get());
      return activity;
    }

    /**
     * Presenter is injected before the repeated tracker and share helper; all three are written
     * after the base fields.
     */
    private SocialAuthorizationActivity injectSocialAuthorizationActivity(SocialAuthorizationActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      SocialAuthorizationActivityInjector.injectPresenter(activity, socialAuthorizationPresenter());
      SocialAuthorizationActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      SocialAuthorizationActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      return activity;
    }

    /**
     * Five subclass fields follow the base ones, three of them repeat bindings the base step
     * already requested.
     */
    private DonationActivity injectDonationActivity(DonationActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DonationActivityInjector.injectPresenter(activity, donationPresenter());
      DonationActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      DonationActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      DonationActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      DonationActivityInjector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      return activity;
    }

    /**
     * The preferences here come from the same provider the activities use, so a scoped binding
     * gives the presenter the same instance as its screen.
     */
    private SocialAuthPresenter injectSocialAuthPresenter(SocialAuthPresenter presenter) {
      SocialAuthPresenterInjector.injectSocialAuthService(presenter, socialAuthService());
      SocialAuthPresenterInjector.injectDataSource(presenter, socialAuthDataSource());
      SocialAuthPresenterInjector.injectMapper(presenter, new SocialAuthGroupWrapperMapper());
      SocialAuthPresenterInjector.injectCacheSharedPreferences(presenter, appComponent.cacheSharedPreferencesProvider.get());
      return presenter;
    }

    /**
     * Remote config is requested twice: once for the base field, once for the subclass field.
     */
    private DonorIdentityActivity injectDonorIdentityActivity(DonorIdentityActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DonorIdentityActivityInjector.injectPresenter(activity, donorIdentityPresenter());
      DonorIdentityActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      DonorIdentityActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      DonorIdentityActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      DonorIdentityActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      DonorIdentityActivityInjector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      return activity;
    }

    /**
     * Presenter sits between the tracker and the view helper in the order; every subclass field is
     * still set only after all base fields.
     */
    private StockPurchaseActivity injectStockPurchaseActivity(StockPurchaseActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      StockPurchaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      StockPurchaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      StockPurchaseActivityInjector.injectPresenter(activity, stockPurchasePresenter());
      StockPurchaseActivityInjector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      return activity;
    }

    /**
     * The only screen here that gets the avatar image loader; RxBus, preferences and remote config
     * are requested again for the subclass fields.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      EditProfileActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      EditProfileActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      EditProfileActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      EditProfileActivityInjector.injectAvatarImageLoader(activity, appComponent.avatarImageLoaderProvider.get());
      EditProfileActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      EditProfileActivityInjector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      EditProfileActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      return activity;
    }

    /**
     * The mapper is a new InstrumentMapper per presenter; the community service comes from this
     * injector.
     */
    private CommunityUnfollowPresenter injectCommunityUnfollowPresenter(CommunityUnfollowPresenter presenter) {
      CommunityUnfollowPresenterInjector.injectCommunityService(presenter, communityService());
      CommunityUnfollowPresenterInjector.injectMapper(presenter, new InstrumentMapper());
      return presenter;
    }

    /**
     * The presenter is set last, after the view helper, share helper and remote config.
     */
    private EncashCreditsActivity injectEncashCreditsActivity(EncashCreditsActivity activity) {
      BaseActivityInjector.injectAnalyticsTracker(activity, appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      BaseActivityInjector.injectRxBus(activity, appComponent.rxBusProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(activity, appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(activity, cookieJar());
      BaseActivityInjector.injectBriteDatabase(activity, appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(activity, appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectErrorHandler(activity, appComponent.errorHandler());
      BaseActivityInjector.injectViewModelFactory(activity, appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(activity, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      EncashCreditsActivityInjector.injectViewHelper(activity, appComponent.viewHelperProvider.get());
      EncashCreditsActivityInjector.injectShareHelper(activity, appComponent.shareHelperProvider.get());
      EncashCreditsActivityInjector.injectRemoteConfigManager(activity, appComponent.remoteConfigManagerProvider.get());
      EncashCreditsActivityInjector.injectPresenter(activity, encashCreditsPresenter());
      return activity;
    }

    /**
     * No base injector runs for this dialog: only these four fields are set, so any field declared
     * higher in its class hierarchy stays unset by this method.
     */
    private TradeEditDialogFragment injectTradeEditDialogFragment(TradeEditDialogFragment fragment) {
      TradeEditDialogFragmentInjector.injectViewHelper(fragment, appComponent.viewHelperProvider.get());
      TradeEditDialogFragmentInjector.injectAnalyticsTracker(fragment, appComponent.analyticsTrackerProvider.get());
      TradeEditDialogFragmentInjector.injectPresenter(fragment, tradeEditPresenter());
      TradeEditDialogFragmentInjector.injectShareHelper(fragment, appComponent.shareHelperProvider.get());
      return fragment;
    }
  }
}
