/*
 * Injects six collaborators into a MarginsActivity through static setters, each a single unchecked
 * assignment to its own field. They do not depend on call order, and a later call replaces an
 * earlier value. A null instance raises NullPointerException.
 */
package in.melvivan.one.ui;

import app.presenter.ScreenPresenter;
import app.query.GetUserProfileUseCase;

import in.melvivan.data.util.AnalyticsTracker;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.ToastHelper;

public final class MarginsActivityInjector {
  public static void injectAnalyticsTracker(MarginsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectFragmentManager(MarginsActivity instance,
      FragmentNavigator fragmentManager) {
    // The navigator is kept in fragmentNavigator.
    instance.fragmentNavigator = fragmentManager;
  }

  public static void injectScreenPresenter(MarginsActivity instance,
      ScreenPresenter screenPresenter) {
    instance.screenPresenter = screenPresenter;
  }

  public static void injectRemoteConfig(MarginsActivity instance,
      RemoteConfigManager remoteConfig) {
    // Remote config lands in remoteConfigManager.
    instance.remoteConfigManager = remoteConfig;
  }

  public static void injectToastHelper(MarginsActivity instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  public static void injectUserProfileRepository(MarginsActivity instance,
      GetUserProfileUseCase userProfileRepository) {
    // A GetUserProfileUseCase is stored in a field named userProfileRepository.
    instance.userProfileRepository = userProfileRepository;
  }
}
