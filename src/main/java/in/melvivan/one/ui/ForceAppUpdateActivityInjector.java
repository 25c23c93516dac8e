/*
 * Stores an AppUpdateManager in a ForceAppUpdateActivity by direct field assignment, keeping null
 * if null is passed.
 */
package in.melvivan.one.ui;

import in.melvivan.one.util.AppUpdateManager;

public final class ForceAppUpdateActivityInjector {
  public static void injectAppUpdateManager(ForceAppUpdateActivity instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }
}
