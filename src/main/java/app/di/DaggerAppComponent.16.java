package app.di;

import injection.ActivityComponent;
import app.injection2.ActivityModule;
import app.presenter.ChannelEventsPresenter;
import presenter.ChannelEventsPresenterInjector;
import app.presenter.ChannelPubFieldInjector;
import app.presenter.ChannelPubPresenter;
import app.presenter.CommunityPresenter;
import presenter.CommunityPresenterInjector;
import app.presenter.ObjectFactory;
import mapper.ChannelDetailConverter;
import mapper.StockQuoteMapper;

import in.melvivan.one.ui.BaseActivityInjector;
import in.melvivan.one.ui.ChatDetailActivity;
import in.melvivan.one.ui.ChatDetailActivityInjector;
import in.melvivan.one.ui.ChatsActivity;
import in.melvivan.one.ui.ChatsActivityInjector;
import in.melvivan.one.ui.CommunityDetailActivity;
import in.melvivan.one.ui.CommunityDetailActivityInjector;
import in.melvivan.one.ui.CommunityFeedActivity;
import in.melvivan.one.ui.CommunityFeedActivityInjector;
import in.melvivan.one.ui.CommunityPostDetailActivity;
import in.melvivan.one.ui.CommunityPostDetailActivityInjector;
import in.melvivan.one.ui.OnBoardReferralActivity;
import in.melvivan.one.ui.OnBoardReferralActivityInjector;
import in.melvivan.one.ui.OnBoardingActivity;
import in.melvivan.one.ui.OnBoardingActivityInjector;
import in.melvivan.one.ui.PaymentPlanActivity;
import in.melvivan.one.ui.PaymentPlanActivityInjector;
import in.melvivan.one.ui.PaymentResultActivity;
import in.melvivan.one.ui.PaymentResultActivityInjector;
import in.melvivan.one.ui.PaymentsActivity;
import in.melvivan.one.ui.PaymentsActivityInjector;
import in.melvivan.one.ui.PaymentsActivityV2;
import in.melvivan.one.ui.PaymentsActivityV2Injector;
import in.melvivan.one.ui.PdfRenderActivity;
import in.melvivan.one.ui.PdfRenderActivityInjector;
import in.melvivan.one.ui.fragment.ChannelSettingsFragment;
import in.melvivan.one.ui.fragment.ChannelSettingsFragmentInjector;

/**
 * Holds the activity-scope component. Everything it injects is either drawn from an
 * AppComponentImpl reference or built inline.
 */
public final class DaggerAppComponent {

    // Member injection for the activities, fragments and presenters of the activity scope.
    private static final class ActivityComponentImpl implements ActivityComponent {
        private final ActivityComponentImpl self = this;
        private final ObjectFactory module;
        private final ActivityModule builder;
        /**
         * This is the source of every app-wide dependency below. Each get() on one of its fields
         * runs at injection time, once per instance handed in, so nothing is fetched before an
         * activity, fragment or presenter is injected.
         */
        private final AppComponentImpl appComponent;
        /**
         * Sets the two members of a ChannelEventsPresenter and returns the same instance, so a
         * caller can inject and use it in one expression. Unlike the activity methods, there is no
         * base-class step here.
         */
        private ChannelEventsPresenter injectPreferences(ChannelEventsPresenter instance) {
            ChannelEventsPresenterInjector.injectCachePreferences(instance, appComponent.cachePreferencesOf.get());
            ChannelEventsPresenterInjector.injectSessionManager(instance, appComponent.preferenceStoreOf.get());
            return instance;
        }

