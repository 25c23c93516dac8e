package app.di;

import app.ui.adapter.InboxAdapter;
import app.ui.adapter.InboxAdapterInjector;
import androidx.lifecycle.ViewModelProvider;
import education.EducationFragment;
import education.EducationFragmentInjector;
import injection.FragmentBinder;
import injection.FragmentBinderContextFactory;
import injection.Injector;
import mapper.BrokerAuthConverter;
import mapper.InboxMapper;
import mapper.LeaderMapper;
import presenter.BrokerPresenter;
import presenter.BrokerPresenterInjector;
import presenter.InboxModule;
import app.presenter.InboxPresenter;
import app.presenter.InboxPresenterFactory;
import presenter.InboxPresenterInjector;
import app.presenter.LeaderboardPresenter;
import presenter.LeaderboardPresenterInjector;
import app.presenter.ProfileDependenciesInjector;
import app.presenter.StockDetailPresenter;

import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.data.util.RxEventBus;
import in.melvivan.one.ui.BaseFragmentInjector;
import in.melvivan.one.ui.StockDataFragment;
import in.melvivan.one.ui.TrackingFragment;
import in.melvivan.one.ui.TrackingFragmentInjector;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragment;
import in.melvivan.one.ui.fragment.BaseBottomSheetDialogFragmentInjector;
import in.melvivan.one.ui.fragment.BaseRecyclerViewFragment;
import in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragment;
import in.melvivan.one.ui.fragment.InboxFragment;
import in.melvivan.one.ui.fragment.InboxFragmentInjector;
import in.melvivan.one.ui.fragment.LeaderBoardFragment;
import in.melvivan.one.ui.fragment.MarginsFragment;
import in.melvivan.one.ui.fragment.MarginsFragmentInjector;
import in.melvivan.one.ui.fragment.UserProfilePreviewFragment;
import in.melvivan.one.ui.fragment.VerifiedUserFragment;
import in.melvivan.one.ui.fragment.ai.AiChatFragment;
import in.melvivan.one.ui.fragment.bottom_sheets.screens.AiQuestionFragment;
import in.melvivan.one.ui.fragment.post_refactor.BasePostFragment;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.SocketHandler;
import in.melvivan.one.util.ToastHelper;
import in.melvivan.one.util.UIHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

/**
 * Holds the fragment-scope member injection for the app component. All the work is done by the
 * nested FragmentInjector, and the outer class keeps no state of its own.
 */
public final class DaggerAppComponent {

    // Member injection for the fragments, adapters and presenters of the fragment scope.
    private static final class FragmentInjector implements Injector {
      private final FragmentInjector self = this;

      /**
       * App-wide bindings are all read through static accessors on this component. Each setter
       * below makes its own get() call. Whether two setters in one method receive the same object
       * therefore depends on that provider's scope, not on this class.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Read only by injectInboxAdapter, which builds the adapter's presenter from this module
       * rather than from inboxPresenter().
       */
      private final InboxModule inboxModule;

      /**
       * Read only by injectInboxAdapter to supply the adapter's Context. That Context comes from
       * the binder this injector was built with.
       */
      private final FragmentBinder fragmentBinder;

