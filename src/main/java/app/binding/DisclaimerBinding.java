/*
 * Inflates the fragment_disclaimer layout and gives typed, non-null access to its button, an image
 * view and four text views. inflate builds the view tree, attaches it to parent only on request,
 * and passes the root to bind. bind looks up every child by id and builds the binding only when
 * all six are found. The root must be a ConstraintLayout, and after construction the object holds
 * nothing but these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class DisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView imageViewCross;

  @NonNull
  public final AppCompatTextView textBody1;

  @NonNull
  public final AppCompatTextView textBody2;

  @NonNull
  public final AppCompatTextView textHeading;

  @NonNull
  public final AppCompatTextView textSubHeading;

  private DisclaimerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull ImageView imageViewCross, @NonNull AppCompatTextView textBody1,
      @NonNull AppCompatTextView textBody2, @NonNull AppCompatTextView textHeading,
      @NonNull AppCompatTextView textSubHeading) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imageViewCross = imageViewCross;
    this.textBody1 = textBody1;
    this.textBody2 = textBody2;
    this.textHeading = textHeading;
    this.textSubHeading = textSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params that suit
    // the parent without adding the view. The view is added below only on request, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed. For example, if btn_continue and image_view_cross are
    // found but text_body_1 is not, id is R.id.text_body_1 and the later children are never
    // searched.
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.image_view_cross;
      ImageView imageViewCross = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
        break missingId;
      }

      id = R.id.text_body_1;
      AppCompatTextView textBody1 = ViewBindings.findChildViewById(rootView, id);
      if (textBody1 == null) {
        break missingId;
      }

      id = R.id.text_body_2;
      AppCompatTextView textBody2 = ViewBindings.findChildViewById(rootView, id);
      if (textBody2 == null) {
        break missingId;
      }

      id = R.id.text_heading;
      AppCompatTextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_sub_heading;
      AppCompatTextView textSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DisclaimerBinding((ConstraintLayout) rootView, btnContinue, imageViewCross,
          textBody1, textBody2, textHeading, textSubHeading);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the missing entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
