/*
 * Binds an existing group info view tree whose root is a LinearLayout, exposing two constraint
 * containers, six shapeable images and five text views as final public fields. Only bind is
 * provided, so callers pass in a root view they already hold. bind looks up the thirteen children
 * by id in a fixed order and builds the binding only when every one is found. Otherwise it throws
 * an exception naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** A view binding class for the group info layout. */
public final class GroupInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout only at the final construction
   * step, after all thirteen lookups have succeeded.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ConstraintLayout containerGroupInfo;

  @NonNull public final ConstraintLayout containerTempSuspend;

  /**
   * There is one field per id, image_member_1 through image_member_3, and bind requires all three
   * ids to be present.
   */
  @NonNull public final ShapeableImageView imageMember1;

  @NonNull public final ShapeableImageView imageMember2;

  @NonNull public final ShapeableImageView imageMember3;

  @NonNull public final ShapeableImageView imageNotification;

  @NonNull public final ShapeableImageView imageShare;

  @NonNull public final ShapeableImageView imageUserSuspend;

  @NonNull public final TextView textContributorCount;

  @NonNull public final TextView textGroupDesc;

  @NonNull public final TextView textGroupTitle;

  @NonNull public final TextView textMemberCount;

  @NonNull public final TextView textSuspendedUser;

  private GroupInfoBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerGroupInfo,
      @NonNull ConstraintLayout containerTempSuspend,
      @NonNull ShapeableImageView imageMember1,
      @NonNull ShapeableImageView imageMember2,
      @NonNull ShapeableImageView imageMember3,
      @NonNull ShapeableImageView imageNotification,
      @NonNull ShapeableImageView imageShare,
      @NonNull ShapeableImageView imageUserSuspend,
      @NonNull TextView textContributorCount,
      @NonNull TextView textGroupDesc,
      @NonNull TextView textGroupTitle,
      @NonNull TextView textMemberCount,
      @NonNull TextView textSuspendedUser) {
    this.rootView = rootView;
    this.containerGroupInfo = containerGroupInfo;
    this.containerTempSuspend = containerTempSuspend;
    this.imageMember1 = imageMember1;
    this.imageMember2 = imageMember2;
    this.imageMember3 = imageMember3;
    this.imageNotification = imageNotification;
    this.imageShare = imageShare;
    this.imageUserSuspend = imageUserSuspend;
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
  public static GroupInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is reassigned before every search, after
    // a break it identifies the view that was not found.
    int id;
    // Lookups run top to bottom, and the first null result breaks out of the block and skips the
    // rest. For example, a layout missing both image_share and text_group_title reports only
    // image_share, because image_share is searched first.
    missingId: {
      id = R.id.container_group_info;
      // Each cast assumes the found view has the declared type. A view of a different class under
      // this id throws ClassCastException instead of reaching the missing-id error.
      ConstraintLayout containerGroupInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerGroupInfo == null) {
        break missingId;
      }

      id = R.id.container_temp_suspend;
      ConstraintLayout containerTempSuspend = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerTempSuspend == null) {
        break missingId;
      }

      id = R.id.image_member_1;
      ShapeableImageView imageMember1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMember1 == null) {
        break missingId;
      }

      id = R.id.image_member_2;
      ShapeableImageView imageMember2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMember2 == null) {
        break missingId;
      }

      id = R.id.image_member_3;
      ShapeableImageView imageMember3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMember3 == null) {
        break missingId;
      }

      id = R.id.image_notification;
      ShapeableImageView imageNotification = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNotification == null) {
        break missingId;
      }

      id = R.id.image_share;
      ShapeableImageView imageShare = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_user_suspend;
      ShapeableImageView imageUserSuspend = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUserSuspend == null) {
        break missingId;
      }

      id = R.id.text_contributor_count;
      TextView textContributorCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContributorCount == null) {
        break missingId;
      }

      id = R.id.text_group_desc;
      TextView textGroupDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGroupDesc == null) {
        break missingId;
      }

      id = R.id.text_group_title;
      TextView textGroupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGroupTitle == null) {
        break missingId;
      }

      id = R.id.text_member_count;
      TextView textMemberCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.text_suspended_user;
      TextView textSuspendedUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSuspendedUser == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument passed to the constructor is
      // non-null, as its @NonNull annotation requires.
      return new GroupInfoBinding(
          (LinearLayout) rootView,
          containerGroupInfo,
          containerTempSuspend,
          imageMember1,
          imageMember2,
          imageMember3,
          imageNotification,
          imageShare,
          imageUserSuspend,
          textContributorCount,
          textGroupDesc,
          textGroupTitle,
          textMemberCount,
          textSuspendedUser);
    }
    // This path is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and the failure is raised as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
