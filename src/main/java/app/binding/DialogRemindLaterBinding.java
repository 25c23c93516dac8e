/*
 * Gives dialog code typed access to the two buttons and the title and subtitle texts in the
 * dialog_remind_later layout. Callers either call inflate, which builds the layout and passes its
 * root to bind, or call bind on a root they already hold. bind finds the four children in a fixed
 * order and throws a NullPointerException naming the first one that is absent. As a result, a
 * returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class DialogRemindLaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final TextView textDialogSubtitle;

  @NonNull
  public final TextView textDialogTitle;

  /**
   * Private; the three-argument inflate, the one-argument inflate and bind all end here, and only
   * bind constructs.
   */
  private DialogRemindLaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull TextView textDialogSubtitle, @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textDialogSubtitle = textDialogSubtitle;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindLaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view with no parent, useful where the root is set as dialog content
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindLaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the parent only shapes
    // layout parameters. The view is then added by hand, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_remind_later, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindLaterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below, and the
    // success path returns from inside the block.
    missingId: {
      id = R.id.button_negative;
      // The cast assumes the view with this ID is a MaterialButton. Any other type throws
      // ClassCastException instead of the missing-view message.
      MaterialButton buttonNegative = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      MaterialButton buttonPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.text_dialog_subtitle;
      TextView textDialogSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new DialogRemindLaterBinding((ConstraintLayout) rootView, buttonNegative, buttonPositive,
          textDialogSubtitle, textDialogTitle);
    }
    // Reached only by a break; id then names the first missing view in lookup order, for example
    // button_negative when both buttons are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
