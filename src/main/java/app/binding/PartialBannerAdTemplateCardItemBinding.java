/*
 * Binds a banner ad card layout whose root LinearLayout is itself the container. bind does no
 * child lookups and simply wraps the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import in.melvivan.one.R;

public final class PartialBannerAdTemplateCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootBannerAdContainer;

  private PartialBannerAdTemplateCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerCard) {
    this.rootView = rootView;
    this.rootBannerAdContainer = bannerCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBannerAdTemplateCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A true attachToParent adds the root by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_banner_ad_template_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBannerAdTemplateCardItemBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only failures are this null check and the cast below; there is
    // no missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout bannerCard = (LinearLayout) rootView;

    return new PartialBannerAdTemplateCardItemBinding((LinearLayout) rootView, bannerCard);
  }
}
