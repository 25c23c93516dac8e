/*
 * Typed access to the banner card layout: inflate or bind checks that the card view exists, then
 * wraps the root and the card, which callers reach through getRoot and cardAdLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * Binding of ad_banner_layout: the banner card that the ad banner extensions fill and hide.
 */
public final class AdBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardAdLayout;

  private AdBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardAdLayout) {
    this.rootView = rootView;
    this.cardAdLayout = cardAdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, comes back;
    // attaching is done by hand next, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ad_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBannerLayoutBinding bind(@NonNull View rootView) {
    LinearLayout cardAdLayout = ViewBindings.findChildViewById(rootView, R.id.card_ad_layout);
    if (cardAdLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.card_ad_layout)));
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException.
    return new AdBannerLayoutBinding((LinearLayout) rootView, cardAdLayout);
  }
}
