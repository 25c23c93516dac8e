/*
 * Gives typed access to the club header's root and its twelve child views. bind resolves each
 * child by id in the same order as the fields and stops at the first one that is missing. It then
 * throws a NullPointerException carrying that id's resource name. Only when all twelve are present
 * does it pass them to the private constructor, so a built binding never holds a null view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

/**
 * Binding of the club header included in the feed screen: title, summary, three member avatars with the counts, the share and alert buttons, and the suspension notice.
 */
public final class GroupHeaderItemBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as LinearLayout, which the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerBackground;

  /**
   * The first of three fixed avatar slots; bind requires all three ids to exist in the layout,
   * whatever is later shown in them.
   */
  @NonNull
  public final ShapeableImageView imageMember1;

  @NonNull
  public final ShapeableImageView imageMember2;

  @NonNull
  public final ShapeableImageView imageMember3;

  @NonNull
  public final ImageView imageNotification;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final LinearLayout layoutSuspended;

  @NonNull
  public final TextView textContributorCount;

  @NonNull
  public final TextView textGroupDesc;

  @NonNull
  public final TextView textGroupTitle;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final TextView textSuspendedUser;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded; the
   * arguments follow the field order.
   */
  private GroupHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerBackground, @NonNull ShapeableImageView imageMember1, @NonNull ShapeableImageView imageMember2, @NonNull ShapeableImageView imageMember3, @NonNull ImageView imageNotification, @NonNull ImageView imageShare, @NonNull LinearLayout layoutSuspended, @NonNull TextView textContributorCount, @NonNull TextView textGroupDesc, @NonNull TextView textGroupTitle, @NonNull TextView textMemberCount, @NonNull TextView textSuspendedUser) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.imageMember1 = imageMember1;
    this.imageMember2 = imageMember2;
    this.imageMember3 = imageMember3;
    this.imageNotification = imageNotification;
    this.imageShare = imageShare;
    this.layoutSuspended = layoutSuspended;
    this.textContributorCount = textContributorCount;
    this.textGroupDesc = textGroupDesc;
    this.textGroupTitle = textGroupTitle;
    this.textMemberCount = textMemberCount;
    this.textSuspendedUser = textSuspendedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHeaderItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the error path after it can still read the last
    // id tried.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the missing view. For
    // example, if image_member_2 is absent, header_background and image_member_1 are found, the
    // break comes at image_member_2, and the message names it.
    missingId: {
      id = R.id.header_background;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // A root that is not a ViewGroup finds nothing, so this first check then fails.
      LinearLayout headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.image_member_1;
      ShapeableImageView imageMember1 = ViewBindings.findChildViewById(rootView, id);
      if (imageMember1 == null) {
        break missingId;
      }

      id = R.id.image_member_2;
      ShapeableImageView imageMember2 = ViewBindings.findChildViewById(rootView, id);
      if (imageMember2 == null) {
        break missingId;
      }

      id = R.id.image_member_3;
      ShapeableImageView imageMember3 = ViewBindings.findChildViewById(rootView, id);
      if (imageMember3 == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ImageView imageNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.layout_suspended;
      LinearLayout layoutSuspended = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuspended == null) {
        break missingId;
      }

      id = R.id.text_contributor_count;
      TextView textContributorCount = ViewBindings.findChildViewById(rootView, id);
      if (textContributorCount == null) {
        break missingId;
      }

      id = R.id.text_group_desc;
      TextView textGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDesc == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.text_suspended_user;
      TextView textSuspendedUser = ViewBindings.findChildViewById(rootView, id);
      if (textSuspendedUser == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new GroupHeaderItemBinding((LinearLayout) rootView, headerBackground, imageMember1, imageMember2, imageMember3, imageNotification, imageShare, layoutSuspended, textContributorCount, textGroupDesc, textGroupTitle, textMemberCount, textSuspendedUser);
    }
    // Reached only by a break; getResourceName turns the int id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
