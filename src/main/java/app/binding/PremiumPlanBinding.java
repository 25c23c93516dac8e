/*
 * Binds the views of the partial_premium_plan layout to typed public fields. inflate creates the
 * view tree and calls bind, which looks up each required child by ID in a fixed order, wraps the
 * divider sub-layout in a RootViewBinding, and throws naming the first missing ID. getRoot returns
 * the ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PremiumPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper but still a View, so bind finds it by ID like the other
   * children.
   */
  @NonNull
  public final Barrier titleBarrier;

  /**
   * A nested binding, not a view; unlike the chat screen binding, its host view is found under
   * divider rather than item_divider.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final AppCompatImageView imageButton;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final AppCompatTextView planPriceText;

  @NonNull
  public final AppCompatTextView planPriceDescriptionText;

  @NonNull
  public final AppCompatTextView planSavingText;

  @NonNull
  public final AppCompatTextView planTitleText;

  @NonNull
  public final AppCompatTextView savingsText;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private PremiumPlanBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier titleBarrier,
      @NonNull RootViewBinding divider, @NonNull AppCompatImageView imageButton,
      @NonNull AppCompatImageView offerImage, @NonNull AppCompatTextView planPriceText,
      @NonNull AppCompatTextView planPriceDescriptionText,
      @NonNull AppCompatTextView planSavingText, @NonNull AppCompatTextView planTitleText,
      @NonNull AppCompatTextView savingsText) {
    this.rootView = rootView;
    this.titleBarrier = titleBarrier;
    this.divider = divider;
    this.imageButton = imageButton;
    this.offerImage = offerImage;
    this.planPriceText = planPriceText;
    this.planPriceDescriptionText = planPriceDescriptionText;
    this.planSavingText = planSavingText;
    this.planTitleText = planTitleText;
    this.savingsText = savingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static PremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.partial_premium_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw, carrying the ID of the lookup that failed.
    missingId: {
      id = R.id.barrier_title;
      // The first lookup; if barrier_title is missing, no other view is checked and the exception
      // names barrier_title.
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // An exception from the nested bind escapes before the image and text lookups run.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.image_button;
      AppCompatImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.image_offer;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.text_plan_price;
      AppCompatTextView planPriceText = ViewBindings.findChildViewById(rootView, id);
      if (planPriceText == null) {
        break missingId;
      }

      id = R.id.text_plan_price_description;
      AppCompatTextView planPriceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (planPriceDescriptionText == null) {
        break missingId;
      }

      id = R.id.text_plan_saving;
      AppCompatTextView planSavingText = ViewBindings.findChildViewById(rootView, id);
      if (planSavingText == null) {
        break missingId;
      }

      id = R.id.text_plan_title;
      AppCompatTextView planTitleText = ViewBindings.findChildViewById(rootView, id);
      if (planTitleText == null) {
        break missingId;
      }

      id = R.id.text_savings;
      AppCompatTextView savingsText = ViewBindings.findChildViewById(rootView, id);
      if (savingsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException rather
      // than the missing-view exception.
      return new PremiumPlanBinding((ConstraintLayout) rootView, titleBarrier, binding_divider,
          imageButton, offerImage, planPriceText, planPriceDescriptionText, planSavingText,
          planTitleText, savingsText);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
