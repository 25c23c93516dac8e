/*
 * Binds the fragment_reset_port_folio layout: a button with a Lottie loader animation, an image
 * and three text views inside a ConstraintLayout root. inflate builds the tree and passes the root
 * to bind. bind checks six IDs in order, casting each to its declared widget class, then stores
 * them in final fields. The instance holds no other state; it only gives typed access to views of
 * the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FragmentResetPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView from the Lottie library; bind requires it like the plain widgets, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final LottieAnimationView animationButtonLoader;

  @NonNull
  public final MaterialButton buttonResetPortfolio;

  @NonNull
  public final AppCompatImageView imageResetPortfolio;

  @NonNull
  public final AppCompatTextView textSubtitle1;

  @NonNull
  public final AppCompatTextView textSubtitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentResetPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationButtonLoader,
      @NonNull MaterialButton buttonResetPortfolio, @NonNull AppCompatImageView imageResetPortfolio,
      @NonNull AppCompatTextView textSubtitle1, @NonNull AppCompatTextView textSubtitle2,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.animationButtonLoader = animationButtonLoader;
    this.buttonResetPortfolio = buttonResetPortfolio;
    this.imageResetPortfolio = imageResetPortfolio;
    this.textSubtitle1 = textSubtitle1;
    this.textSubtitle2 = textSubtitle2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, so renaming the XML file means
    // changing this reference.
    View root = inflater.inflate(R.layout.fragment_reset_port_folio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so its value on the error
    // path is the ID that failed.
    missingId: {
      id = R.id.animation_button_loader;
      LottieAnimationView animationButtonLoader = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationButtonLoader == null) {
        break missingId;
      }

      id = R.id.button_reset_portfolio;
      MaterialButton buttonResetPortfolio = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonResetPortfolio == null) {
        break missingId;
      }

      id = R.id.image_reset_portfolio;
      AppCompatImageView imageResetPortfolio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageResetPortfolio == null) {
        break missingId;
      }

      id = R.id.text_subtitle_1;
      // If text_subtitle_1 is missing, the lookups for text_subtitle_2 and text_title never run,
      // and the error names text_subtitle_1.
      AppCompatTextView textSubtitle1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle1 == null) {
        break missingId;
      }

      id = R.id.text_subtitle_2;
      AppCompatTextView textSubtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentResetPortfolioBinding((ConstraintLayout) rootView, animationButtonLoader,
          buttonResetPortfolio, imageResetPortfolio, textSubtitle1, textSubtitle2, textTitle);
    }
    // Reached only through a break; the message joins a fixed prefix with the resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
