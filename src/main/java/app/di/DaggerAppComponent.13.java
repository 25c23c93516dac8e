package app.di;

import activity.ActivityComponent;
import app.injection2.ActivityModule;
import adapter.ViewHolderComponent;
import androidx.lifecycle.ViewModelProvider;
import com.squareup.sqlbrite3.BriteDatabase;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.PreferenceStore;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.ui.AboutSocialPostingActivity;
import in.melvivan.one.ui.AboutSocialPostingActivityInjector;
import in.melvivan.one.ui.AbuseReportActivity;
import in.melvivan.one.ui.AbuseReportActivityInjector;
import in.melvivan.one.ui.AddPhoneNumberActivity;
import in.melvivan.one.ui.AddPhoneNumberActivityInjector;
import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.ForceAppUpdateActivity;
import in.melvivan.one.ui.ForceAppUpdateActivityInjector;
import in.melvivan.one.ui.FullScreenImageActivity;
import in.melvivan.one.ui.FullScreenImageActivityInjector;
import in.melvivan.one.ui.InboxActivity;
import in.melvivan.one.ui.InboxActivityInjector;
import in.melvivan.one.ui.UserReferralActivity;
import in.melvivan.one.ui.UserReferralActivityInjector;
import in.melvivan.one.ui.UserRelationsActivity;
import in.melvivan.one.ui.UserRelationsActivityInjector;
import in.melvivan.one.ui.UsersListActivity;
import in.melvivan.one.ui.UsersListActivityInjector;
import in.melvivan.one.ui.adapter.viewholder.BlockUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ChannelPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyInvertedFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CourseContentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FooterItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.MuteUserCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradeItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradeViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaymentPlanViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.ProfileServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PurchasesItemViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SupportChannelViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadChannelViewHolderInjector;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadMessageBarViewHolder;
import in.melvivan.one.util.AppUpdateManager;
import in.melvivan.one.util.AppUtilsV2;
import in.melvivan.one.util.InstallReferrerHandler;
import in.melvivan.one.util.LocaleHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.ViewHelper;
import mapper.TagConverter;
import network.HttpClient;
import app.presenter.ObjectFactory;
import app.presenter.TagListPresenter;
import presenter.TagListPresenterInjector;

/**
 * Sets dependency fields on activities and view holders that were created elsewhere. Nothing here
 * constructs them; each inject call fills in an existing instance.
 */
public final class DaggerAppComponent {
  // Hands app-wide dependencies to the list item view holders.
  private static final class ViewHolderInjector implements ViewHolderComponent {
    /**
     * Every value this injector hands out comes from the providers on this component.
     */
    private final AppComponentImpl singletonComponent;

    private final FragmentInjector fragmentComponent;

    private final ViewHolderInjector self = this;

    /**
     * The constructor is private, so only code inside DaggerAppComponent can create this injector.
     */
    private ViewHolderInjector(AppComponentImpl singletonComponent, FragmentInjector fragmentComponent) {
      this.singletonComponent = singletonComponent;
      this.fragmentComponent = fragmentComponent;
    }