        /**
         * Every activity method follows one pattern: first the eleven BaseActivityInjector
         * members, then the members declared on the activity's own class. Keeping base members
         * first means the subclass setters always run last on the instance. Here the subclass
         * takes its own toast helper, analytics tracker and remote config, each fetched by a
         * separate get() from the same fields the base step used.
         */
        private OnBoardReferralActivity injectOnBoardReferral(OnBoardReferralActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            // provideCookieJar() is called for each activity injected rather than read from
            // appComponent, so its result is obtained per injection.
            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            // Unlike its neighbours, this field is passed as is, without get(). The setter
            // receives the holder itself, not a value already fetched from it. Adding get() would
            // change the argument type the setter must accept.
            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            OnBoardReferralActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            OnBoardReferralActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            OnBoardReferralActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * A fragment has no base step, so only its own five members are set.
         */
        private ChannelSettingsFragment injectChannelSettings(ChannelSettingsFragment instance) {
            ChannelSettingsFragmentInjector.injectToastHandler(instance, appComponent.toastHelperOf.get());

            ChannelSettingsFragmentInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            ChannelSettingsFragmentInjector.injectRxEventBus(instance, appComponent.preferenceStoreOf.get());

            ChannelSettingsFragmentInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            // This is passed as the held field rather than through get(), the same way
            // baseActivityDependencyOf is passed to activities.
            ChannelSettingsFragmentInjector.injectGetNotificationChannelUseCase(instance, appComponent.notificationChannelUseCaseOf);
            return instance;
        }

        /**
         * Beyond the base members, only the fragment navigator is set, from one
         * provideFragmentNavigator() call per activity.
         */
        private OnBoardingActivity injectOnBoarding(OnBoardingActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            OnBoardingActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
            return instance;
        }

        /**
         * The chat screens take their fragment manager from provideFragmentNavigator(), the same
         * provide method the navigator-based screens use.
         */
        private ChatDetailActivity injectChatDetail(ChatDetailActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            ChatDetailActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
            return instance;
        }

        private PaymentPlanActivity injectPaymentPlan(PaymentPlanActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            PaymentPlanActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());
            return instance;
        }

        private ChatsActivity injectChats(ChatsActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            ChatsActivityInjector.injectFragmentManager(instance, provideFragmentNavigator());
            return instance;
        }

        /**
         * This is the only activity here that takes a payment helper. Cache preferences are set
         * twice, once by the base step and once by its own injector, each from a separate get().
         */
        private PaymentResultActivity injectPaymentResult(PaymentResultActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            PaymentResultActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            PaymentResultActivityInjector.injectToastHandler(instance, appComponent.toastHelperOf.get());

            PaymentResultActivityInjector.injectPaymentHelper(instance, providePaymentHelper());

            PaymentResultActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());
            return instance;
        }

        /**
         * The channel presenter is obtained through provideChannelPubPresenter(), not constructed
         * in this method. The remaining three members reuse app-wide fields already set by the
         * base step.
         */
        private CommunityDetailActivity injectCommunityDetail(CommunityDetailActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            CommunityDetailActivityInjector.injectChannelPubPresenter(instance, provideChannelPubPresenter());

            CommunityDetailActivityInjector.injectCache(instance, appComponent.cachePreferencesOf.get());

            CommunityDetailActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            CommunityDetailActivityInjector.injectUtilityHelper(instance, appComponent.toastHelperOf.get());
            return instance;
        }

        /**
         * The payments helper comes from providePaymentsHelper(). PaymentResultActivity uses
         * providePaymentHelper(), a different method, so the two screens do not draw from the same
         * provide call.
         */
        private PaymentsActivity injectPayments(PaymentsActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            PaymentsActivityInjector.injectToastHandler(instance, appComponent.toastHelperOf.get());

            PaymentsActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            PaymentsActivityInjector.injectPaymentsHelper(instance, providePaymentsHelper());

            PaymentsActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * Sets a ChannelPubPresenter's fields. Three are held fields passed without get(). The
         * mapper is a new ChannelDetailConverter on every call, so two presenters never share one.
         */
        private ChannelPubPresenter injectPostViewModel(ChannelPubPresenter instance) {
            ChannelPubFieldInjector.injectChannelDetailsUseCase(instance, appComponent.channelDetailsUseCaseOf);

            ChannelPubFieldInjector.injectFollowUseCase(instance, appComponent.communityRepositoryOf);

            ChannelPubFieldInjector.injectUnfollowUseCase(instance, appComponent.toolTipsProviderOf);

            ChannelPubFieldInjector.injectChannelMapper(instance, new ChannelDetailConverter());

            ChannelPubFieldInjector.injectSessionManager(instance, appComponent.preferenceStoreOf.get());
            return instance;
        }

        /**
         * Only the fragment navigator is added beyond the base members.
         */
        private PaymentsActivityV2 injectPaymentsV2(PaymentsActivityV2 instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            PaymentsActivityV2Injector.injectFragmentNavigator(instance, provideFragmentNavigator());

            return instance;
        }

        /**
         * Six activity-level members follow the base step. The feed helper is the only use of
         * appUtilsV2Of in this component.
         */
        private CommunityFeedActivity injectCommunityFeed(CommunityFeedActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            CommunityFeedActivityInjector.injectFeedPresenter(instance, provideCommunityPresenter());

            CommunityFeedActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            CommunityFeedActivityInjector.injectToastHandler(instance, appComponent.toastHelperOf.get());

            CommunityFeedActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            CommunityFeedActivityInjector.injectFeedHelper(instance, appComponent.appUtilsV2Of.get());

            CommunityFeedActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());
            return instance;
        }

