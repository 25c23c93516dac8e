package app.di;

import inject.AiTranscribeUseCase;
import inject.FragmentBinder;
import inject.Injector;
import mapper.ChannelConverter;
import mapper.GroupedDiscoverMapper;
import mapper.SearchMapper;
import app.presenter.ObjectFactory;
import app.presenter.SearchPresenter;
import presenter.SearchPresenterInjector;
import app.ui.create_post.SocialShareFragment;

import in.melvivan.one.ui.AdminViewsFragment;
import in.melvivan.one.ui.BaseFragmentInjector;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.ui.adapter.BaseImpressionAdapterInjector;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapterInjector;
import in.melvivan.one.ui.fragment.AddMoreStocksFragment;
import in.melvivan.one.ui.fragment.AddToWatchlistFragment;
import in.melvivan.one.ui.fragment.AiAudioCreateCommentFragment;
import in.melvivan.one.ui.fragment.AiAudioCreateCommentFragmentInjector;
import in.melvivan.one.ui.fragment.AiAudioTradeJournalFragment;
import in.melvivan.one.ui.fragment.AiAudioTradeJournalFragmentInjector;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector;
import in.melvivan.one.ui.fragment.HeatMapFragment;
import in.melvivan.one.ui.fragment.HelpUsImproveFragment;
import in.melvivan.one.ui.fragment.HomeTabsFragment;
import in.melvivan.one.ui.fragment.HomeTabsFragmentInjector;
import in.melvivan.one.ui.fragment.SearchFragment;
import in.melvivan.one.ui.fragment.SearchFragmentInjector;
import in.melvivan.one.ui.fragment.SearchFragmentV2;
import in.melvivan.one.ui.fragment.SearchTabsFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.SearchSortSheet;
import in.melvivan.one.ui.fragment.groups.GroupFeedFragment;
import in.melvivan.one.ui.fragment.groups.GroupFeedFragmentInjector;
import in.melvivan.one.ui.fragment.news.AboutNewsFragment;
import in.melvivan.one.ui.fragment.post_refactor.ActivityFeedFragment;
import in.melvivan.one.ui.fragment.post_refactor.PostRefactorInjector;
import in.melvivan.one.ui.fragment.post_refactor.SavedPostFragment;
import in.melvivan.one.ui.fragment.post_refactor.bottom_sheet.screens.ServiceScreenBottomSheet;

public final class DaggerAppComponent {
  // Fills the injected fields of fragments, sheets, adapters and presenters from the component's providers.
  private static final class FragmentInjector implements Injector {
    private final ObjectFactory module;

    private final FragmentInjector self = this;

    /**
     * Every shared dependency comes from this component's providers, so the objects injected here
     * follow whatever scoping the component gives each provider.
     */
    private final DaggerAppComponent.AppComponentImpl component;

    /**
     * Only the section adapter reads this, to obtain its context.
     */
    private final FragmentBinder fragmentBinder;

    /**
     * Receives only the seven base fields, with nothing specific to the news screen. The same
     * instance is returned so the caller can use the result directly.
     */
    private AboutNewsFragment injectAboutNewsFragment(AboutNewsFragment instance) {
      // Every fragment and sheet in this class starts with these seven base calls, in this order.
      // A new fragment type should repeat all seven so its base members match the others.
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * The base fields are set first, then the search-specific ones.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The presenter comes from searchPresenter() on this injector rather than from a component
      // provider. Each fragment injection calls it again.
      SearchFragmentInjector.injectSearchPresenter(instance, searchPresenter());

      // Shared preferences, toast helper, tracker and view helper are fetched a second time with
      // separate get() calls. Whether these fields hold the same objects as the base ones depends
      // on each provider's scope.
      SearchFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      SearchFragmentInjector.injectToastHandler(instance, component.toastHelperProvider.get());

      SearchFragmentInjector.injectRxEventBus(instance, component.rxEventBusProvider.get());

      SearchFragmentInjector.injectAnalyticsTracker(instance, component.trackerProvider.get());

      SearchFragmentInjector.injectUIHelper(instance, component.viewHelperProvider.get());

      return instance;
    }

    /**
     * Runs in four layers: base fields, tracking fields, recycler-view toast helper, then the
     * post-refactor helpers. SearchFragmentV2 and SavedPostFragment use exactly the same sequence,
     * so a change here likely belongs in all three.
     */
    private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // Remote config and tracker go through TrackingFragmentInjector with their own get() calls,
      // separate from the base calls above. If both layers write the same field, the later call
      // wins.
      TrackingFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      // The toast helper is set a third time, here for the recycler-view layer.
      BaseRecyclerViewFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      // Share helper, event bus and image utils are the only dependencies the post-refactor layer
      // adds.
      PostRefactorInjector.injectShareHelper(instance, component.shareHelperProvider.get());

      PostRefactorInjector.injectRxEventBus(instance, component.rxEventBusProvider.get());

      PostRefactorInjector.injectImageUtils(instance, component.imageUtilsProvider.get());

      return instance;
    }

    /**
     * Follows the same base, tracking and recycler-view layers as the activity feed, but replaces
     * the post-refactor helpers with just the event bus.
     */
    private GroupFeedFragment injectGroupFeedFragment(GroupFeedFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      GroupFeedFragmentInjector.injectRxEventBus(instance, component.rxEventBusProvider.get());

      return instance;
    }

    /**
     * Stops after the recycler-view layer. It gets no share, event-bus or image helpers.
     */
    private HeatMapFragment injectHeatMapFragment(HeatMapFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      return instance;
    }

