/*
 * Single static setter that writes a ShareHelper into GlobalIndicesFragment's mShareUtils field.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.ShareHelper;

public final class GlobalIndicesFragmentInjector {
  public static void injectShareUtils(GlobalIndicesFragment instance, ShareHelper shareUtils) {
    instance.mShareUtils = shareUtils;
  }
}
