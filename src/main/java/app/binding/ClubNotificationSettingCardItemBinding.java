/*
 * Binds the partial_club_notification_setting_card_item layout by building its view tree and
 * handing the root to bind. bind looks up an image view and a club name text view beneath a
 * ConstraintLayout root, and stores them in final fields along with that root. Callers read the
 * two public fields directly, and getRoot returns the same root so it can be placed in a parent or
 * list.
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

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public final class ClubNotificationSettingCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageClubNotification;

  @NonNull
  public final AppCompatTextView textClubName;

  private ClubNotificationSettingCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageClubNotification,
      @NonNull AppCompatTextView textClubName) {
    this.rootView = rootView;
    this.imageClubNotification = imageClubNotification;
    this.textClubName = textClubName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubNotificationSettingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's layout
    // params from parent, while attaching is left to the addView below. That call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.partial_club_notification_setting_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubNotificationSettingCardItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block, which skips the return and reaches the
    // throw. So only the first missing id in check order is reported, for example text_club_name
    // when the image is found but the text is not.
    missingId: {
      id = R.id.image_club_notification;
      ShapeableImageView imageClubNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageClubNotification == null) {
        break missingId;
      }

      id = R.id.text_club_name;
      AppCompatTextView textClubName = ViewBindings.findChildViewById(rootView, id);
      if (textClubName == null) {
        break missingId;
      }

      return new ClubNotificationSettingCardItemBinding((ConstraintLayout) rootView,
          imageClubNotification, textClubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
