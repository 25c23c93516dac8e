package app.di;

import app.ui.adapter.PurchasesAdapter;
import app.ui.adapter.PurchasesAdapterInjector;
import mapper.ChannelConverter;
import mapper.FollowRequestsMapper;
import mapper.ProfileConverter;
import mapper.ReferralItemMapper;
import mapper.UserBlockConverter;
import mapper.UserDataConverter;
import mapper.UserFollowerConverter;
import mapper.UserFollowingConverter;
import mapper.UserHoldingsConverter;
import app.presenter.ObjectFactory;
import app.presenter.SecondaryProviderFactory;
import app.presenter.UserListPresenter;
import presenter.UserListPresenterInjector;
import subcomponent.ContextResolver;
import subcomponent.FragmentBinder;
import subcomponent.Injector;

import in.melvivan.one.ui.BaseFragmentInjector;
import in.melvivan.one.ui.EducationFragment;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector;
import in.melvivan.one.ui.fragment.EmojiMenuFragment;
import in.melvivan.one.ui.fragment.EmojiMenuFragmentInjector;
import in.melvivan.one.ui.fragment.FiiDiiDataFragment;
import in.melvivan.one.ui.fragment.FiiDiiDataFragmentInjector;
import in.melvivan.one.ui.fragment.FilterFragment;
import in.melvivan.one.ui.fragment.FilterFragmentInjector;
import in.melvivan.one.ui.fragment.GlobalIndicesFragment;
import in.melvivan.one.ui.fragment.GlobalIndicesFragmentInjector;
import in.melvivan.one.ui.fragment.ProfileFragment;
import in.melvivan.one.ui.fragment.ProfileFragmentInjector;
import in.melvivan.one.ui.fragment.PurchasesFragment;
import in.melvivan.one.ui.fragment.PurchasesFragmentInjector;
import in.melvivan.one.ui.fragment.ReferralFragment;
import in.melvivan.one.ui.fragment.ReferralFragmentInjector;
import in.melvivan.one.ui.fragment.ai.AboutAiChatFragment;
import in.melvivan.one.ui.fragment.groups.GroupEducationFragment;
import in.melvivan.one.ui.fragment.groups.RulesListFragment;
import in.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragment;
import in.melvivan.one.ui.fragment.groups.bottom_sheets.EnrollProClubFragmentInjector;
import in.melvivan.one.ui.fragment.paper_trade.bottom_sheet.ResetPortFolioFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.FeedScreenBottomSheet;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ReportFragment;
import in.melvivan.one.ui.fragment.premium.GetFrontPagePremiumFragment;
import in.melvivan.one.ui.fragment.rating.AppRatingDialogFragment;
import in.melvivan.one.ui.fragment.rating.RatingFragment;

public final class DaggerAppComponent {

    /*
     * Fills fragments, adapters and presenters with their dependencies,
     * taken from the app component.
     */
    private static final class FragmentInjector implements Injector {
        private final FragmentInjector self = this;
        /**
         * The component, module and fragmentBinder fields are final, so one injector stays tied to
         * the same sources for its whole life.
         */
        private final AppComponentImpl component;
        private final ObjectFactory module;
        private final FragmentBinder fragmentBinder;

        /**
         * The seven base setters here recur, in the same order, at the head of every fragment
         * method below. Each method repeats them in full, so a new base dependency has to be added
         * to every one.
         */
        private EducationFragment injectBaseFragment(EducationFragment instance) {
            // Each get() runs at injection time, so the fragment receives whatever the provider
            // yields at that moment.
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // Returning the instance lets a caller inject and use the object in one expression.
            return instance;
        }

