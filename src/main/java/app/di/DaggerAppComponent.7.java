package app.di;

import androidx.lifecycle.ViewModelProvider;
import app.presenter.AppMembersInjector;
import app.presenter.ChannelPresenterFactory;
import app.presenter.CreditsPresenter;
import presenter.CreditsPresenterInjector;
import app.presenter.DiscoverPresenter;
import presenter.DiscoverPresenterInjector;
import app.presenter.ObjectFactory;
import app.presenter.ProfilePresenter;
import app.presenter.SubscriptionPlanPresenter;
import presenter.SubscriptionPlanPresenterInjector;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.ui.fragment.CreditsFragment;
import in.melvivan.one.ui.fragment.DisclaimerFragment;
import in.melvivan.one.ui.fragment.DiscoverFragment;
import in.melvivan.one.ui.fragment.DraftFragment;
import in.melvivan.one.ui.fragment.EditProfileFragment;
import in.melvivan.one.ui.fragment.PaymentPlanFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.PremiumPlusEducationFragment;
import in.melvivan.one.ui.fragment.paper_trade.EditWatchlistFragment;
import in.melvivan.one.ui.fragment.post_refactor.PostDetailFragment;
import in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragment;
import in.melvivan.one.ui.fragment.premium.PremiumResetPortfolioFragment;
import in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragment;
import in.melvivan.one.ui.fragment.rating.DownVoteReasonsFragment;
import in.melvivan.one.ui.fragment.rating.PremiumFailureReasonsFragment;
import in.melvivan.one.ui.fragment.PaymentPlanFragmentInjector;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.util.FileUtilV2;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.tooltips.ToolTipsManager;
import in.melvivan.one.util.ToastHelper;
import mapper.TrialPlanConverter;

/**
 * Holds the member-injection code for fragments, an adapter and presenters. Every inject method
 * fills an instance in place and returns that same instance; it never creates a new object.
 */
public final class DaggerAppComponent {

  // Injects fragments and presenters with the dependencies held by the app component.
  private static final class FragmentInjector implements component.FragmentComponent {
    private final FragmentInjector self = this;

    /**
     * The app component whose provider accessors supply the dependencies shared by the injected
     * fragments and presenters.
     */
    private final AppComponentImpl component;

    /**
     * Passed to ChannelPresenterFactory when a ChannelAdapter is injected. The fragment and
     * presenter inject methods never read it.
     */
    private final ObjectFactory module;

    /**
     * Passed to FragmentModule_ProvideFragmentFactory to supply the fragment a ChannelAdapter
     * receives.
     */
    private final component.FragmentModule fragmentModule;

