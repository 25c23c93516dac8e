package in.melvivan.one.ui.fragment.groups;

import in.melvivan.data.util.RxBus;

/**
 * Sets the groups tab's event bus.
 */
public final class GroupFeedFragmentInjector {
  public static void injectRxEventBus(GroupFeedFragment instance, RxBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }
}