        /**
         * The PDF helper comes from providePdfHelper(), called once per activity injected. The
         * toast helper and tracker are fetched again after the base step set them.
         */
        private PdfRenderActivity injectPdfRender(PdfRenderActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            PdfRenderActivityInjector.injectPdfHelper(instance, providePdfHelper());

            PdfRenderActivityInjector.injectToastHandler(instance, appComponent.toastHelperOf.get());

            PdfRenderActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());
            return instance;
        }

        /**
         * Sets ten fields of a CommunityPresenter. Six are held fields passed without get(). Both
         * mappers are created fresh on each call, so every presenter owns its own
         * ChannelDetailConverter and StockQuoteMapper.
         */
        private CommunityPresenter injectFeedViewModel(CommunityPresenter instance) {
            CommunityPresenterInjector.setDiscoverRepository(instance, appComponent.channelDetailsUseCaseOf);

            CommunityPresenterInjector.setChannelMapper(instance, new ChannelDetailConverter());

            CommunityPresenterInjector.setSearchMapper(instance, appComponent.searchMapperOf);

            CommunityPresenterInjector.setCommunityRepository(instance, appComponent.communityRepositoryOf);

            CommunityPresenterInjector.setCommunityLeaveRepository(instance, appComponent.toolTipsProviderOf);

            CommunityPresenterInjector.setStockQuoteMapper(instance, new StockQuoteMapper());

            // provideIdNameQuery() is called once per presenter injected.
            CommunityPresenterInjector.setChannelRepository(instance, provideIdNameQuery());

            CommunityPresenterInjector.setWatchlistRepository(instance, appComponent.watchlistRepositoryOf);

            CommunityPresenterInjector.setEventBus(instance, appComponent.preferenceStoreOf.get());

            CommunityPresenterInjector.setCachePreferences(instance, appComponent.cachePreferencesOf.get());
            return instance;
        }

        /**
         * The post presenter and the fragment navigator both come from provide methods, each
         * called once per activity injected. Cache preferences are set again after the base step.
         */
        private CommunityPostDetailActivity injectCommunityPostDetail(CommunityPostDetailActivity instance) {
            BaseActivityInjector.injectAnalyticsTracker(instance, appComponent.analyticsTrackerOf.get());

            BaseActivityInjector.injectToastHelper(instance, appComponent.toastHelperOf.get());

            BaseActivityInjector.injectPreferenceStore(instance, appComponent.preferenceStoreOf.get());

            BaseActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());

            BaseActivityInjector.injectCookieJar(instance, provideCookieJar());

            BaseActivityInjector.injectBriteDatabase(instance, appComponent.briteDatabaseOf.get());

            BaseActivityInjector.injectSocketHandler(instance, appComponent.socketHandlerOf.get());

            BaseActivityInjector.injectBaseActivityDependency(instance, appComponent.baseActivityDependencyOf);

            BaseActivityInjector.injectViewModelFactory(instance, appComponent.viewModelFactoryOf.get());

            BaseActivityInjector.injectOkHttpClient(instance, appComponent.okHttpClientOf.get());

            BaseActivityInjector.injectRemoteConfigManager(instance, appComponent.remoteConfigProviderOf.get());

            CommunityPostDetailActivityInjector.injectPostPresenter(instance, providePostPresenter());

            CommunityPostDetailActivityInjector.injectToastHandler(instance, appComponent.toastHelperOf.get());

            CommunityPostDetailActivityInjector.injectFragmentNavigator(instance, provideFragmentNavigator());

            CommunityPostDetailActivityInjector.injectCacheSharedPreferences(instance, appComponent.cachePreferencesOf.get());
            return instance;
        }
    }
}
