/*
 * Stores the ViewHelper passed as keyboardHelper in the SearchBottomSheetFragment's keyboardHelper
 * field, replacing any earlier value.
 */
package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.ViewHelper;

public final class SearchBottomSheetFragmentInjector {
  public static void injectKeyboardHelper(SearchBottomSheetFragment instance,
      ViewHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }
}
