/*
 * Gives a ReferralFragment its RemoteConfigManager and ShareHelper by writing them into
 * mRemoteConfigManager and mShareUtils. The two setters are independent, and each overwrites its
 * field.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ShareHelper;

public final class ReferralFragmentInjector {
  public static void injectRemoteConfigManager(ReferralFragment instance,
      RemoteConfigManager mRemoteConfigManager) {
    instance.mRemoteConfigManager = mRemoteConfigManager;
  }

  public static void injectShareUtils(ReferralFragment instance, ShareHelper mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
