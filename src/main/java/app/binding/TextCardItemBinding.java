/*
 * Binds a card item inflated from partial_text_card_item, a ConstraintLayout root with the
 * TextView children text_title and text_clickable_text. inflate inflates the layout and then calls
 * bind. bind finds both children by id and builds the binding, or throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

/**
 * A ViewBinding object for the Text Card Item UI.
 *
 * @see TextCardItemBinding#bind(View)
 * @see TextCardItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class TextCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id text_clickable_text and stored under the shorter name clickableText.
   */
  @NonNull
  public final TextView clickableText;

  @NonNull
  public final TextView textTitle;

  private TextCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textClickableText, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.clickableText = textClickableText;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters and attaching follows separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_text_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardItemBinding bind(@NonNull View rootView) {
    // If text_clickable_text is absent, the block is left with id at that value and text_title is
    // never checked, so at most one missing id is reported.
    int id;
    missingId: {
      id = R.id.text_clickable_text;
      TextView textClickableText = ViewBindings.findChildViewById(rootView, id);
      if (textClickableText == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TextCardItemBinding((ConstraintLayout) rootView, textClickableText, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
