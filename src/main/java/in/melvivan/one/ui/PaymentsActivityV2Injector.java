/*
 * Single static setter that puts a FragmentNavigator into a PaymentsActivityV2's
 * fragmentManagerHandler field.
 */
package in.melvivan.one.ui;

import in.melvivan.one.ui.fragment.manager.FragmentNavigator;

public final class PaymentsActivityV2Injector {
  public static void injectFragmentNavigator(PaymentsActivityV2 target,
      FragmentNavigator fragmentNavigator) {
    target.fragmentManagerHandler = fragmentNavigator;
  }
}