    /**
     * Fills the seven base members first, then the CreditsFragment members. ToastHelper,
     * CacheSharedPreferences and AnalyticsHelper are each set twice, once at each level, each from
     * a separate get() call. The base and subclass fields share an instance only if the provider
     * returns the same one on every call.
     */
    private CreditsFragment injectCreditsFragment(CreditsFragment fragment) {
      // The casts narrow each provider result to the type the injector method takes. A provider
      // that returns an object of another type fails here with a ClassCastException.
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      // The presenter comes from creditsPresenter(), not from an app-component provider. It is
      // obtained anew each time this fragment is injected.
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectPresenter(fragment, creditsPresenter());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.CreditsFragmentInjector.injectUserSessionManager(fragment, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Injects an adapter rather than a fragment. No base-class members are set. The fragment and
     * the channel presenter come from this injector's two modules, and only the shared preferences
     * come from the app component.
     */
    private adapter.ChannelAdapter injectChannelAdapter(adapter.ChannelAdapter channelAdapter) {
      // The adapter gets whatever fragment fragmentModule provides, not the fragment being
      // injected by another method of this class.
      adapter.ChannelAdapterInjector.injectFragment(channelAdapter, component.FragmentModule_ProvideFragmentFactory.provideFragment(fragmentModule));
      // Built by ChannelPresenterFactory from the ObjectFactory module on every call, so each
      // adapter injection asks the factory for its own presenter.
      adapter.ChannelAdapterInjector.injectChannelPresenter(channelAdapter, ChannelPresenterFactory.provideChannelPresenter(module));
      adapter.ChannelAdapterInjector.injectCacheSharedPreferences(channelAdapter, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      return channelAdapter;
    }

    /**
     * Each injection builds a new CreditsMapper, so presenters never share a mapper instance
     * through this method.
     */
    private CreditsPresenter injectCreditsPresenter(CreditsPresenter presenter) {
      CreditsPresenterInjector.injectCreditsRepository(presenter, creditsRepository());
      CreditsPresenterInjector.injectCreditsMapper(presenter, new mapper.CreditsMapper());
      return presenter;
    }

    /**
     * Base members first, then the PaymentPlanFragment members. ToastHelper, AnalyticsHelper,
     * RemoteConfigManager and ViewHelper are set at both levels, each from its own get() call.
     */
    private PaymentPlanFragment injectPaymentPlanFragment(PaymentPlanFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      PaymentPlanFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      // The presenter comes from subscriptionPlanPresenter(), obtained per injection.
      PaymentPlanFragmentInjector.injectPresenter(fragment, subscriptionPlanPresenter());
      PaymentPlanFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      PaymentPlanFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      PaymentPlanFragmentInjector.injectUserSessionManager(fragment, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      PaymentPlanFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      return fragment;
    }

    /**
     * Sets only the seven base-class members. An injected field added to DisclaimerFragment itself
     * needs its own injector call here.
     */
    private DisclaimerFragment injectDisclaimerFragment(DisclaimerFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Mixes three sources. Repositories, the paper-trade action and the broker wrapper come from
     * local methods. The three mappers and the converter are created with new on every call.
     * Preferences come from the app component's provider.
     */
    private SubscriptionPlanPresenter injectSubscriptionPlanPresenter(SubscriptionPlanPresenter presenter) {
      SubscriptionPlanPresenterInjector.injectPaperTradeAction(presenter, paperTradeAction());
      SubscriptionPlanPresenterInjector.injectBrokerWrapper(presenter, brokerWrapper());
      SubscriptionPlanPresenterInjector.injectAccountRepository(presenter, accountRepository());
      // PlanMapper, PlanFeatureMapper and TrialPlanConverter are fresh per presenter. State kept
      // in one of them is never seen by another presenter injected here.
      SubscriptionPlanPresenterInjector.injectPlanMapper(presenter, new mapper.PlanMapper());
      SubscriptionPlanPresenterInjector.injectPlanFeatureMapper(presenter, new mapper.PlanFeatureMapper());
      SubscriptionPlanPresenterInjector.injectTrialPlanConverter(presenter, new TrialPlanConverter());
      SubscriptionPlanPresenterInjector.injectPlanRepository(presenter, planRepository());
      SubscriptionPlanPresenterInjector.injectCacheSharedPreferences(presenter, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      return presenter;
    }

    /**
     * Sets only the base-class members. A field declared on PerformanceCalendarFragment gets
     * nothing from this method.
     */
    private in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment injectPerformanceCalendarFragment(in.melvivan.one.ui.fragment.paper_trade.PerformanceCalendarFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Calls run base, then TrackingFragmentInjector, then DiscoverFragmentInjector.
     * RemoteConfigManager, AnalyticsHelper, CacheSharedPreferences and ToastHelper are set at more
     * than one level, each from a separate get() call.
     */
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      // Sets the RemoteConfigManager and AnalyticsHelper that TrackingFragmentInjector handles.
      // These are separate from the ones the base injector set just above.
      TrackingFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      TrackingFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      // The presenter comes from discoverPresenter(), obtained per injection.
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectPresenter(fragment, discoverPresenter());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectUserSessionManager(fragment, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      // DiscoverFragment is the only fragment here that receives a SocketHandler.
      in.melvivan.one.ui.fragment.DiscoverFragmentInjector.injectSocketHandler(fragment, (SocketHandler) AppComponentImpl.socketHandlerProviderOf(component).get());
      return fragment;
    }

    /**
     * Uses the longest chain in this class: base, Tracking, Toast, Post, then PostDetail
     * injectors, in that order. ToastHelper is set by both the base and Toast injectors.
     */
    private PostDetailFragment injectPostDetailFragment(PostDetailFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      // Same two tracking members as in the DiscoverFragment and EditWatchlistFragment methods.
      TrackingFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      TrackingFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.ToastFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      // The three Post injector calls set members that PostFragmentInjector handles, ahead of the
      // one PostDetail member below.
      in.melvivan.one.ui.fragment.post_refactor.PostFragmentInjector.injectPostActionHelper(fragment, (in.melvivan.one.util.PostActionHelper) AppComponentImpl.postActionHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.post_refactor.PostFragmentInjector.injectUserSessionManager(fragment, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      in.melvivan.one.ui.fragment.post_refactor.PostFragmentInjector.injectImageUtils(fragment, (ImageUtilsV2) AppComponentImpl.imageUtilsProviderOf(component).get());
      // The only member set through PostDetailFragmentInjector. It uses the same file-util
      // provider that EditProfileFragment uses.
      in.melvivan.one.ui.fragment.post_refactor.PostDetailFragmentInjector.injectFileUtil(fragment, (FileUtilV2) AppComponentImpl.fileUtilProviderOf(component).get());
      return fragment;
    }

    /**
     * Unlike the fragments, repositories here are read straight from the component with the
     * ...RepositoryOf accessors, not through provider get(). Whether those accessors return shared
     * or new instances depends on the component.
     */
    private DiscoverPresenter injectDiscoverPresenter(DiscoverPresenter presenter) {
      DiscoverPresenterInjector.injectDiscoverRepository(presenter, AppComponentImpl.discoverRepositoryOf(component));
      DiscoverPresenterInjector.injectPostRepository(presenter, AppComponentImpl.postRepositoryOf(component));
      DiscoverPresenterInjector.injectStockRepository(presenter, AppComponentImpl.stockRepositoryOf(component));
      DiscoverPresenterInjector.injectUserRepository(presenter, AppComponentImpl.userRepositoryOf(component));
      DiscoverPresenterInjector.injectClubRepository(presenter, AppComponentImpl.clubRepositoryOf(component));
      DiscoverPresenterInjector.injectWatchlistRepository(presenter, AppComponentImpl.watchlistRepositoryOf(component));
      // The interactor comes from the local discoverInteractor() method, not from the app
      // component.
      DiscoverPresenterInjector.injectDiscoverInteractor(presenter, discoverInteractor());
      // DiscoverFeedMapper, ClubMapper, StockMapper and NewsMapper are all created with new per
      // injection, so no two presenters share a mapper instance.
      DiscoverPresenterInjector.injectDiscoverFeedMapper(presenter, new mapper.DiscoverFeedMapper());
      DiscoverPresenterInjector.injectClubMapper(presenter, new mapper.ClubMapper());
      DiscoverPresenterInjector.injectUserSessionManager(presenter, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      DiscoverPresenterInjector.injectStockMapper(presenter, new mapper.StockMapper());
      DiscoverPresenterInjector.injectCacheSharedPreferences(presenter, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      DiscoverPresenterInjector.injectNotificationRepository(presenter, AppComponentImpl.notificationRepositoryOf(component));
      DiscoverPresenterInjector.injectNewsMapper(presenter, new mapper.NewsMapper());
      return presenter;
    }

    /**
     * Sets only the base-class members.
     */
    private PremiumFailureReasonsFragment injectPremiumFailureReasonsFragment(PremiumFailureReasonsFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Sets only the base-class members.
     */
    private DownVoteReasonsFragment injectDownVoteReasonsFragment(DownVoteReasonsFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * After the base members, this sets a Context and the UserSessionManager. The Context is
     * obtained by calling ContextModule_ProvideContextFactory directly with the component's
     * ContextModule, not through a provider.
     */
    private PremiumOneTimeOfferFragment injectPremiumOneTimeOfferFragment(PremiumOneTimeOfferFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      // provideContext is called on every injection, with the ContextModule read from the
      // component.
      in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragmentInjector.injectContext(fragment, modules.ContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModuleOf(component)));
      in.melvivan.one.ui.fragment.premium.bottom_sheet.PremiumOneTimeOfferFragmentInjector.injectUserSessionManager(fragment,
          (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Sets only the base-class members.
     */
    private DraftFragment injectDraftFragment(DraftFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Same shape as the PremiumOneTimeOfferFragment method: base members, then a Context from the
     * ContextModule and the UserSessionManager.
     */
    private PremiumPaymentGatewayFragment injectPremiumPaymentGatewayFragment(PremiumPaymentGatewayFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      // The Context is obtained the same way as for PremiumOneTimeOfferFragment, by a direct
      // provideContext call on the component's ContextModule.
      in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragmentInjector.injectContext(fragment, modules.ContextModule_ProvideContextFactory.provideContext(AppComponentImpl.contextModuleOf(component)));
      in.melvivan.one.ui.fragment.premium.PremiumPaymentGatewayFragmentInjector.injectUserSessionManager(fragment, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Base members first, then the EditProfileFragment members. CacheSharedPreferences,
     * RemoteConfigManager, AnalyticsHelper, ToastHelper and ViewHelper are set at both levels,
     * each from its own get() call.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      // The presenter comes from profilePresenter(), obtained per injection.
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectPresenter(fragment, profilePresenter());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectUserSessionManager(fragment, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      // EditProfileFragment is the only fragment here that receives an AvatarImageLoader.
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectAvatarImageLoader(fragment, (AvatarImageLoader) AppComponentImpl.avatarImageLoaderProviderOf(component).get());
      in.melvivan.one.ui.fragment.EditProfileFragmentInjector.injectFileUtil(fragment, (FileUtilV2) AppComponentImpl.fileUtilProviderOf(component).get());
      return fragment;
    }

    /**
     * Sets only the base-class members.
     */
    private PremiumPlusEducationFragment injectPremiumPlusEducationFragment(PremiumPlusEducationFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Members go through AppMembersInjector, not a ProfilePresenter-named injector. The profile
     * repository is read from the component. The user-posts, user-stats, media and follow
     * repositories come from local methods.
     */
    private ProfilePresenter injectProfilePresenter(ProfilePresenter presenter) {
      AppMembersInjector.injectUserSessionManager(presenter, (in.melvivan.data.util.UserSessionManager) AppComponentImpl.userSessionManagerProviderOf(component).get());
      AppMembersInjector.injectProfileRepository(presenter, AppComponentImpl.profileRepositoryOf(component));
      AppMembersInjector.injectUserPostsRepository(presenter, userPostsRepository());
      AppMembersInjector.injectUserStatsRepository(presenter, userStatsRepository());
      AppMembersInjector.injectMediaRepository(presenter, mediaRepository());
      AppMembersInjector.injectFollowRepository(presenter, followRepository());
      // A new ProfileMapper is created on every injection.
      AppMembersInjector.injectProfileMapper(presenter, new mapper.ProfileMapper());
      AppMembersInjector.injectCacheSharedPreferences(presenter, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      return presenter;
    }

    /**
     * Sets only the base-class members.
     */
    private PremiumResetPortfolioFragment injectPremiumResetPortfolioFragment(PremiumResetPortfolioFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      return fragment;
    }

    /**
     * Calls run base, Tracking, then Toast injectors, with no EditWatchlistFragment-specific
     * injector call. RemoteConfigManager, AnalyticsHelper and ToastHelper are each set at two
     * levels.
     */
    private EditWatchlistFragment injectEditWatchlistFragment(EditWatchlistFragment fragment) {
      in.melvivan.one.ui.BaseFragmentInjector.injectViewModelFactory(fragment, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectCacheSharedPreferences(fragment, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectViewHelper(fragment, (ViewHelper) AppComponentImpl.viewHelperProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectToolTipsManager(fragment, (ToolTipsManager) AppComponentImpl.toolTipsManagerProviderOf(component).get());
      in.melvivan.one.ui.BaseFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      TrackingFragmentInjector.injectRemoteConfigManager(fragment, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProviderOf(component).get());
      TrackingFragmentInjector.injectAnalyticsHelper(fragment, (in.melvivan.data.util.AnalyticsHelper) AppComponentImpl.analyticsHelperProviderOf(component).get());
      // ToastHelper is set here a second time, from a separate get() call, after the base injector
      // set it.
      in.melvivan.one.ui.fragment.ToastFragmentInjector.injectToastHelper(fragment, (ToastHelper) AppComponentImpl.toastHelperProviderOf(component).get());
      return fragment;
    }
  }
}
