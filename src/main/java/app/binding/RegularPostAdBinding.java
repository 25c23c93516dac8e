/*
 * Wraps an ad card layout whose root view is itself a TemplateView, so the binding has no child
 * lookups and no missing-id path. inflate builds it from
 * partial_regular_post_ad_template_card_item, and bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.melvivan.one.R;
import in.melvivan.one.ui.util.admob.TemplateView;

public final class RegularPostAdBinding implements ViewBinding {
  @NonNull
  private final TemplateView rootView;

  @NonNull
  public final TemplateView adView;

  private RegularPostAdBinding(@NonNull TemplateView rootView, @NonNull TemplateView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public TemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegularPostAdBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_regular_post_ad_template_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularPostAdBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because there is no child lookup that would otherwise fail on
    // it. A root that is not a TemplateView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateView adView = (TemplateView) rootView;

    return new RegularPostAdBinding((TemplateView) rootView, adView);
  }
}
