package app.di;

import app.injection2.ActivityModule;
import app.presenter.FollowPresenter;
import app.presenter.FollowPresenterInjector;
import app.presenter.ObjectFactory;
import app.presenter.PortfolioPresenter;
import app.presenter.PortfolioPresenterInjector;
import app.presenter.PostTagsPresenter;
import app.presenter.PostTagsPresenterInjector;
import app.presenter.ProfileMembersInjector;
import app.presenter.ProfileUpdateMembersInjector;
import app.presenter.ProfileUpdatePresenter;
import app.presenter.PubPresenter;
import app.presenter.PubPresenterInjector;
import app.presenter.UserProfilePresenter2;

import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.BlockedUsersActivity;
import in.melvivan.one.ui.BlockedUsersActivityInjector;
import in.melvivan.one.ui.ChannelDetailActivity;
import in.melvivan.one.ui.ChannelDetailActivityInjector;
import in.melvivan.one.ui.ChannelDiscoverActivity;
import in.melvivan.one.ui.ChannelFeedActivity;
import in.melvivan.one.ui.ChannelFeedActivityInjector;
import in.melvivan.one.ui.ChannelListActivity;
import in.melvivan.one.ui.ChannelListActivityInjector;
import in.melvivan.one.ui.ChannelPostDetailActivity;
import in.melvivan.one.ui.ChannelPostDetailActivityInjector;
import in.melvivan.one.ui.MarginsActivity;
import in.melvivan.one.ui.MarginsActivityInjector;
import in.melvivan.one.ui.OnBoardDiscoverCommunityActivity;
import in.melvivan.one.ui.OnBoardDiscoverCommunityActivityInjector;
import in.melvivan.one.ui.OnBoardDiscoverPeopleActivity;
import in.melvivan.one.ui.OnBoardDiscoverPeopleActivityInjector;
import in.melvivan.one.ui.OnBoardIntroActivity;
import in.melvivan.one.ui.OnBoardIntroActivityInjector;
import in.melvivan.one.ui.fragment.MainSettingsFragment;
import in.melvivan.one.ui.fragment.MainSettingsFragmentInjector;
import in.melvivan.one.ui.fragment.ModerateTagsDialogFragment;
import in.melvivan.one.ui.fragment.ModerateTagsDialogFragmentInjector;
import mapper.ChannelConverter;
import mapper.ChannelDetailConverter;
import mapper.PortfolioConverter;

public final class DaggerAppComponent {
  // Injector methods that fill in activities, fragments and presenters.
  private static final class ActivityInjector implements app.injection2.ActivityInjector {
    private final ObjectFactory module;

    /**
     * Every inject method reads shared dependencies through static accessors on AppComponentImpl
     * that take this instance. It must be set before any inject method runs.
     */
    private final AppComponentImpl appComponent;

    private final ActivityInjector self = this;

    private final ActivityModule activityModule;

    /**
     * The parser is taken from this injector's own provide method, and the requester straight from
     * the component accessor with no provider get().
     */
    private UserProfilePresenter2 injectUserProfilePresenter2(UserProfilePresenter2 instance) {
      ProfileMembersInjector.injectParser(instance, provideProfileParser());
      ProfileMembersInjector.injectRequester(instance, DaggerAppComponent.AppComponentImpl.requesterOf(appComponent));
      return instance;
    }