        /**
         * The base setters run first and the ProfileFragmentInjector ones after, so anything the
         * latter writes lands last.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // A new presenter is built through createUserListPresenter() on every call, so each
            // ProfileFragment gets its own, and injecting the same fragment again hands it another
            // one.
            ProfileFragmentInjector.injectProfilePresenter(instance, createUserListPresenter());
            // The cache preferences, analytics tracker and toast handler are passed again here
            // after the base block. Each value comes from a separate get() call, so whether both
            // slots hold one object depends on how the provider is scoped.
            ProfileFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            ProfileFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            ProfileFragmentInjector.injectToastHandler(instance, component.sharedPreferencesProvider.get());
            ProfileFragmentInjector.injectRxEventBus(instance, component.preferenceStoreProvider.get());
            ProfileFragmentInjector.injectImageUtils(instance, component.avatarImageLoaderProvider.get());
            ProfileFragmentInjector.injectUIHelper(instance, component.watchlistProvider.get());
            ProfileFragmentInjector.injectShareUtils(instance, component.appUtilsV2Provider.get());
            return instance;
        }

        /**
         * Wires every collaborator of a UserListPresenter. The mapper and converter slots get new
         * instances on each call, so no two presenters share them. Slots filled from component
         * methods or providers may be shared, depending on those sources.
         */
        private UserListPresenter injectAppConfig(UserListPresenter instance) {
            // Setter names and their arguments are paired only by this list: setAuthenticator
            // receives mainComponent() and setEncoder receives cookieStore(). Check both sides
            // when moving or replacing a line.
            UserListPresenterInjector.setAuthenticator(instance, component.mainComponent());
            UserListPresenterInjector.setBroker(instance, createBroker());
            UserListPresenterInjector.setCodec(instance, createCodec());
            UserListPresenterInjector.setDecoder(instance, createDecoder());
            UserListPresenterInjector.setEncoder(instance, component.cookieStore());
            UserListPresenterInjector.setFetcher(instance, createFetcher());
            UserListPresenterInjector.setGateway(instance, component.gateway());
            UserListPresenterInjector.setHandler(instance, component.handler());
            UserListPresenterInjector.setInterceptor(instance, createInterceptor());
            UserListPresenterInjector.setJournal(instance, createJournal());
            UserListPresenterInjector.setKeyStore(instance, createKeyStore());
            UserListPresenterInjector.setLogger(instance, createLogger());
            UserListPresenterInjector.setMonitor(instance, createMonitor());
            UserListPresenterInjector.setNotifier(instance, component.notifier());
            // Each converter is built with new here rather than taken from the component, so any
            // state added to one stays local to this presenter.
            UserListPresenterInjector.setOptions(instance, new ChannelConverter());
            UserListPresenterInjector.setProvider(instance, new UserFollowingConverter());
            UserListPresenterInjector.setQueue(instance, new UserDataConverter());
            UserListPresenterInjector.setResolver(instance, new UserFollowerConverter());
            UserListPresenterInjector.setSerializer(instance, new UserBlockConverter());
            UserListPresenterInjector.setTimer(instance, new FollowRequestsMapper());
            UserListPresenterInjector.setUploader(instance, new UserHoldingsConverter());
            UserListPresenterInjector.setReferralValidator(instance, new ReferralItemMapper());
            UserListPresenterInjector.setWriter(instance, new ProfileConverter());
            // The two storage slots come from providers, unlike the converters above, so they
            // follow the provider's scope.
            UserListPresenterInjector.setPreferences(instance, component.cacheSharedPreferencesProvider.get());
            UserListPresenterInjector.setSession(instance, component.preferenceStoreProvider.get());
            return instance;
        }

        private EmojiMenuFragment injectEmojiMenuFragment(EmojiMenuFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // Cache preferences are set a second time through EmojiMenuFragmentInjector, after the
            // base block.
            EmojiMenuFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            // The view model is made by createEmojiMenuViewModel() on each injection, not by the
            // view model factory set in the base block.
            EmojiMenuFragmentInjector.injectEmojiMenuViewModel(instance, createEmojiMenuViewModel());
            return instance;
        }

        /**
         * PurchasesAdapter is not given any of the base fragment setters; it receives only a
         * context and a presenter.
         */
        private PurchasesAdapter injectHelper(PurchasesAdapter instance) {
            // The context is resolved from the fragmentBinder held by this injector, not from the
            // app component.
            PurchasesAdapterInjector.setContext(instance, ContextResolver.resolve(fragmentBinder));
            // The presenter comes from the module through SecondaryProviderFactory, not from
            // createPurchasesPresenter(), which fills PurchasesFragment.
            PurchasesAdapterInjector.setPresenter(instance, SecondaryProviderFactory.provideSecondary(module));
            return instance;
        }

