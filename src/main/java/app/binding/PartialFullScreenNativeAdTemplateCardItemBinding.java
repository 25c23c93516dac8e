/*
 * Wraps a layout whose root is itself a TemplateView, so bind needs no child lookups: it checks
 * for null, casts the root and stores it both as the root and as templateView, while inflate
 * builds the view from partial_full_screen_native_ad_template_card_item and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.admob.TemplateView;

/**
 * A ViewBinding object for the Full-Screen Native Template UI.
 *
 * @see PartialFullScreenNativeAdTemplateCardItemBinding#bind(View)
 * @see PartialFullScreenNativeAdTemplateCardItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class PartialFullScreenNativeAdTemplateCardItemBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  /**
   * Always the same object as rootView; it is a second, public way to reach the view besides
   * getRoot.
   */
  @NonNull
  public final TemplateView templateView;

  private PartialFullScreenNativeAdTemplateCardItemBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView fullScreenNativeSmallWrapper) {
    this.rootView = rootView;
    this.templateView = fullScreenNativeSmallWrapper;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialFullScreenNativeAdTemplateCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_full_screen_native_ad_template_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialFullScreenNativeAdTemplateCardItemBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no lookups to fail; a root of any type other than
    // TemplateView instead fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView fullScreenNativeSmallWrapper = (TemplateView) rootView;

    return new PartialFullScreenNativeAdTemplateCardItemBinding((TemplateView) rootView,
        fullScreenNativeSmallWrapper);
  }
}