      /**
       * Every inject method mutates the instance it was given and returns that same object.
       * Setters run in a fixed order: base fragment setters first, then the tracking setters where
       * present, then the fragment's own injector. If a later setter writes a field an earlier one
       * also wrote, the later value stays. Nothing here shares the list of base setters, so a
       * setter added to BaseFragmentInjector must be added to every method that runs that block.
       */
      private MarginsFragment injectMarginsFragment(MarginsFragment instance) {
        // The casts are checked at run time. A binding of another type fails with
        // ClassCastException at this call. A null from get() passes the cast and is stored as-is,
        // because no method here checks for null.
        BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        // Remote config and the analytics tracker are fetched once for the base setters, again for
        // the tracking setters, and a third time for the margins setters below. Each fetch is a
        // separate get().
        TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectMarginsPresenter(instance, marginsPresenter());
        MarginsFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectShareUtils(instance, (ShareHelper) AppComponentImpl.shareHelperProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectSocketHandler(instance, (SocketHandler) AppComponentImpl.socketHandlerProvider(appComponentImpl).get());
        MarginsFragmentInjector.injectImageUtilsV2(instance, (ImageUtilsV2) AppComponentImpl.imageUtilsV2Provider(appComponentImpl).get());
        return instance;
      }

      /**
       * The base, tracking and recycler-view setters run in that order before the AI setters.
       * BasePostFragment runs the same three stages before its post setters, so a change to the
       * shared stages belongs in both methods.
       */
      private AiChatFragment injectAiChatFragment(AiChatFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        // This toast handler comes from its own get() call, separate from the one given to the
        // base setter above.
        in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.ai.AiFragmentInjector.injectShareHelper(instance, (ShareHelper) AppComponentImpl.shareHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.ai.AiFragmentInjector.injectImageUtils(instance, (ImageUtilsV2) AppComponentImpl.imageUtilsV2Provider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.ai.AiFragmentInjector.injectRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Only the base fragment setters run here. No tracking, recycler-view or AI setters touch
       * this fragment, so those fields keep whatever they held before injection.
       */
      private AiQuestionFragment injectAiQuestionFragment(AiQuestionFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Same three leading stages as injectAiChatFragment. Only the last block differs, using the
       * post injector with the share helper, event bus and image utils.
       */
      private BasePostFragment injectBasePostFragment(BasePostFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.post_refactor.PostFragmentInjector.injectShareHelper(instance, (ShareHelper) AppComponentImpl.shareHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.post_refactor.PostFragmentInjector.injectRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.post_refactor.PostFragmentInjector.injectImageUtils(instance, (ImageUtilsV2) AppComponentImpl.imageUtilsV2Provider(appComponentImpl).get());
        return instance;
      }

      /**
       * Base setters followed by the two tracking setters. injectTrackedFragment runs the
       * identical sequence, so keep the two in step when either changes.
       */
      private TrackingFragment injectTrackingFragment(TrackingFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Same sequence as injectTrackingFragment.
       */
      private in.melvivan.one.ui.fragment.TrackedFragment injectTrackedFragment(in.melvivan.one.ui.fragment.TrackedFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Base setters, then the inbox setters; no tracking setters run. The fragment's presenter
       * comes from inboxPresenter(), while the InboxAdapter gets its presenter from
       * InboxPresenterFactory and inboxModule. The fragment and its adapter hold the same
       * presenter only if those two sources make it so.
       */
      private InboxFragment injectInboxFragment(InboxFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        // The presenter is set before the inbox fragment's other dependencies; the remaining
        // setters each fetch a fresh value from their provider.
        InboxFragmentInjector.injectInboxPresenter(instance, inboxPresenter());
        InboxFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        InboxFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        InboxFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        InboxFragmentInjector.injectRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Same shape as injectInboxFragment: base setters, then the leaderboard setters with the
       * presenter first. No tracking setters run.
       */
      private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectLeaderBoardFragmentPresenter(instance, leaderboardPresenter());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.LeaderBoardFragmentInjector.injectRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Base setters, then the broker settings setters with the presenter first. This fragment's
       * own injector sets no analytics tracker, so the only tracker it receives is the one from
       * the base setter.
       */
      private BrokerIntegrationSettingsFragment injectBrokerIntegrationSettingsFragment(
          BrokerIntegrationSettingsFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectBrokerIntegrationSettingsPresenter(instance, brokerPresenter());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.BrokerIntegrationSettingsFragmentInjector.injectRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Runs the same three leading stages as the AI chat and post methods, without any further
       * block.
       */
      private BaseRecyclerViewFragment injectBaseRecyclerViewFragment(
          BaseRecyclerViewFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        TrackingFragmentInjector.injectRemoteConfig(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        TrackingFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.fragment.BaseRecyclerViewFragmentInjector.injectToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Only the base fragment setters run for this fragment.
       */
      private UserProfilePreviewFragment injectUserProfilePreviewFragment(
          UserProfilePreviewFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Base setters first, then the stock data setters. Their names do not match their argument
       * types: injectUtilityHelper takes the ToastHelper, injectSupportService the ShareHelper,
       * injectCache the shared preferences, and injectUtilityHelperTwo the value from
       * pageHolder(). Trace these by argument type when changing one.
       */
      private StockDataFragment injectStockDataFragment(StockDataFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectUtilityHelperTwo(instance, pageHolder());
        in.melvivan.one.ui.StockDataFragmentInjector.injectUtilityHelper(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectSupportService(instance, (ShareHelper) AppComponentImpl.shareHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.StockDataFragmentInjector.injectCache(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * The file and watchlist repositories come straight from the app component accessors, while
       * the stock repository comes from this injector's stockRepository(). The event bus is the
       * only value fetched through a provider here.
       */
      private StockDetailPresenter injectStockDetailPresenter(StockDetailPresenter instance) {
        ProfileDependenciesInjector.setFileRepository(instance, AppComponentImpl.fileRepository(appComponentImpl));
        ProfileDependenciesInjector.setWatchlistRepository(instance, AppComponentImpl.watchlistRepository(appComponentImpl));
        ProfileDependenciesInjector.setRepository(instance, stockRepository());
        ProfileDependenciesInjector.setRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Uses no fragment setters. Both dependencies come from this injector's own fields, not from
       * the app component's providers.
       */
      private InboxAdapter injectInboxAdapter(InboxAdapter instance) {
        InboxAdapterInjector.injectContext(instance, FragmentBinderContextFactory.provideContext(fragmentBinder));
        // Built from inboxModule on every injection, independently of inboxPresenter() used for
        // InboxFragment.
        InboxAdapterInjector.injectPresenter(instance, InboxPresenterFactory.provideInboxPresenter(inboxModule));
        return instance;
      }

      /**
       * The repositories are read from app component accessors without a provider get(). The
       * preferences and the event bus go through providers.
       */
      private InboxPresenter injectInboxPresenter(InboxPresenter instance) {
        InboxPresenterInjector.setInboxRepository(instance, AppComponentImpl.inboxRepository(appComponentImpl));
        InboxPresenterInjector.setUserRepository(instance, AppComponentImpl.userRepository(appComponentImpl));
        InboxPresenterInjector.setConversationRepository(instance, AppComponentImpl.conversationRepository(appComponentImpl));
        // A new InboxMapper is built on every injection, so two presenters injected here never
        // share a mapper.
        InboxPresenterInjector.setMapper(instance, new InboxMapper());
        InboxPresenterInjector.setPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        InboxPresenterInjector.setRxEventBus(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        InboxPresenterInjector.setNotificationRepository(instance, AppComponentImpl.notificationRepository(appComponentImpl));
        return instance;
      }

      /**
       * The publisher and mapper come from this injector's own methods.
       */
      private BrokerPresenter injectBrokerPresenter(BrokerPresenter instance) {
        BrokerPresenterInjector.setPublisher(instance, brokerPublisher());
        BrokerPresenterInjector.setMapper(instance, brokerMapper());
        // A new BrokerAuthConverter is passed as the validator on each injection, so validators
        // are never shared between presenters.
        BrokerPresenterInjector.setValidator(instance, new BrokerAuthConverter());
        return instance;
      }

      /**
       * The repository comes from this injector. The mapper, cache and store come from app
       * component accessors.
       */
      private LeaderboardPresenter injectLeaderboardPresenter(LeaderboardPresenter instance) {
        LeaderboardPresenterInjector.setRepository(instance, leaderboardRepository());
        LeaderboardPresenterInjector.setMapper(instance, AppComponentImpl.leaderboardMapper(appComponentImpl));
        LeaderboardPresenterInjector.setCache(instance, AppComponentImpl.leaderboardCache(appComponentImpl));
        LeaderboardPresenterInjector.setStore(instance, AppComponentImpl.leaderboardStore(appComponentImpl));
        // setSource receives a new LeaderMapper on each injection, and setDataUtil the event bus.
        // This is separate from the leaderboardMapper given to setMapper above, so go by argument
        // type when tracing which field holds which.
        LeaderboardPresenterInjector.setSource(instance, new LeaderMapper());
        LeaderboardPresenterInjector.setDataUtil(instance, (RxEventBus) AppComponentImpl.rxEventBusProvider(appComponentImpl).get());
        LeaderboardPresenterInjector.setPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Only the base fragment setters run for this bottom sheet screen.
       */
      private in.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment injectTopCommenterFragment(
          in.melvivan.one.ui.fragment.bottom_sheets.screens.TopCommenterFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * None of the BaseFragmentInjector setters run here. Only the preferences and the analytics
       * tracker are set, so any other dependency a subclass expects stays unset unless it is
       * injected elsewhere.
       */
      private BaseBottomSheetDialogFragment injectBaseBottomSheet(
          BaseBottomSheetDialogFragment instance) {
        BaseBottomSheetDialogFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        BaseBottomSheetDialogFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * The analytics tracker and the preferences are each set twice, once by a base setter and
       * once by an education setter. Each set uses its own get() call.
       */
      private EducationFragment injectEducationFragment(EducationFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        EducationFragmentInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        EducationFragmentInjector.injectCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        return instance;
      }

      /**
       * Only the base fragment setters run for this fragment.
       */
      private VerifiedUserFragment injectVerifiedUserFragment(VerifiedUserFragment instance) {
        in.melvivan.one.ui.BaseFragmentInjector.setViewModelFactory(instance, (ViewModelProvider.Factory) AppComponentImpl.viewModelFactoryProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setToastHandler(instance, (ToastHelper) AppComponentImpl.toastHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setCacheSharedPreferences(instance, (CacheSharedPreferences) AppComponentImpl.cacheSharedPreferencesProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setUIHelper(instance, (UIHelper) AppComponentImpl.uiHelperProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setTooltipsManager(instance, (ToolTipsManager) AppComponentImpl.toolTipsManagerProvider(appComponentImpl).get());
        in.melvivan.one.ui.BaseFragmentInjector.setRemoteConfigManager(instance, (RemoteConfigManager) AppComponentImpl.remoteConfigManagerProvider(appComponentImpl).get());
        return instance;
      }
    }
}
