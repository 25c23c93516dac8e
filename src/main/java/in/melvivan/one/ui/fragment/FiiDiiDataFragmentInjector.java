/*
 * Hands a ShareHelper to a FiiDiiDataFragment by writing its mShareUtils field.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.ShareHelper;

public final class FiiDiiDataFragmentInjector {
  public static void injectShareUtils(FiiDiiDataFragment instance, ShareHelper mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
