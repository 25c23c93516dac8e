/*
 * One static setter that writes the given remote config manager into an EnrollProClubFragment's
 * field, replacing any earlier value.
 */
package in.melvivan.one.ui.fragment.groups.bottom_sheets;

import in.melvivan.data.util.RemoteConfigManager;

/**
 * Sets the pro-club enrolment screen's remote config.
 */
public final class EnrollProClubFragmentInjector {
  public static void injectRemoteConfigManager(EnrollProClubFragment instance, RemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
