/*
 * Inflates the partial_form_detail_card_item layout and exposes two image views and two text views
 * as typed, non-null fields under a ConstraintLayout root. inflate builds the tree without
 * attaching it, adds it to parent only when asked, and passes the root to bind. bind resolves the
 * four children in a fixed order. It either returns a complete binding or throws, naming the first
 * id it could not find.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class FormDetailCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageExpandIndicator;

  @NonNull
  public final AppCompatImageView imageViewFormCard;

  @NonNull
  public final AppCompatTextView textDesc;

  @NonNull
  public final AppCompatTextView textTitle;

  private FormDetailCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageExpandIndicator,
      @NonNull AppCompatImageView imageViewFormCard, @NonNull AppCompatTextView textDesc,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageExpandIndicator = imageExpandIndicator;
    this.imageViewFormCard = imageViewFormCard;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormDetailCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the new root, but attaching happens separately below,
    // so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.partial_form_detail_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormDetailCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // Lookups run in the order shown and stop at the first null. If image_expand_indicator and
    // image_view_form_card are found but text_desc is missing, control breaks here with id equal
    // to R.id.text_desc, and text_title is never searched.
    missingId: {
      id = R.id.image_expand_indicator;
      AppCompatImageView imageExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandIndicator == null) {
        break missingId;
      }

      id = R.id.image_view_form_card;
      AppCompatImageView imageViewFormCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFormCard == null) {
        break missingId;
      }

      id = R.id.text_desc;
      AppCompatTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all four children exist.
      return new FormDetailCardItemBinding((ConstraintLayout) rootView, imageExpandIndicator,
          imageViewFormCard, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
