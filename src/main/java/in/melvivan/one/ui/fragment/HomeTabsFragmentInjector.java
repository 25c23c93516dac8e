package in.melvivan.one.ui.fragment;

import in.melvivan.data.util.RxEventBus;

/**
 * Writes the event bus into HomeTabsFragment's rxEventBus field.
 */
public final class HomeTabsFragmentInjector {
  public static void injectRxEventBus(HomeTabsFragment instance, RxEventBus rxEventBus) {
    instance.rxEventBus = rxEventBus;
  }
}
