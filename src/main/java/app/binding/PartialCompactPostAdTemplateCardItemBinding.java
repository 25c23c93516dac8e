/*
 * Wraps a layout whose root view is itself a TemplateView. Without any child lookups, it exposes
 * that one view both through getRoot() and as templateView.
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

public final class PartialCompactPostAdTemplateCardItemBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView templateView;

  private PartialCompactPostAdTemplateCardItemBinding(@NonNull TemplateView rootView,
      @NonNull TemplateView templateView) {
    this.rootView = rootView;
    this.templateView = templateView;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialCompactPostAdTemplateCardItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_compact_post_ad_template_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialCompactPostAdTemplateCardItemBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time; casting null would succeed, so this check makes a
    // null root fail immediately.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // templateView is the same object as the root. A root of any other class throws
    // ClassCastException here.
    TemplateView templateView = (TemplateView) rootView;

    return new PartialCompactPostAdTemplateCardItemBinding((TemplateView) rootView, templateView);
  }
}