        private PurchasesFragment injectPurchasesFragment(PurchasesFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // Built on each injection through createPurchasesPresenter(). The adapter's presenter
            // is filled separately in injectHelper.
            PurchasesFragmentInjector.injectPurchasesPresenter(instance, createPurchasesPresenter());
            PurchasesFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            PurchasesFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            PurchasesFragmentInjector.injectToastHandler(instance, component.sharedPreferencesProvider.get());
            // As in the profile and filter methods, the rx event bus slot is filled from
            // preferenceStoreProvider.
            PurchasesFragmentInjector.injectRxEventBus(instance, component.preferenceStoreProvider.get());
            return instance;
        }

        private EnrollProClubFragment injectEnrollProClubFragment(EnrollProClubFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // Remote config reaches this fragment twice: once through the base setter and once
            // through its own injector, each from its own get() call.
            EnrollProClubFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        /**
         * Only the base block applies here. The same holds for the feed sheet, rating, report,
         * premium, reset, AI chat and group education methods below.
         */
        private AppRatingDialogFragment injectRatingSheet(AppRatingDialogFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        private FeedScreenBottomSheet injectFeedScreenBottomSheet(FeedScreenBottomSheet instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        private RatingFragment injectRatingFragment(RatingFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        /**
         * Setters run from the most general injector to the most specific: base, then tracking,
         * then recycler view, then FiiDiiDataFragment's own. Keep that order when adding a slot,
         * so the most specific write stays last.
         */
        private FiiDiiDataFragment injectFiiDiiDataFragment(FiiDiiDataFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // Remote config and analytics were already passed by the base setters. These calls
            // fill the tracking layer's slots with separate get() results.
            TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigProviderProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            // The recycler view layer takes its own toast handler, again from
            // sharedPreferencesProvider.
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.sharedPreferencesProvider.get());
            FiiDiiDataFragmentInjector.injectShareUtils(instance, component.appUtilsV2Provider.get());
            return instance;
        }

        /**
         * Share utils and a second remote config value are set after the base block.
         */
        private ReferralFragment injectReferralFragment(ReferralFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            ReferralFragmentInjector.injectShareUtils(instance, component.appUtilsV2Provider.get());
            ReferralFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        private FilterFragment injectFilterFragment(FilterFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            // The event bus, toast handler and cache preferences are set again through
            // FilterFragmentInjector after the base block, so these writes come last.
            FilterFragmentInjector.injectRxEventBus(instance, component.preferenceStoreProvider.get());
            FilterFragmentInjector.injectToastHandler(instance, component.sharedPreferencesProvider.get());
            FilterFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            return instance;
        }

        private ReportFragment injectPostScreen(ReportFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        private GetFrontPagePremiumFragment injectGetFrontPagePremiumFragment(
                GetFrontPagePremiumFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        private ResetPortFolioFragment injectResetPortFolioFragment(
                ResetPortFolioFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        /**
         * Same layered order as injectFiiDiiDataFragment, ending with the share utils slot.
         */
        private GlobalIndicesFragment injectGlobalIndicesFragment(GlobalIndicesFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigProviderProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.sharedPreferencesProvider.get());
            GlobalIndicesFragmentInjector.injectShareUtils(instance, component.appUtilsV2Provider.get());
            return instance;
        }

        /**
         * Same layering as injectGlobalIndicesFragment, but it stops at the recycler view layer
         * and sets no share utils.
         */
        private RulesListFragment injectRulesListFragment(RulesListFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            TrackingFragmentInjector.injectRemoteConfig(instance, component.remoteConfigProviderProvider.get());
            TrackingFragmentInjector.injectAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseRecyclerViewFragmentInjector.injectToastHandler(instance, component.sharedPreferencesProvider.get());
            return instance;
        }

        private AboutAiChatFragment injectAboutAiChatFragment(AboutAiChatFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }

        private GroupEducationFragment injectGroupFragment(GroupEducationFragment instance) {
            BaseFragmentInjector.setViewModelFactory(instance, component.viewModelFactoryProvider.get());
            BaseFragmentInjector.setToastHandler(instance, component.sharedPreferencesProvider.get());
            BaseFragmentInjector.setCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());
            BaseFragmentInjector.setAnalyticsTracker(instance, component.analyticsTrackerProvider.get());
            BaseFragmentInjector.setUIHelper(instance, component.watchlistProvider.get());
            BaseFragmentInjector.setTooltipsManager(instance, component.toolTipsManagerProvider.get());
            BaseFragmentInjector.setRemoteConfigManager(instance, component.remoteConfigProviderProvider.get());
            return instance;
        }
    }
}
