/*
 * Static setters, one per field, that write a given share helper, image helper or event bus
 * straight into an AiChatFragment; each call overwrites its field.
 */
package in.melvivan.one.ui.fragment.ai;

import in.melvivan.data.util.RxBus;
import in.melvivan.one.util.ImageUtilsV2;
import in.melvivan.one.util.ShareHelper;

/**
 * Sets the three members AiChatFragment adds to the recycler-view layer.
 */
public final class AiChatFragmentInjector {
  public static void injectShareHelper(AiChatFragment instance, ShareHelper shareHelper) {
    instance.mShareUtils = shareHelper;
  }

  public static void injectImageUtils(AiChatFragment instance, ImageUtilsV2 imageUtils) {
    instance.mImageUtilsV2 = imageUtils;
  }

  public static void injectRxEventBus(AiChatFragment instance, RxBus rxEventBus) {
    instance.mRxEventBus = rxEventBus;
  }
}
