/*
 * Binds the three children of the partial_group_list_card_item layout under a ConstraintLayout
 * root. inflate inflates the layout and hands the root to bind. bind resolves
 * image_expand_indicator, text_description and text_title in that order, then builds the binding.
 * The first id that resolves to null becomes a NullPointerException that carries its resource
 * name.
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

public final class GroupListCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageExpandIndicator;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Reached only from bind with three non-null children, so the fields never hold null.
   */
  private GroupListCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageExpandIndicator,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageExpandIndicator = imageExpandIndicator;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupListCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and then adding the root explicitly means the returned view is always this
    // layout's root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_group_list_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupListCardItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image_expand_indicator;
      AppCompatImageView imageExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageExpandIndicator == null) {
        // Jumps to the throw with id still naming image_expand_indicator, so text_description and
        // text_title are not checked.
        break missingId;
      }

      id = R.id.text_description;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new GroupListCardItemBinding((ConstraintLayout) rootView, imageExpandIndicator,
          textDescription, textTitle);
    }
    // Example: if only text_title is missing, the first two lookups pass, id ends at
    // R.id.text_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
