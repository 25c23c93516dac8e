/*
 * Static setters that assign a ToolTipsManager and a FragmentNavigator to a PostDetailActivity's
 * non-private fields; the navigator goes into mFragmentManagerHandler.
 */
package in.melvivan.one.ui.post_refactor;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;
import in.melvivan.one.util.tooltips.ToolTipsManager;

public final class PostDetailActivityInjector {
  public static void injectToolTipsManager(PostDetailActivity mActivity, ToolTipsManager toolTipsManager) {
    mActivity.mToolTipsManager = toolTipsManager;
  }

  public static void injectFragmentManager(PostDetailActivity mActivity,
                                    FragmentNavigator fragmentManagerHandler) {
    mActivity.mFragmentManagerHandler = fragmentManagerHandler;
  }
}
