/*
 * Binds an inflated activity-row layout whose root is a LinearLayout. It looks up the row's child
 * views by resource id and keeps them in public final fields, so callers avoid repeated
 * findViewById calls. The static bind method is the only way to build an instance. It walks nine
 * ids in a fixed order, stops at the first one not found, and throws with that id's resource name.
 * The nested follow-user view is wrapped in its own FollowUserBinding rather than kept as a plain
 * view. Callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public final class ActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followActivityContainer;

  /**
   * Wraps the included follow-user layout; its children are reached through this nested binding,
   * which FollowUserBinding.bind builds.
   */
  @NonNull
  public final FollowUserBinding followUser;

  @NonNull
  public final LinearLayout genericActivityContainer;

  @NonNull
  public final ShapeableImageView activityThumb;

  @NonNull
  public final ShapeableImageView genericActivityImage;

  /**
   * Same object as the root view passed to bind, exposed under the layout's own name; getRoot
   * returns it too.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView textClubJoin;

  @NonNull
  public final TextView followActivityText;

  @NonNull
  public final TextView followActivityTimeText;

  @NonNull
  public final TextView textGenericActivity;

  /**
   * Private, so every instance comes from bind, which makes sure no field is null. Some parameter
   * names differ from the field names (clubJoinText, genericActivityText), so the assignments
   * below pair them explicitly.
   */
  private ActivityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followActivityContainer, @NonNull FollowUserBinding followUser,
      @NonNull LinearLayout genericActivityContainer, @NonNull ShapeableImageView activityThumb,
      @NonNull ShapeableImageView genericActivityImage, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView clubJoinText, @NonNull TextView followActivityText,
      @NonNull TextView followActivityTimeText, @NonNull TextView genericActivityText) {
    this.rootView = rootView;
    this.followActivityContainer = followActivityContainer;
    this.followUser = followUser;
    this.genericActivityContainer = genericActivityContainer;
    this.activityThumb = activityThumb;
    this.genericActivityImage = genericActivityImage;
    this.rootLayout = rootLayout;
    this.textClubJoin = clubJoinText;
    this.followActivityText = followActivityText;
    this.followActivityTimeText = followActivityTimeText;
    this.textGenericActivity = genericActivityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts the root of an already inflated layout; if that root is not a LinearLayout, the first
   * cast throws ClassCastException before any lookup. Each findChildViewById searches the root's
   * descendants and returns null when the id is absent, which jumps to the throw after the labeled
   * block. Reaching the return means all nine views were found.
   */
  @NonNull
  public static ActivityItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception code, with id
    // still holding the last id that was tried.
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.container_follow_activity;
      LinearLayout followActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (followActivityContainer == null) {
        break missingId;
      }

      id = R.id.container_follow_user;
      View followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }
      // The include is found first as a plain View and only then handed to FollowUserBinding, so
      // its children are bound through that class rather than here.
      FollowUserBinding binding_followUser = FollowUserBinding.bind(followUser);

      id = R.id.container_generic_activity;
      LinearLayout genericActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (genericActivityContainer == null) {
        break missingId;
      }

      id = R.id.image_activity_thumb;
      ShapeableImageView activityThumb = ViewBindings.findChildViewById(rootView, id);
      if (activityThumb == null) {
        break missingId;
      }

      id = R.id.image_generic_activity;
      ShapeableImageView genericActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (genericActivityImage == null) {
        break missingId;
      }

      id = R.id.text_club_join;
      AppCompatTextView clubJoinText = ViewBindings.findChildViewById(rootView, id);
      if (clubJoinText == null) {
        break missingId;
      }

      id = R.id.text_follow_activity;
      TextView followActivityText = ViewBindings.findChildViewById(rootView, id);
      if (followActivityText == null) {
        break missingId;
      }

      id = R.id.text_follow_activity_time;
      TextView followActivityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (followActivityTimeText == null) {
        break missingId;
      }

      id = R.id.text_generic_activity;
      TextView genericActivityText = ViewBindings.findChildViewById(rootView, id);
      if (genericActivityText == null) {
        break missingId;
      }

      return new ActivityItemBinding((LinearLayout) rootView, followActivityContainer, binding_followUser, genericActivityContainer,
          activityThumb, genericActivityImage, rootLayout, clubJoinText, followActivityText,
          followActivityTimeText, genericActivityText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // view such as text_club_join is reported by name instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
