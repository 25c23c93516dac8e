/*
 * Static setters that write a ShareHelper, an RxBus and an ImageUtilsV2 straight into a
 * BasePostFragment's fields. Each one only assigns, so the caller must run them before the
 * fragment reads those members.
 */
package in.melvivan.one.ui.fragment.post_refactor;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;

/**
 * Sets the three members the post feeds add to the recycler-view layer.
 */
public final class BasePostFragmentInjector {
  public static void injectShareHelper(BasePostFragment instance, ShareHelper shareHelper) {
    instance.mShareHelper = shareHelper;
  }

  public static void injectRxEventBus(BasePostFragment instance, RxBus rxEventBus) {
    instance.mRxEventBus = rxEventBus;
  }

  public static void injectImageUtils(BasePostFragment instance, ImageUtilsV2 imageUtils) {
    instance.mImageUtils = imageUtils;
  }
}
