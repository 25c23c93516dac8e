/*
 * Binds the views of the fragment_get_front_page_premium layout to typed public fields. inflate
 * creates the view tree and calls bind. bind looks up nine required children by ID and throws,
 * naming the first one not found; otherwise it hands them to the private constructor. Unlike the
 * chat screen binding, every lookup here yields a plain view and none is wrapped in a nested
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class FrontPagePremiumBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button premiumButton;

  @NonNull
  public final LinearLayout educationContainer1;

  @NonNull
  public final LinearLayout educationContainer2;

  @NonNull
  public final AppCompatImageView proLogoImage;

  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final MaterialTextView benefitDescriptionText;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final View topBackground;

  /**
   * Reached only from bind, after all nine lookups have succeeded, so no argument can be null.
   */
  private FrontPagePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button premiumButton, @NonNull LinearLayout educationContainer1,
      @NonNull LinearLayout educationContainer2, @NonNull AppCompatImageView proLogoImage,
      @NonNull AppCompatTextView logoText, @NonNull TextView subTitleText,
      @NonNull MaterialTextView benefitDescriptionText, @NonNull View bottomBackground,
      @NonNull View topBackground) {
    this.rootView = rootView;
    this.premiumButton = premiumButton;
    this.educationContainer1 = educationContainer1;
    this.educationContainer2 = educationContainer2;
    this.proLogoImage = proLogoImage;
    this.logoText = logoText;
    this.subTitleText = subTitleText;
    this.benefitDescriptionText = benefitDescriptionText;
    this.bottomBackground = bottomBackground;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FrontPagePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_get_front_page_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontPagePremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A break anywhere in this block skips the return and lands on the throw, with id holding the
    // ID of the view that was missing.
    missingId: {
      id = R.id.button_get_premium;
      // Lookups run in this fixed order and stop at the first miss; if button_get_premium is
      // present but container_education_2 is not, the exception names container_education_2.
      Button premiumButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumButton == null) {
        break missingId;
      }

      id = R.id.container_education_1;
      LinearLayout educationContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (educationContainer1 == null) {
        break missingId;
      }

      id = R.id.container_education_2;
      LinearLayout educationContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (educationContainer2 == null) {
        break missingId;
      }

      id = R.id.image_pro_logo;
      AppCompatImageView proLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (proLogoImage == null) {
        break missingId;
      }

      id = R.id.text_logo;
      AppCompatTextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      // The field name differs from the layout ID, so search for
      // text_trade_lab_benefit_description when tracing this view in the layout.
      id = R.id.text_trade_lab_benefit_description;
      MaterialTextView benefitDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescriptionText == null) {
        break missingId;
      }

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

      // Reached only when all nine views were found; a root that is not a ConstraintLayout fails
      // at this cast with ClassCastException.
      return new FrontPagePremiumBinding((ConstraintLayout) rootView, premiumButton,
          educationContainer1, educationContainer2, proLogoImage, logoText, subTitleText,
          benefitDescriptionText, bottomBackground, topBackground);
    }
    // Uses the id left by the last assignment before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
