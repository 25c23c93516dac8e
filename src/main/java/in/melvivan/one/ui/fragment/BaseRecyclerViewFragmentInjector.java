/*
 * Assigns a supplied ToastHelper to a BaseRecyclerViewFragment's toastHandler field, replacing any
 * earlier value.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.ToastHelper;

public final class BaseRecyclerViewFragmentInjector {
  public static void injectToastHandler(BaseRecyclerViewFragment instance,
      ToastHelper toastHandler) {
    instance.toastHandler = toastHandler;
  }
}
