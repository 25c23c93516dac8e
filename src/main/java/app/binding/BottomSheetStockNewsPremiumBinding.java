/*
 * Binds the premium news bottom sheet, a ConstraintLayout containing a button, a logo image and
 * logo texts, three further text views and a background View, to typed non-null fields. inflate
 * builds the tree from its layout and passes the root to bind. bind looks up the eight children in
 * field order and either returns a fully populated binding or throws an exception that names the
 * first missing ID. Instances only hold references and do no view work of their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public final class BottomSheetStockNewsPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGetPremium;

  @NonNull
  public final AppCompatImageView imageProLogo;

  @NonNull
  public final AppCompatTextView textLogo;

  @NonNull
  public final MaterialTextView textLogoDescription;

  @NonNull
  public final TextView textPoweredByAi;

  @NonNull
  public final TextView textSubTitle1;

  @NonNull
  public final TextView textSubTitle2;

  /**
   * Typed as plain View, so a child of any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewTopBackground;

  private BottomSheetStockNewsPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonGetPremium, @NonNull AppCompatImageView imageProLogo,
      @NonNull AppCompatTextView textLogo, @NonNull MaterialTextView textLogoDescription,
      @NonNull TextView textPoweredByAi, @NonNull TextView textSubTitle1,
      @NonNull TextView textSubTitle2, @NonNull View viewTopBackground) {
    this.rootView = rootView;
    this.buttonGetPremium = buttonGetPremium;
    this.imageProLogo = imageProLogo;
    this.textLogo = textLogo;
    this.textLogoDescription = textLogoDescription;
    this.textPoweredByAi = textPoweredByAi;
    this.textSubTitle1 = textSubTitle1;
    this.textSubTitle2 = textSubTitle2;
    this.viewTopBackground = viewTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStockNewsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child. The returned
    // binding is still built from the inflated root, not from the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_stock_news_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStockNewsPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, and id is set before each one. For
    // example, if text_powered_by_ai is absent, the first four lookups succeed and the exception
    // names text_powered_by_ai.
    missingId: {
      id = R.id.button_get_premium;
      // The found view is assigned to the declared type at the call site. A child with this ID but
      // an incompatible class fails with ClassCastException, not with the missing-view exception.
      Button buttonGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetPremium == null) {
        break missingId;
      }

      id = R.id.image_pro_logo;
      AppCompatImageView imageProLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageProLogo == null) {
        break missingId;
      }

      id = R.id.text_logo;
      AppCompatTextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.text_logo_description;
      MaterialTextView textLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textLogoDescription == null) {
        break missingId;
      }

      id = R.id.text_powered_by_ai;
      TextView textPoweredByAi = ViewBindings.findChildViewById(rootView, id);
      if (textPoweredByAi == null) {
        break missingId;
      }

      id = R.id.text_sub_title_1;
      TextView textSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle1 == null) {
        break missingId;
      }

      id = R.id.text_sub_title_2;
      TextView textSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle2 == null) {
        break missingId;
      }

      id = R.id.view_top_background;
      View viewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all the children have been found.
      return new BottomSheetStockNewsPremiumBinding((ConstraintLayout) rootView, buttonGetPremium,
          imageProLogo, textLogo, textLogoDescription, textPoweredByAi, textSubTitle1, textSubTitle2,
          viewTopBackground);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to the root's
    // resources. Otherwise its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
