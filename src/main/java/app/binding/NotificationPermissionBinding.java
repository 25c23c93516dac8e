/*
 * Binds the fragment_notification_permission layout to typed fields: an allow button, a scroll
 * container and three text views. inflate builds the tree and passes its root to bind. bind
 * resolves the children in order and builds the binding only when all five are found. The
 * scrollView field is looked up by the id nestedScrollView, so the field name and the layout id
 * differ.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.melvivan.one.R;

public final class NotificationPermissionBinding implements ViewBinding {
  /**
   * Private root behind getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAllowNotification;

  /**
   * Found by the id nestedScrollView, not by an id that matches this field's name.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textMemberCount;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final AppCompatTextView textTitle;

  private NotificationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAllowNotification, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView textMemberCount, @NonNull AppCompatTextView textSkip,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonAllowNotification = buttonAllowNotification;
    this.scrollView = scrollView;
    this.textMemberCount = textMemberCount;
    this.textSkip = textSkip;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root; if attachToParent is
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_allow_notification;
      MaterialButton buttonAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowNotification == null) {
        break missingId;
      }

      // The id here differs from the field name; renaming this view in the layout breaks only this
      // lookup.
      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      AppCompatTextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.text_skip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NotificationPermissionBinding((ConstraintLayout) rootView,
          buttonAllowNotification, scrollView, textMemberCount, textSkip, textTitle);
    }
    // id still holds the id of the first failed lookup, which is converted to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
