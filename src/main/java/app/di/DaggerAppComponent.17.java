package app.di;

import app.injection2.ActivityModule;
import app.mapper.AttachmentMapper;
import app.mapper.BrokerMapper;
import app.mapper.DraftMapper;
import app.mapper.IdentityMapper;
import app.mapper.MediaMapper;
import app.mapper.PostMapper;
import app.mapper.ProfileMapper;
import app.mapper.TagMapper;
import app.mapper.UploadMapper;
import app.presenter.ApiService;
import app.presenter.ApiServiceInjector;
import app.presenter.CallbackHelper;
import app.presenter.CallbackHelperInjector;
import app.presenter.CommunityPostsInjector;
import app.presenter.ObjectFactory;
import app.presenter.RequestClient;
import app.presenter.RequestClientInjector;
import app.presenter.SessionInfo;
import app.presenter.SyncWorker;
import app.presenter.SyncWorkerInjector;
import app.presenter.TokenHelper;
import app.presenter.TokenHelperInjector;
import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.ConnectBrokerActivity;
import in.melvivan.one.ui.ConnectBrokerActivityInjector;
import in.melvivan.one.ui.ConnectFriendActivityInjector;
import in.melvivan.one.ui.ConnectFriendsActivity;
import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityInjector;
import in.melvivan.one.ui.CreatePaperTradeActivity;
import in.melvivan.one.ui.CreatePaperTradeActivityInjector;
import in.melvivan.one.ui.CreatePostActivity;
import in.melvivan.one.ui.CreatePostActivityInjector;
import in.melvivan.one.ui.PersonalIdentityActivity;
import in.melvivan.one.ui.PersonalIdentityActivityInjector;
import in.melvivan.one.ui.PopUpNotificationActivity;
import in.melvivan.one.ui.PopUpNotificationActivityInjector;
import in.melvivan.one.ui.PostAttachmentActivity;
import in.melvivan.one.ui.PostAttachmentActivityInjector;
import in.melvivan.one.ui.PurchasesActivity;
import in.melvivan.one.ui.PurchasesActivityInjector;
import in.melvivan.one.ui.ReferralCodeActivity;
import in.melvivan.one.ui.ReferralCodeActivityInjector;
import in.melvivan.one.ui.post_refactor.PostDetailActivity;
import in.melvivan.one.ui.post_refactor.PostDetailActivityInjector;

/**
 * Fills activities and helper objects from the app-wide component. Nothing here creates an
 * activity: each inject method receives an instance the caller already built, sets its members in
 * place and returns that same object.
 */
public final class DaggerAppComponent {

  /**
   * Per-activity injector. Shared dependencies are read through appComponent. The rest come from
   * this class's own provide methods, so changing where a dependency comes from means changing the
   * call in every inject method that uses it.
   */
  private static final class ActivityInjector implements app.injection2.ActivityInjector {
    private final ActivityInjector self = this;

    /**
     * Every shared dependency is fetched through this reference each time an inject method runs,
     * not cached in a field here. An activity receives whatever the component's provider returns
     * at that moment.
     */
    private final AppComponentImpl appComponent;

    private final ActivityModule builder;

    private final ObjectFactory module;

