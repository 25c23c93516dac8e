package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

/**
 * One setter that writes the field directly, so mFragmentManagerHandler cannot be private.
 */
public final class ContainerActivityInjector {
  public static void injectFragmentManager(ContainerActivity instance,
      FragmentNavigator fragmentManager) {
    instance.mFragmentManagerHandler = fragmentManager;
  }
}
