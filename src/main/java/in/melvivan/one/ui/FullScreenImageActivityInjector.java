package in.melvivan.one.ui;

import in.melvivan.one.util.ToastHelper;

/**
 * Only the toast helper is set, so toaster must stay accessible from here.
 */
public final class FullScreenImageActivityInjector {
  public static void injectToaster(FullScreenImageActivity instance,
      ToastHelper toaster) {
    instance.toaster = toaster;
  }
}
