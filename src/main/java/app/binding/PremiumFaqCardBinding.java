/*
 * Holds the views of the partial_premium_faq_card_item layout: a divider wrapped in a nested
 * RootViewBinding, an expand indicator, and title and description texts. inflate creates the tree
 * and hands its root to bind. bind requires every child and otherwise throws a
 * NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PremiumFaqCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the child with id divider, not the raw View.
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final ImageView imageExpandIndicator;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private PremiumFaqCardBinding(@NonNull ConstraintLayout rootView, @NonNull RootViewBinding divider,
      @NonNull ImageView imageExpandIndicator, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageExpandIndicator = imageExpandIndicator;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFaqCardBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the flag below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_premium_faq_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFaqCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Bound immediately, so anything the nested bind throws stops the later lookups for the
      // indicator and texts.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.image_expand_indicator;
      ImageView imageExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandIndicator == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every lookup succeeds.
      return new PremiumFaqCardBinding((ConstraintLayout) rootView, binding_divider,
          imageExpandIndicator, textDesc, textTitle);
    }
    // If text_desc is missing, id holds R.id.text_desc and text_title is never looked up, so the
    // message names only text_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