    /**
     * Only the remote config field is set. The same instance is returned so the call can be used
     * inline. If the provider yields an object of another type, the cast throws
     * ClassCastException.
     */
    private PopularServicesCardViewHolder injectPopularServicesCardViewHolder(
        PopularServicesCardViewHolder instance) {
      PopularServicesCardViewHolderInjector.setRemoteConfig(instance, (RemoteConfigManager) singletonComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * Only the preferences field is set. The cast fails with ClassCastException if the provider's
     * value is not a CacheSharedPreferences.
     */
    private UnReadChannelViewHolder injectUnReadChannel(UnReadChannelViewHolder instance) {
      UnReadChannelViewHolderInjector.setPreferences(instance, (CacheSharedPreferences) singletonComponent.cacheSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * Java picks among these overloads by the argument's static type. A caller holding a holder as
     * a supertype will not reach the matching overload, so callers must pass the concrete holder
     * type.
     */
    @Override
    public void inject(DiscoverSectionHeaderViewHolder paramViewHolder) {
      injectDiscoverSectionHeaderViewHolder(paramViewHolder);
    }

    @Override
    public void inject(UnReadMessageBarViewHolder paramViewHolder) {
      injectUnReadMessageBarViewHolder(paramViewHolder);
    }

    /**
     * Nothing is set for this holder, so the call leaves it unchanged. The same holds for every
     * other overload below whose body is empty.
     */
    @Override
    public void inject(FeaturedUserViewHolder paramViewHolder) {
    }

    @Override
    public void inject(MuteUserCardViewHolder paramViewHolder) {
    }

    @Override
    public void inject(CommunitySearchViewHolder paramViewHolder) {
      injectCommunitySearchViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityFeedViewHolder paramViewHolder) {
      injectCommunityFeedViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityPostReplyInvertedFooterViewHolder paramViewHolder) {
      injectCommunityPostReplyInvertedFooterViewHolder(paramViewHolder);
    }

    @Override
    public void inject(DiscoverSectionFooterViewHolder paramViewHolder) {
    }

    @Override
    public void inject(CommunityTradesViewHolder paramViewHolder) {
      injectCommunityTradesViewHolder(paramViewHolder);
    }

    @Override
    public void inject(ProfileServiceCardViewHolder paramViewHolder) {
    }

    @Override
    public void inject(ChannelPostDetailViewHolder paramViewHolder) {
      injectChannelPostDetailViewHolder(paramViewHolder);
    }

    @Override
    public void inject(FooterItemViewHolder paramViewHolder) {
    }

    @Override
    public void inject(UnReadCommunityViewHolder paramViewHolder) {
    }

    @Override
    public void inject(SupportChannelViewHolder paramViewHolder) {
      injectSupportChannelViewHolder(paramViewHolder);
    }

    @Override
    public void inject(HorizontalRecyclerViewSectionViewHolder paramViewHolder) {
    }

    @Override
    public void inject(PurchasesItemViewHolder paramViewHolder) {
      injectPurchasesItemViewHolder(paramViewHolder);
    }

    @Override
    public void inject(PaperTradeViewHolder paramViewHolder) {
      injectPaperTradeViewHolder(paramViewHolder);
    }

    @Override
    public void inject(FollowUserCardViewHolder paramViewHolder) {
      injectFollowUserCardViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityPostDetailViewHolder paramViewHolder) {
      injectCommunityPostDetailViewHolder(paramViewHolder);
    }

    @Override
    public void inject(DiscoverUserSuggestionViewHolder paramViewHolder) {
    }

    @Override
    public void inject(DiscoverServiceCardViewHolder paramViewHolder) {
      injectDiscoverServiceCardViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CourseContentViewHolder paramViewHolder) {
    }

    @Override
    public void inject(PaperTradeItemViewHolder paramViewHolder) {
      injectPaperTradeItemViewHolder(paramViewHolder);
    }

    /**
     * This routes to the helper above, so the remote config field is the only thing set.
     */
    @Override
    public void inject(PopularServicesCardViewHolder paramViewHolder) {
      injectPopularServicesCardViewHolder(paramViewHolder);
    }

    @Override
    public void inject(CommunityPostReplyViewHolder paramViewHolder) {
      injectCommunityPostReplyViewHolder(paramViewHolder);
    }

    @Override
    public void inject(ChannelFeedViewHolder paramViewHolder) {
      injectChannelFeedViewHolder(paramViewHolder);
    }

    /**
     * This routes to injectUnReadChannel, so the preferences field is the only thing set.
     */
    @Override
    public void inject(UnReadChannelViewHolder paramViewHolder) {
      injectUnReadChannel(paramViewHolder);
    }

    @Override
    public void inject(BlockUserViewHolder paramViewHolder) {
    }

    @Override
    public void inject(PaymentPlanViewHolder paramViewHolder) {
      injectPaymentPlanViewHolder(paramViewHolder);
    }
  }

  // Hands app-wide dependencies to the activities; every activity first gets the base activity fields.
  private static final class ActivityInjector implements ActivityComponent {
    /**
     * Activity dependencies are drawn from appComponent. Each inject method below reads its
     * providers at call time, not when this injector is built.
     */
    private final ActivityModule builder;

    private final AppComponentImpl appComponent;

    private final ObjectFactory module;

    private final ActivityInjector self = this;

    /**
     * The argument order (component, module, factory) differs from the field order. Callers must
     * pass them in this order.
     */
    private ActivityInjector(AppComponentImpl appComponent, ActivityModule builderParam,
        ObjectFactory module) {
      this.builder = builderParam;
      this.appComponent = appComponent;
      this.module = module;

    }

    /**
     * Every activity method follows the same order. First come the eleven base activity fields,
     * always in one fixed order, then the fields declared by the activity itself. A new base field
     * has to be added to every method here, or that activity is left without it.
     */
    private AboutSocialPostingActivity injectAboutSocialPostingActivity(
        AboutSocialPostingActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      // provideCookieJar() is called anew for each activity being injected.
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      // The base service comes from a method call on the component, not from a provider field.
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The tracker, toast helper and cache are set a second time through this activity's own
      // injector. Each set makes its own get() call. Whether the base and subclass fields hold one
      // object therefore depends on how each provider is scoped.
      AboutSocialPostingActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      AboutSocialPostingActivityInjector.injectUtilityHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      AboutSocialPostingActivityInjector.injectCache(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      // The social posting service, like the base service, comes from a component method rather
      // than a provider.
      AboutSocialPostingActivityInjector.injectSocialPostingService(instance, appComponent.socialPostingService());
      // The presenter comes from a method on this injector, not from the app component.
      AboutSocialPostingActivityInjector.injectSocialPostingPresenter(instance, provideSocialPostingPresenter());
      AboutSocialPostingActivityInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      return instance;
    }

    /**
     * Every presenter gets its own new TagConverter; converters are never shared between
     * presenters. The repository comes from provideTagListRepository() on each call.
     */
    private TagListPresenter injectTagListPresenter(TagListPresenter instance) {
        TagListPresenterInjector.injectTagListRepository(instance, provideTagListRepository());
        TagListPresenterInjector.injectTagConverter(instance, new TagConverter());
        return instance;
    }

    /**
     * The base fields are set first, then the referral fields. The tracker, toast helper and
     * remote config reach this activity through both injectors.
     */
    private UserReferralActivity injectUserReferralActivity(UserReferralActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      UserReferralActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      // AppUtilsV2 is injected only here among the activities in this class.
      UserReferralActivityInjector.injectAppUtils(instance, (AppUtilsV2) appComponent.appUtilsV2Provider.get());
      UserReferralActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      UserReferralActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first. The report presenter comes from a local method, and the toast
     * helper goes into a field the activity injector calls utility helper.
     */
    private AbuseReportActivity injectAbuseReportActivity(AbuseReportActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      AbuseReportActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      // The report presenter is built by this injector, not taken from the app component.
      AbuseReportActivityInjector.injectReportPresenter(instance, provideReportPresenter());
      AbuseReportActivityInjector.injectUtilityHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the update manager is added.
     */
    private ForceAppUpdateActivity injectForceAppUpdateActivity(ForceAppUpdateActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The update manager is read from its provider on each injection.
      ForceAppUpdateActivityInjector.injectAppUpdateManager(instance, (AppUpdateManager) appComponent.appUpdateManagerProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the cache preferences are set, a second time through this
     * activity's injector.
     */
    private UserRelationsActivity injectUserRelationsActivity(UserRelationsActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      UserRelationsActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      return instance;
    }

    /**
     * After the base fields, only the toast helper is set, a second time into the field named
     * utility helper.
     */
    private FullScreenImageActivity injectFullScreenImageActivity(FullScreenImageActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      FullScreenImageActivityInjector.injectUtilityHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the list fields. The cache, tracker and toast helper are
     * each fetched again for the subclass fields.
     */
    private UsersListActivity injectUsersListActivity(UsersListActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      UsersListActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      // The fragment navigator comes from a local method on this injector, not from the app
      // component.
      UsersListActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      UsersListActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      UsersListActivityInjector.injectToastHandler(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      return instance;
    }

    /**
     * This activity takes the most extra fields here. The remote config, toast helper and tracker
     * are fetched again after the base block.
     */
    private AddPhoneNumberActivity injectAddPhoneNumberActivity(AddPhoneNumberActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      AddPhoneNumberActivityInjector.injectViewHelper(instance, (ViewHelper) appComponent.viewHelperProvider.get());
      // The locale helper is injected only into this activity in this class.
      AddPhoneNumberActivityInjector.injectLocaleHelper(instance, (LocaleHelper) appComponent.localeHelperProvider.get());
      AddPhoneNumberActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      AddPhoneNumberActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      // The OTP presenter is built by this injector's own method, like the other presenters here.
      AddPhoneNumberActivityInjector.injectOtpVerificationPresenter(instance, provideOtpVerificationPresenter());
      AddPhoneNumberActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The install referrer handler is injected only into this activity in this class.
      AddPhoneNumberActivityInjector.injectInstallReferrerHandler(instance, (InstallReferrerHandler) appComponent.installReferrerHandlerProvider.get());
      return instance;
    }

    /**
     * The base fields are set first, then the inbox fields. The cache, toast helper and tracker
     * are fetched again for the subclass fields.
     */
    private InboxActivity injectInboxActivity(InboxActivity instance) {
      BaseActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      BaseActivityInjector.injectToastHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      BaseActivityInjector.injectPreferenceStore(instance, (PreferenceStore) appComponent.preferenceStoreProvider.get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, (BriteDatabase) appComponent.briteDatabaseProvider.get());
      BaseActivityInjector.injectSocketHandler(instance, (SocketHandler) appComponent.socketHandlerProvider.get());
      BaseActivityInjector.injectBaseActivityService(instance, appComponent.baseActivityService());
      BaseActivityInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
      BaseActivityInjector.injectHttpClient(instance, (HttpClient) appComponent.httpClientProvider.get());
      BaseActivityInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) appComponent.remoteConfigManagerProvider.get());
      // The value set as the fragment manager comes from provideFragmentNavigator(), the same
      // method that supplies the users list screen.
      InboxActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      InboxActivityInjector.injectCache(instance, (CacheSharedPreferences) appComponent.cacheSharedPreferencesProvider.get());
      InboxActivityInjector.injectUtilityHelper(instance, (ToastHelper) appComponent.toastHelperProvider.get());
      InboxActivityInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
      return instance;
    }
  }
}
