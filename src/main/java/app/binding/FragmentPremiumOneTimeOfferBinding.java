/*
 * Binds the premium one-time offer screen: a purchase button, logo, progress bar, two text views
 * and two background views inside a ConstraintLayout root. inflate builds the tree and hands it to
 * bind. bind resolves the seven children by id one after another and creates the binding only if
 * none is absent. The first absent id ends the search and is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class FragmentPremiumOneTimeOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button getPremiumButton;

  @NonNull
  public final AppCompatImageView proLogoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View topBackground;

  private FragmentPremiumOneTimeOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button getPremiumButton, @NonNull AppCompatImageView proLogoImage,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView bodyText,
      @NonNull AppCompatTextView titleText, @NonNull View bottomBackground,
      @NonNull View topBackground) {
    this.rootView = rootView;
    this.getPremiumButton = getPremiumButton;
    this.proLogoImage = proLogoImage;
    this.progressBar = progressBar;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.bottomBackground = bottomBackground;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumOneTimeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the return value is always the inflated
    // root. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_premium_one_time_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumOneTimeOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_get_premium;
      Button getPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (getPremiumButton == null) {
        break missingId;
      }

      id = R.id.image_pro_logo;
      AppCompatImageView proLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (proLogoImage == null) {
        break missingId;
      }

      // The id here is R.id.progressbar, spelled differently from the field name. A layout without
      // that exact id fails here with that id in the message.
      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_body;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both background views are required just like the widgets, so a layout without them cannot
      // be bound.
      id = R.id.view_bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.view_top_background;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentPremiumOneTimeOfferBinding((ConstraintLayout) rootView, getPremiumButton,
          proLogoImage, progressBar, bodyText, titleText, bottomBackground, topBackground);
    }
    // Example: a layout lacking only view_top_background passes six lookups and then throws with
    // that id's name, because it is checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