    /**
     * Base members are always set first, then the activity-specific ones. Keep that order in every
     * inject method. If an activity injector sets a member the base injector also set, the later
     * value is the one that stays.
     */
    private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      // The cookie jar comes from this injector's own provide method, unlike the neighbouring base
      // members, which come from appComponent.
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance,
          appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance,
          appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance,
          appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance,
          appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance,
          appComponent.provideRemoteConfigProvider.get());
      // The navigator is resolved by this injector, not by appComponent.
      PostDetailActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      PostDetailActivityInjector.injectToolTipsManager(instance, appComponent.toolTipsManagerProvider.get());
      // Returning the argument lets a caller fill and use the instance in one expression.
      return instance;
    }

    /**
     * The eleven base calls are identical across every activity method in this class. A member
     * added to the base activity needs the same line added to each method, or that activity never
     * receives it from here.
     */
    private ReferralCodeActivity injectReferralCodeActivity2(ReferralCodeActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      // Tracker, toast helper and remote config are passed again through the activity's own
      // injector, each with a separate get() on the same providers used above. Whether the base
      // and activity members end up holding one object depends on those providers' scopes.
      ReferralCodeActivityInjector.injectAnalyticsTracker(instance, appComponent.getAnalyticsTrackerProvider().get());
      ReferralCodeActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      ReferralCodeActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      // The presenter is the only member of this activity resolved by this injector rather than by
      // appComponent.
      ReferralCodeActivityInjector.injectReferralPresenter(instance, provideReferralPresenter());
      return instance;
    }

    /**
     * This activity has the most activity-specific members. Only the api service is resolved here;
     * the other seven come from appComponent.
     */
    private CreatePostActivity injectCreatePostActivity(CreatePostActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      // Resolved through this injector, so it is built from the repositories and mappers this
      // class wires, not taken from appComponent.
      CreatePostActivityInjector.injectApiService(instance, provideApiService());
      CreatePostActivityInjector.injectCacheSharedPreferences(instance, appComponent.getCacheSharedPreferencesProvider().get());
      CreatePostActivityInjector.injectAnalyticsTracker(instance, appComponent.getAnalyticsTrackerProvider().get());
      CreatePostActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      CreatePostActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      CreatePostActivityInjector.injectViewHelper(instance, appComponent.viewHelperProvider.get());
      CreatePostActivityInjector.injectFileUtil(instance, appComponent.fileUtilV2Provider.get());
      CreatePostActivityInjector.injectToolTipsManager(instance, appComponent.toolTipsManagerProvider.get());
      return instance;
    }

    /**
     * Differs from the base set only by the fragment navigator.
     */
    private ContainerActivity injectContainerActivity2(ContainerActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      ContainerActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      return instance;
    }

    /**
     * Same shape as the container activity: base members plus a fragment navigator from this
     * injector.
     */
    private PurchasesActivity injectPurchasesActivity(PurchasesActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      PurchasesActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      return instance;
    }


    /**
     * Base members plus a fragment navigator from this injector, as in the two methods above.
     */
    private CreatePaperTradeActivity injectCreatePaperTradeActivity(CreatePaperTradeActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      CreatePaperTradeActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      return instance;
    }

    /**
     * Only two activity-specific members: a token helper from this injector and a toast helper
     * from appComponent.
     */
    private ConnectFriendsActivity injectConnectFriendsActivity2(ConnectFriendsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      // The token helper is resolved here, so its contacts repository and preferences come through
      // this class.
      ConnectFriendActivityInjector.injectTokenHelper(instance, provideTokenHelper());
      ConnectFriendActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * Rx bus, preferences and toast helper are set a second time through the broker activity's own
     * injector, each from a fresh get() on the same providers.
     */
    private ConnectBrokerActivity injectConnectBrokerActivity(ConnectBrokerActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      // The callback helper is resolved here, not by appComponent. It is the only member of this
      // activity that is.
      ConnectBrokerActivityInjector.injectCallbackHelper(instance, provideCallbackHelper());
      ConnectBrokerActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      ConnectBrokerActivityInjector.injectCacheSharedPreferences(instance, appComponent.getCacheSharedPreferencesProvider().get());
      ConnectBrokerActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      ConnectBrokerActivityInjector.injectViewHelper(instance, appComponent.viewHelperProvider.get());
      return instance;
    }


    /**
     * Sets the most overlapping members. Socket handler, tracker, preferences, toast helper and
     * remote config are all set by the base injector first and again here.
     */
    private PersonalIdentityActivity injectPersonalIdentityActivity2(
        PersonalIdentityActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      PersonalIdentityActivityInjector.injectViewHelper(instance, appComponent.viewHelperProvider.get());
      PersonalIdentityActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      PersonalIdentityActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      PersonalIdentityActivityInjector.injectAnalyticsTracker(instance, appComponent.getAnalyticsTrackerProvider().get());
      PersonalIdentityActivityInjector.injectCacheSharedPreferences(instance, appComponent.getCacheSharedPreferencesProvider().get());
      // Request client and fragment navigator are resolved by this injector. The other
      // activity-specific members come from appComponent.
      PersonalIdentityActivityInjector.injectRequestClient(instance, provideRequestClient());
      PersonalIdentityActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      PersonalIdentityActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      return instance;
    }

    /**
     * The tracker is the only activity-specific member, and it repeats one the base injector
     * already set.
     */
    private PopUpNotificationActivity injectPopUpNotificationActivity(
        PopUpNotificationActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      PopUpNotificationActivityInjector.injectAnalyticsTracker(instance, appComponent.getAnalyticsTrackerProvider().get());
      return instance;
    }

    /**
     * The sync worker is resolved by this injector. Toast helper, tracker and view helper come
     * from appComponent.
     */
    private PostAttachmentActivity injectPostAttachmentActivity(PostAttachmentActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance,
          appComponent.getAnalyticsTrackerProvider().get());
      BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      BaseActivityInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, appComponent.provideBriteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, appComponent.provideSocketHandlerProvider.get());
      BaseActivityInjector.injectActivityHelper(instance, appComponent.provideActivityHelper());
      BaseActivityInjector.injectViewModelFactory(instance, appComponent.provideViewModelFactoryProvider.get());
      BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.provideRemoteConfigProvider.get());
      // Resolved here, so its attachment repository and mapper come through this class.
      PostAttachmentActivityInjector.injectSyncWorker(instance, provideSyncWorker());
      PostAttachmentActivityInjector.injectToastHelper(instance, appComponent.toastHelperProvider.get());
      PostAttachmentActivityInjector.injectAnalyticsTracker(instance, appComponent.getAnalyticsTrackerProvider().get());
      PostAttachmentActivityInjector.injectViewHelper(instance, appComponent.viewHelperProvider.get());
      return instance;
    }

    /**
     * Not an activity, so no base members are set. Its three members go through
     * CommunityPostsInjector, whose methods use set names rather than inject names.
     */
    private SessionInfo injectSessionInfo(SessionInfo instance) {
      CommunityPostsInjector.setPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      CommunityPostsInjector.setRxBus(instance, appComponent.getRxBusProvider().get());
      // Taken from a provide method on appComponent, not from a provider field, so no get() is
      // involved.
      CommunityPostsInjector.setSessionRepository(instance, appComponent.provideSessionRepository());
      return instance;
    }

    /**
     * Mixes sources. The validator, upload manager, location helper and file helper come from this
     * injector. The identity, profile and document repositories and the preferences come from
     * appComponent.
     */
    private RequestClient injectRequestClient(RequestClient instance) {
      RequestClientInjector.injectIdentityValidator(instance, provideIdentityValidator());
      RequestClientInjector.injectIdentityRepository(instance, appComponent.provideIdentityRepository());
      RequestClientInjector.injectProfileRepository(instance, appComponent.provideProfileRepository());
      RequestClientInjector.injectDocumentRepository(instance, appComponent.provideDocumentRepository());
      RequestClientInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      // Mappers are constructed with new on every call, so each RequestClient gets its own mapper
      // objects. They are never shared with other instances.
      RequestClientInjector.injectIdentityMapper(instance, new IdentityMapper());
      RequestClientInjector.injectUploadManager(instance, provideUploadManager());
      RequestClientInjector.injectLocationHelper(instance, provideLocationHelper());
      RequestClientInjector.injectFileHelper(instance, provideFileHelper());
      // Second mapper built fresh, like the identity mapper above.
      RequestClientInjector.injectProfileMapper(instance, new ProfileMapper());
      return instance;
    }

    /**
     * The comm keys, broker repository and broker auth manager are resolved by this injector. Only
     * the preferences come from appComponent.
     */
    private CallbackHelper injectCallbackHelper(CallbackHelper instance) {
      CallbackHelperInjector.injectCommKeys(instance, provideCommKeys());
      CallbackHelperInjector.injectBrokerRepository(instance, provideBrokerRepository());
      // A new broker mapper per CallbackHelper, never shared.
      CallbackHelperInjector.injectBrokerMapper(instance, new BrokerMapper());
      CallbackHelperInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      CallbackHelperInjector.injectBrokerAuthManager(instance, provideBrokerAuthManager());
      return instance;
    }

    /**
     * Two members only: an attachment repository from this injector and a mapper constructed on
     * the spot.
     */
    private SyncWorker injectSyncWorker(SyncWorker instance) {
      SyncWorkerInjector.injectAttachmentRepository(instance, provideAttachmentRepository());
      // Each SyncWorker gets its own attachment mapper.
      SyncWorkerInjector.injectAttachmentMapper(instance, new AttachmentMapper());
      return instance;
    }

    /**
     * Contacts repository from this injector, preferences from appComponent.
     */
    private TokenHelper injectTokenHelper(TokenHelper instance) {
      TokenHelperInjector.injectContactsRepository(instance, provideContactsRepository());
      TokenHelperInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      return instance;
    }

    /**
     * Largest helper. Most repositories come from appComponent. The link preview repository is the
     * only one resolved by this injector.
     */
    private ApiService injectApiService(ApiService instance) {
      ApiServiceInjector.injectAccountRepository(instance, appComponent.provideAccountRepository());
      ApiServiceInjector.injectMediaRepository(instance, appComponent.provideMediaRepository());
      ApiServiceInjector.injectUploadRepository(instance, appComponent.provideUploadRepository());
      // This and the other four mappers in this method are each created with new on every call, so
      // no two ApiService instances share a mapper.
      ApiServiceInjector.injectPostMapper(instance, new PostMapper());
      ApiServiceInjector.injectPostRepository(instance, appComponent.providePostRepository());
      ApiServiceInjector.injectUploadMapper(instance, new UploadMapper());
      ApiServiceInjector.injectDraftRepository(instance, appComponent.provideDraftRepository());
      ApiServiceInjector.injectMediaMapper(instance, new MediaMapper());
      ApiServiceInjector.injectCacheSharedPreferences(instance,
          appComponent.getCacheSharedPreferencesProvider().get());
      ApiServiceInjector.injectTagRepository(instance, appComponent.provideTagRepository());
      // The only dependency in this method taken from this injector rather than appComponent or a
      // constructor.
      ApiServiceInjector.injectLinkPreviewRepository(instance, provideLinkPreviewRepository());
      ApiServiceInjector.injectStockRepository(instance, appComponent.provideStockRepository());
      ApiServiceInjector.injectTagMapper(instance, new TagMapper());
      ApiServiceInjector.injectDraftMapper(instance, new DraftMapper());
      // Uses the same rx bus provider as the activities, so events this service posts reach
      // whatever that provider hands to subscribers.
      ApiServiceInjector.injectRxBus(instance, appComponent.getRxBusProvider().get());
      return instance;
    }
  }

}
