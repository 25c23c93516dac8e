/*
 * Single static setter that writes an RxBus into HomeTabsFragment's rxEventBus field.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.data.util.RxBus;

public final class HomeTabsFragmentInjector {
  public static void injectRxEventBus(HomeTabsFragment instance, RxBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
