/*
 * Static setters that write a presenter, a toast helper and a view helper into
 * ModerateTagsDialogFragment. The field names differ from the method names: injectViewUtils fills
 * keyboardHelper, and injectToastHandler fills toastHelper.
 */
package in.melvivan.one.ui.fragment;

import app.presenter.PostTagsPresenter;

import in.melvivan.one.util.ViewHelper;
import in.melvivan.one.util.ToastHelper;

public final class ModerateTagsDialogFragmentInjector {
  public static void injectPresenter(ModerateTagsDialogFragment instance,
      PostTagsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToastHandler(ModerateTagsDialogFragment instance,
      ToastHelper toastHelper) {
    instance.toastHelper = toastHelper;
  }

  public static void injectViewUtils(ModerateTagsDialogFragment instance,
      ViewHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }
}
