package in.melvivan.one.ui.post_refactor;

import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.util.ShareHelper;
import in.melvivan.one.util.tooltips.ToolTipsManager;

public final class FeedActivityV2Injector {
  public static void injectToolTipsManager(FeedActivityV2 mActivity,
                                    ToolTipsManager tooltipsManager) {
    mActivity.mTooltipsManager = tooltipsManager;
  }

  /**
   * The ShareHelper is stored in mShareUtils, and the method below writes remoteConfigManager.
   * Renaming either field means updating these assignments.
   */
  public static void injectShareUtils(FeedActivityV2 mActivity, ShareHelper shareUtils) {
    mActivity.mShareUtils = shareUtils;
  }

  public static void injectRemoteConfigManager(FeedActivityV2 mActivity,
                                        RemoteConfigManager remoteConfigManager) {
    mActivity.remoteConfigManager = remoteConfigManager;
  }
}
