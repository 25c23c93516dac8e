/*
 * Binds the partial_page_bottom_education layout, a ConstraintLayout with a label text view and a
 * read-this text view. inflate creates the tree and calls bind, which looks up both views by id
 * and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class PageBottomEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final AppCompatTextView textReadThis;

  private PageBottomEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textReadThis) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.textReadThis = textReadThis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBottomEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind always receives the layout root. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.partial_page_bottom_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBottomEducationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If text_label is found but text_read_this is not, id holds R.id.text_read_this when the
      // block is left.
      id = R.id.text_label;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_read_this;
      AppCompatTextView textReadThis = ViewBindings.findChildViewById(rootView, id);
      if (textReadThis == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PageBottomEducationBinding((ConstraintLayout) rootView, textLabel, textReadThis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
