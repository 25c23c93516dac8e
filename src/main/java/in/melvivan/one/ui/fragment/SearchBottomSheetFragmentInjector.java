package in.melvivan.one.ui.fragment;

import in.melvivan.one.util.ViewHelper;

/**
 * The ViewHelper passed to injectUIHelper is stored in keyboardHelper.
 */
public final class SearchBottomSheetFragmentInjector {
  public static void injectKeyboardHelper(SearchBottomSheetFragment instance,
      ViewHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }
}
