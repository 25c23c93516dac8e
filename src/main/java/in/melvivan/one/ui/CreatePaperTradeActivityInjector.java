package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

/**
 * Single direct write, so fragmentManagerHandler must stay visible from this package.
 */
public final class CreatePaperTradeActivityInjector {
  public static void injectFragmentManager(CreatePaperTradeActivity instance,
      FragmentNavigator fragmentManager) {
    instance.fragmentManagerHandler = fragmentManager;
  }
}