    /**
     * Mirrors injectActivityFeedFragment call for call.
     */
    private SearchFragmentV2 injectSearchFragmentV2(SearchFragmentV2 instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      PostRefactorInjector.injectShareHelper(instance, component.shareHelperProvider.get());

      PostRefactorInjector.injectRxEventBus(instance, component.rxEventBusProvider.get());

      PostRefactorInjector.injectImageUtils(instance, component.imageUtilsProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private AddMoreStocksFragment injectAddMoreStocksFragment(AddMoreStocksFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private HelpUsImproveFragment injectHelpUsImproveFragment(HelpUsImproveFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Mirrors injectActivityFeedFragment call for call.
     */
    private SavedPostFragment injectSavedPostFragment(SavedPostFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      TrackingFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseRecyclerViewFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      PostRefactorInjector.injectShareHelper(instance, component.shareHelperProvider.get());

      PostRefactorInjector.injectRxEventBus(instance, component.rxEventBusProvider.get());

      PostRefactorInjector.injectImageUtils(instance, component.imageUtilsProvider.get());

      return instance;
    }

    /**
     * The presenter is filled through setters rather than field injectors. Most values come from
     * component methods; the status repository comes from this injector.
     */
    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      SearchPresenterInjector.setLoader(instance, component.loader());

      SearchPresenterInjector.setStore(instance, component.store());

      SearchPresenterInjector.setFormatter(instance, component.formatter());

      SearchPresenterInjector.setValidator(instance, component.validator());

      SearchPresenterInjector.setMapper(instance, component.mapper());

      SearchPresenterInjector.setRepository(instance, component.repository());

      SearchPresenterInjector.setRemoteSource(instance, component.remoteSource());

      // statusRepository() belongs to this injector, not to the component, unlike the neighbouring
      // setters.
      SearchPresenterInjector.setStatusRepository(instance, statusRepository());

      SearchPresenterInjector.setConfig(instance, component.config());

      // A new SearchMapper is built for every presenter, so presenters never share one.
      SearchPresenterInjector.setSearchMapper(instance, new SearchMapper());

      SearchPresenterInjector.setPreferences(instance, component.cacheSharedPreferencesProvider.get());

      // A new converter per presenter, like the mapper above.
      SearchPresenterInjector.setChannelConverter(instance, new ChannelConverter());

      // Also created fresh for each presenter.
      SearchPresenterInjector.setGroupedDiscoverMapper(instance, new GroupedDiscoverMapper());

      // The value passed here comes from the event-bus provider.
      SearchPresenterInjector.setDataUtil(instance, component.rxEventBusProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private AddToWatchlistFragment injectAddToWatchlistFragment(AddToWatchlistFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Adds the event bus on top of the base fields.
     */
    private HomeTabsFragment injectHomeTabsFragment(HomeTabsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The event bus is the only field beyond the base set.
      HomeTabsFragmentInjector.injectRxEventBus(instance, component.rxEventBusProvider.get());

      return instance;
    }

    /**
     * Base fields only. The search presenter goes to SearchFragment, not to this tabs fragment.
     */
    private SearchTabsFragment injectSearchTabsFragment(SearchTabsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private AdminViewsFragment injectAdminViewsFragment(AdminViewsFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * The adapter does not use the fragment base injector. It only receives remote config and a
     * context.
     */
    private HorizontalRecyclerViewSectionAdapter injectSectionAdapter(
        HorizontalRecyclerViewSectionAdapter instance) {
      // The impression base layer is filled before the section adapter's own context.
      BaseImpressionAdapterInjector.setRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The context is resolved through fragmentBinder on every injection, so this injector needs
      // a binder that can supply one.
      HorizontalRecyclerViewSectionAdapterInjector.setContext(instance, AiTranscribeUseCase.provideContext(fragmentBinder));

      return instance;
    }

    /**
     * A bottom sheet, yet it takes the same seven base fields as the fragments.
     */
    private ServiceScreenBottomSheet injectServiceScreenBottomSheet(
        ServiceScreenBottomSheet instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Base fields plus the file utility used by the audio comment screen.
     */
    private AiAudioCreateCommentFragment injectAiAudioCreateCommentFragment(
        AiAudioCreateCommentFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The file utility is the only field beyond the base set.
      AiAudioCreateCommentFragmentInjector.injectFileUtil(instance, component.fileUtilProvider.get());

      return instance;
    }

    /**
     * Base fields only.
     */
    private SocialShareFragment injectSocialShareFragment(SocialShareFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }

    /**
     * Same shape as injectAiAudioCreateCommentFragment, but through its own injector for the file
     * utility.
     */
    private AiAudioTradeJournalFragment injectAiAudioTradeJournalFragment(
        AiAudioTradeJournalFragment instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      // The file utility comes from the same provider as in the comment fragment.
      AiAudioTradeJournalFragmentInjector.injectFileUtil(instance, component.fileUtilProvider.get());

      return instance;
    }

    /**
     * A sort sheet that takes only the base fields, like the service bottom sheet.
     */
    private SearchSortSheet injectSearchSortSheet(SearchSortSheet instance) {
      BaseFragmentInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());

      BaseFragmentInjector.injectToastHelper(instance, component.toastHelperProvider.get());

      BaseFragmentInjector.injectCacheSharedPreferences(instance, component.cacheSharedPreferencesProvider.get());

      BaseFragmentInjector.injectTracker(instance, component.trackerProvider.get());

      BaseFragmentInjector.injectViewHelper(instance, component.viewHelperProvider.get());

      BaseFragmentInjector.injectToolTipsManager(instance, component.toolTipsManagerProvider.get());

      BaseFragmentInjector.injectRemoteConfigManager(instance, component.remoteConfigManagerProvider.get());

      return instance;
    }
  }
}