    /**
     * A fragment, so none of the BaseActivityInjector members are set. The update-settings,
     * account-privacy and logout use cases come from this injector's own provide methods and are
     * requested once per injection.
     */
    private MainSettingsFragment injectMainSettingsFragment(MainSettingsFragment instance) {
      MainSettingsFragmentInjector.injectToastHandler(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      MainSettingsFragmentInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      MainSettingsFragmentInjector.injectLocaleHelper(instance, DaggerAppComponent.AppComponentImpl.localeHelperOf(appComponent).get());
      MainSettingsFragmentInjector.injectRxEventBus(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      MainSettingsFragmentInjector.injectAnalyticsTracker(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      MainSettingsFragmentInjector.injectUpdateSettingsUseCase(instance, provideUpdateSettingsUseCase());
      MainSettingsFragmentInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      MainSettingsFragmentInjector.injectSetAccountPrivacyUseCase(instance, provideSetAccountPrivacyUseCase());
      MainSettingsFragmentInjector.injectNotificationDBHelper(instance, DaggerAppComponent.AppComponentImpl.notificationDbOf(appComponent).get());
      MainSettingsFragmentInjector.injectLogoutUseCase(instance, provideLogoutUseCase());
      return instance;
    }

    /**
     * Base-class members are injected first and this activity's own members after, so where both
     * set a slot the activity's own value is written last. The provider for cache preferences,
     * analytics tracker and toast helper is asked again with a fresh get() for the activity's own
     * slots. Those slots hold the same object as the base ones only if the provider returns the
     * same object on each call.
     */
    private BlockedUsersActivity injectBlockedUsersActivity(BlockedUsersActivity instance) {
      BaseActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      BlockedUsersActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BlockedUsersActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      BlockedUsersActivityInjector.injectAnalyticsTracker(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BlockedUsersActivityInjector.injectToastHandler(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      return instance;
    }

    /**
     * After the base block, the activity's own fragment manager, support service, tracker, utility
     * helper and remote config are set. The last three repeat providers already used for base
     * slots.
     */
    private MarginsActivity injectMarginsActivity(MarginsActivity instance) {
      BaseActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      MarginsActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
      MarginsActivityInjector.injectSupportService(instance, provideMarginsService());
      MarginsActivityInjector.injectAnalyticsTracker(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      MarginsActivityInjector.injectUtilityHelper(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      MarginsActivityInjector.injectRemoteConfig(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }

    private ChannelDetailActivity injectChannelDetailActivity(ChannelDetailActivity instance) {
      // This eleven-call base block is repeated unchanged in every activity method below. A new
      // BaseActivity member needs a matching call added to each copy, or the activities that lack
      // it keep that field unset.
      BaseActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      // This accessor's result is passed as is, with no get(). It yields the dependency itself
      // rather than a provider, and it is evaluated once per injection.
      BaseActivityInjector.injectSecond(instance, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      // The support service comes from this injector's provide method and is requested each time
      // this activity is injected.
      ChannelDetailActivityInjector.injectSupportService(instance, provideChannelDetailService());
      ChannelDetailActivityInjector.injectCache(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      ChannelDetailActivityInjector.injectAnalyticsTracker(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      ChannelDetailActivityInjector.injectUtilityHelperTwo(instance, DaggerAppComponent.AppComponentImpl.appUtilsV2Of(appComponent).get());
      ChannelDetailActivityInjector.injectUtilityHelper(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      ChannelDetailActivityInjector.injectRemoteConfig(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }

    /**
     * A new PortfolioConverter is built on every injection, so presenters never share one. The
     * session accessor is passed without get(), while the other three go through providers.
     */
    private PortfolioPresenter injectPortfolioPresenter(PortfolioPresenter instance) {
      PortfolioPresenterInjector.injectUserSession(instance, new PortfolioConverter());
      PortfolioPresenterInjector.injectPostStore(instance, DaggerAppComponent.AppComponentImpl.sessionOf(appComponent));
      PortfolioPresenterInjector.injectCachePreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      PortfolioPresenterInjector.injectRemoteConfig(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      PortfolioPresenterInjector.injectSessionManager(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      return instance;
    }

    /**
     * The channel use case, media uploader, chat use case and tool-tips accessors are passed
     * directly without get(). The mute repository comes from this injector's own provide method,
     * and a fresh ChannelDetailConverter is created each time.
     */
    private PubPresenter injectPubPresenter(PubPresenter instance) {
      PubPresenterInjector.injectChannelUseCase(instance, DaggerAppComponent.AppComponentImpl.channelUseCaseOf(appComponent));
      PubPresenterInjector.injectMediaUploader(instance, DaggerAppComponent.AppComponentImpl.mediaUploaderOf(appComponent));
      PubPresenterInjector.injectMuteRepository(instance, provideMuteRepository());
      PubPresenterInjector.injectChatUseCase(instance, DaggerAppComponent.AppComponentImpl.chatUseCaseOf(appComponent));
      PubPresenterInjector.injectToolTips(instance, DaggerAppComponent.AppComponentImpl.toolTipsProviderOf(appComponent));
      PubPresenterInjector.injectChannelDetailConverter(instance, new ChannelDetailConverter());
      PubPresenterInjector.injectRxEventBus(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      return instance;
    }

    /**
     * A fragment with only three slots. The tags presenter is requested from this injector's
     * provide method each time the fragment is injected.
     */
    private ModerateTagsDialogFragment injectModerateTagsDialogFragment(
        ModerateTagsDialogFragment instance) {
      ModerateTagsDialogFragmentInjector.injectViewUtils(instance, DaggerAppComponent.AppComponentImpl.watchlistOf(appComponent).get());
      ModerateTagsDialogFragmentInjector.injectTagsPresenter(instance, provideTagsPresenter());
      ModerateTagsDialogFragmentInjector.injectToastHandler(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      return instance;
    }

    /**
     * Only the eleven base-class members are set here; no activity-specific injector call follows.
     * If this activity gains injected fields of its own, their calls must be added after the base
     * block.
     */
    private ChannelDiscoverActivity injectChannelDiscoverActivity(ChannelDiscoverActivity instance) {
      BaseActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }

    /**
     * Reporter comes from this injector's provide method and the tracker slot from the component
     * accessor. A new ChannelConverter is created per injection.
     */
    private PostTagsPresenter injectPostTagsPresenter(PostTagsPresenter instance) {
      PostTagsPresenterInjector.injectReporter(instance, provideReporter());
      PostTagsPresenterInjector.injectTracker(instance, DaggerAppComponent.AppComponentImpl.userRepositoryOf(appComponent));
      PostTagsPresenterInjector.injectNavigator(instance, new ChannelConverter());
      return instance;
    }

    /**
     * After the base block, the support service comes from provideChannelFeedService() and the
     * fragment manager from provideFragmentNavigator(). Both are requested per injection.
     */
    private ChannelFeedActivity injectChannelFeedActivity(ChannelFeedActivity channelFeedActivity) {
      BaseActivityInjector.injectFirst(channelFeedActivity, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(channelFeedActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(channelFeedActivity, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(channelFeedActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(channelFeedActivity, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(channelFeedActivity, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(channelFeedActivity, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(channelFeedActivity, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(channelFeedActivity, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(channelFeedActivity, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(channelFeedActivity, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      ChannelFeedActivityInjector.injectSupportService(channelFeedActivity, provideChannelFeedService());
      ChannelFeedActivityInjector.injectFragmentManager(channelFeedActivity, provideFragmentNavigator());
      ChannelFeedActivityInjector.injectCache(channelFeedActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      ChannelFeedActivityInjector.injectUtilityHelper(channelFeedActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      return channelFeedActivity;
    }

    /**
     * All four slots come from the component. Only the preferences slot goes through a provider
     * get(); the other accessors hand over their value directly.
     */
    private FollowPresenter injectFollowPresenter(FollowPresenter instance) {
      FollowPresenterInjector.injectFollowUseCase(instance, DaggerAppComponent.AppComponentImpl.followUseCaseOf(appComponent));
      FollowPresenterInjector.injectUserRepository(instance, DaggerAppComponent.AppComponentImpl.channelRepositoryOf(appComponent));
      FollowPresenterInjector.injectPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      FollowPresenterInjector.injectChannelUseCase(instance, DaggerAppComponent.AppComponentImpl.channelUseCaseOf(appComponent));
      return instance;
    }

    /**
     * A new ChannelDetailConverter is created per injection. It is a separate object from the one
     * given to any PubPresenter.
     */
    private ProfileUpdatePresenter injectProfileUpdatePresenter(ProfileUpdatePresenter instance) {
      ProfileUpdateMembersInjector.injectRepository(instance, DaggerAppComponent.AppComponentImpl.channelUseCaseOf(appComponent));
      ProfileUpdateMembersInjector.injectMapper(instance, new ChannelDetailConverter());
      ProfileUpdateMembersInjector.injectPrefs(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      return instance;
    }

    /**
     * Besides the eleven base calls, this activity's own injector sets First, Second, Third,
     * Fourth and RemoteConfigManager again. Each one gets its own get() call. The activity-level
     * values are applied after the base ones, so reordering these two blocks changes which value
     * is written last.
     */
    private OnBoardDiscoverCommunityActivity injectOnBoardDiscoverCommunityActivity(
        OnBoardDiscoverCommunityActivity instance) {
      BaseActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      OnBoardDiscoverCommunityActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      OnBoardDiscoverCommunityActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
      // The Second slot receives the result of provideFollowPresenter(), which is requested anew
      // for every injection of this activity.
      OnBoardDiscoverCommunityActivityInjector.injectSecond(instance, provideFollowPresenter());
      OnBoardDiscoverCommunityActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      OnBoardDiscoverCommunityActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      OnBoardDiscoverCommunityActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      OnBoardDiscoverCommunityActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }

    /**
     * After the base block, only the fragment manager, cache and utility helper are set for this
     * activity.
     */
    private ChannelListActivity injectChannelListActivity(ChannelListActivity channelListActivity) {
      BaseActivityInjector.injectFirst(channelListActivity, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(channelListActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(channelListActivity, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(channelListActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(channelListActivity, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(channelListActivity, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(channelListActivity, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(channelListActivity, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(channelListActivity, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(channelListActivity, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(channelListActivity, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      ChannelListActivityInjector.injectFragmentManager(channelListActivity, provideFragmentNavigator());
      ChannelListActivityInjector.injectCache(channelListActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      ChannelListActivityInjector.injectUtilityHelper(channelListActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      return channelListActivity;
    }

    private OnBoardDiscoverPeopleActivity injectOnBoardDiscoverPeopleActivity(
        OnBoardDiscoverPeopleActivity onBoardDiscoverPeopleActivity) {
      BaseActivityInjector.injectFirst(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(onBoardDiscoverPeopleActivity, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      OnBoardDiscoverPeopleActivityInjector.injectCacheSharedPreferences(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      OnBoardDiscoverPeopleActivityInjector.injectFragmentNavigator(onBoardDiscoverPeopleActivity, provideFragmentNavigator());
      // As in the community onboarding screen, the follow presenter is requested per injection and
      // passed to the discover-people helper slot.
      OnBoardDiscoverPeopleActivityInjector.injectDiscoverPeopleHelper(onBoardDiscoverPeopleActivity, provideFollowPresenter());
      OnBoardDiscoverPeopleActivityInjector.injectAnalyticsTracker(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      OnBoardDiscoverPeopleActivityInjector.injectToastHandler(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      OnBoardDiscoverPeopleActivityInjector.injectRxEventBus(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      OnBoardDiscoverPeopleActivityInjector.injectUiHelper(onBoardDiscoverPeopleActivity, DaggerAppComponent.AppComponentImpl.watchlistOf(appComponent).get());
      return onBoardDiscoverPeopleActivity;
    }

    /**
     * This activity's own block adds three helper slots. Two of them, image loader and app utils
     * v2, are not part of the base set.
     */
    private ChannelPostDetailActivity injectChannelPostDetailActivity(
        ChannelPostDetailActivity channelPostDetailActivity) {
      BaseActivityInjector.injectFirst(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(channelPostDetailActivity, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      ChannelPostDetailActivityInjector.injectSupportService(channelPostDetailActivity, provideChannelPostDetailService());
      ChannelPostDetailActivityInjector.injectFragmentManager(channelPostDetailActivity, provideFragmentNavigator());
      ChannelPostDetailActivityInjector.injectCache(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      ChannelPostDetailActivityInjector.injectAnalyticsTracker(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      ChannelPostDetailActivityInjector.injectUtilityHelper(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      ChannelPostDetailActivityInjector.injectUtilityHelperThree(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.imageLoaderOf(appComponent).get());
      ChannelPostDetailActivityInjector.injectUtilityHelperTwo(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.appUtilsV2Of(appComponent).get());
      ChannelPostDetailActivityInjector.injectDataHelper(channelPostDetailActivity, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      return channelPostDetailActivity;
    }

    /**
     * After the base block, the tracker, cache preferences and remote config are set again through
     * this activity's own injector, each with a fresh get().
     */
    private OnBoardIntroActivity injectOnBoardIntroActivity(OnBoardIntroActivity instance) {
      BaseActivityInjector.injectFirst(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      BaseActivityInjector.injectFourth(instance, DaggerAppComponent.AppComponentImpl.toastHelperOf(appComponent).get());
      BaseActivityInjector.injectThird(instance, DaggerAppComponent.AppComponentImpl.preferenceStoreOf(appComponent).get());
      BaseActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      BaseActivityInjector.injectCookieJar(instance, provideCookieJar());
      BaseActivityInjector.injectBriteDatabase(instance, DaggerAppComponent.AppComponentImpl.briteDatabaseOf(appComponent).get());
      BaseActivityInjector.injectSocketHandler(instance, DaggerAppComponent.AppComponentImpl.paperTradeOrderOf(appComponent).get());
      BaseActivityInjector.injectSecond(instance, DaggerAppComponent.AppComponentImpl.baseActivityDependencyOf(appComponent));
      BaseActivityInjector.injectViewModelFactory(instance, DaggerAppComponent.AppComponentImpl.viewModelFactoryOf(appComponent).get());
      BaseActivityInjector.injectFifth(instance, DaggerAppComponent.AppComponentImpl.okHttpClientProviderOf(appComponent).get());
      BaseActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      OnBoardIntroActivityInjector.injectAnalyticsTracker(instance, DaggerAppComponent.AppComponentImpl.analyticsTrackerOf(appComponent).get());
      OnBoardIntroActivityInjector.injectCacheSharedPreferences(instance, DaggerAppComponent.AppComponentImpl.cachePreferencesOf(appComponent).get());
      OnBoardIntroActivityInjector.injectRemoteConfigManager(instance, DaggerAppComponent.AppComponentImpl.remoteConfigProviderOf(appComponent).get());
      return instance;
    }
  }
}
