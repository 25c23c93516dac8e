/*
 * Gives a user profile header typed access to its views: a ConstraintLayout root holding chat and
 * follow buttons, profile and badge images, a horizontally scrolling social container, a nested
 * block/unblock layout, and text views for name, subtitle, bio, status, join date, followers,
 * following, posts and reputation. bind is the only factory, so the caller supplies a view tree
 * already inflated. bind walks twenty ids in order and binds the block_unblock_user_container
 * subtree through BlockItemBinding first. It also reuses the root itself as profileLayout. It then
 * either returns one holder or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class UserProfileHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; profileLayout refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the block_unblock_user_container view, not the view itself.
   */
  @NonNull
  public final BlockItemBinding blockUnblockUserContainer;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonFollowUser;

  /**
   * Not looked up by id: bind sets it to the root, so this field and getRoot yield the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  /**
   * The scrolling wrapper; linearLayoutSocialContainer is found separately by its own id, and bind
   * does not check that one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollSocialContainer;

  @NonNull
  public final ShapeableImageView imagePremiumProfileBadge;

  @NonNull
  public final RoundedImageView imageProfilePicture;

  @NonNull
  public final LinearLayout linearLayoutSocialContainer;

  /**
   * Post, comment and total-post figures each come as a MaterialTextView plus a separate TextView
   * whose name ends in Count, and each is found by its own id.
   */
  @NonNull
  public final MaterialTextView textCommentRep;

  @NonNull
  public final TextView textCommentRepCount;

  @NonNull
  public final MaterialTextView textDisplayName;

  @NonNull
  public final MaterialTextView textFollowers;

  @NonNull
  public final MaterialTextView textFollowing;

  @NonNull
  public final MaterialTextView textJoinDate;

  @NonNull
  public final MaterialTextView textPostRep;

  @NonNull
  public final TextView textPostRepCount;

  @NonNull
  public final MaterialTextView textSubTitle;

  @NonNull
  public final MaterialTextView textTotalPosts;

  @NonNull
  public final TextView textTotalPostsCount;

  @NonNull
  public final MaterialTextView textUserBio;

  @NonNull
  public final MaterialTextView textUserStatusMessage;

  /**
   * Private; only bind calls it, with all twenty-one references already resolved, so every field
   * of a built instance is non-null.
   */
  private UserProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockItemBinding blockUnblockUserContainer, @NonNull MaterialButton buttonChat,
      @NonNull MaterialButton buttonFollowUser, @NonNull ConstraintLayout profileLayout,
      @NonNull HorizontalScrollView horizontalScrollSocialContainer,
      @NonNull ShapeableImageView imagePremiumProfileBadge,
      @NonNull RoundedImageView imageProfilePicture,
      @NonNull LinearLayout linearLayoutSocialContainer, @NonNull MaterialTextView textCommentRep,
      @NonNull TextView textCommentRepCount, @NonNull MaterialTextView textDisplayName,
      @NonNull MaterialTextView textFollowers, @NonNull MaterialTextView textFollowing,
      @NonNull MaterialTextView textJoinDate, @NonNull MaterialTextView textPostRep,
      @NonNull TextView textPostRepCount, @NonNull MaterialTextView textSubTitle,
      @NonNull MaterialTextView textTotalPosts, @NonNull TextView textTotalPostsCount,
      @NonNull MaterialTextView textUserBio, @NonNull MaterialTextView textUserStatusMessage) {
    this.rootView = rootView;
    this.blockUnblockUserContainer = blockUnblockUserContainer;
    this.buttonChat = buttonChat;
    this.buttonFollowUser = buttonFollowUser;
    this.profileLayout = profileLayout;
    this.horizontalScrollSocialContainer = horizontalScrollSocialContainer;
    this.imagePremiumProfileBadge = imagePremiumProfileBadge;
    this.imageProfilePicture = imageProfilePicture;
    this.linearLayoutSocialContainer = linearLayoutSocialContainer;
    this.textCommentRep = textCommentRep;
    this.textCommentRepCount = textCommentRepCount;
    this.textDisplayName = textDisplayName;
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textJoinDate = textJoinDate;
    this.textPostRep = textPostRep;
    this.textPostRepCount = textPostRepCount;
    this.textSubTitle = textSubTitle;
    this.textTotalPosts = textTotalPosts;
    this.textTotalPostsCount = textTotalPostsCount;
    this.textUserBio = textUserBio;
    this.textUserStatusMessage = textUserStatusMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Walk order: the nested block container, the two buttons, the root cast, then the remaining
    // seventeen views in alphabetical order of id.
    missingId: {
      // Checked first and bound at once: anything BlockItemBinding.bind throws propagates before
      // button_chat or any later id is looked up.
      id = R.id.block_unblock_user_container;
      View blockUnblockUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (blockUnblockUserContainer == null) {
        break missingId;
      }
      BlockItemBinding binding_blockUnblockUserContainer = BlockItemBinding.bind(blockUnblockUserContainer);

      id = R.id.button_chat;
      MaterialButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_follow_user;
      MaterialButton buttonFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowUser == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after block_unblock_user_container and both buttons were found
      // but before the rest are checked.
      ConstraintLayout profileLayout = (ConstraintLayout) rootView;

      id = R.id.horizontal_scroll_social_container;
      HorizontalScrollView horizontalScrollSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollSocialContainer == null) {
        break missingId;
      }

      id = R.id.image_premium_profile_badge;
      ShapeableImageView imagePremiumProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imagePremiumProfileBadge == null) {
        break missingId;
      }

      id = R.id.image_profile_picture;
      RoundedImageView imageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so this lookup succeeds even when the
      // LinearLayout sits inside the scroll view found above.
      id = R.id.linear_layout_social_container;
      LinearLayout linearLayoutSocialContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSocialContainer == null) {
        break missingId;
      }

      id = R.id.text_comment_rep;
      MaterialTextView textCommentRep = ViewBindings.findChildViewById(rootView, id);
      if (textCommentRep == null) {
        break missingId;
      }

      id = R.id.text_comment_rep_count;
      TextView textCommentRepCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentRepCount == null) {
        break missingId;
      }

      id = R.id.text_display_name;
      MaterialTextView textDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (textDisplayName == null) {
        break missingId;
      }

      id = R.id.text_followers;
      MaterialTextView textFollowers = ViewBindings.findChildViewById(rootView, id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.text_following;
      MaterialTextView textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_join_date;
      MaterialTextView textJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (textJoinDate == null) {
        break missingId;
      }

      id = R.id.text_post_rep;
      MaterialTextView textPostRep = ViewBindings.findChildViewById(rootView, id);
      if (textPostRep == null) {
        break missingId;
      }

      id = R.id.text_post_rep_count;
      TextView textPostRepCount = ViewBindings.findChildViewById(rootView, id);
      if (textPostRepCount == null) {
        break missingId;
      }

      // If text_sub_title and text_user_bio are both absent, the walk breaks here first, so the
      // message names text_sub_title.
      id = R.id.text_sub_title;
      MaterialTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_total_posts;
      MaterialTextView textTotalPosts = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPosts == null) {
        break missingId;
      }

      id = R.id.text_total_posts_count;
      TextView textTotalPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPostsCount == null) {
        break missingId;
      }

      id = R.id.text_user_bio;
      MaterialTextView textUserBio = ViewBindings.findChildViewById(rootView, id);
      if (textUserBio == null) {
        break missingId;
      }

      id = R.id.text_user_status_message;
      MaterialTextView textUserStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUserStatusMessage == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as profileLayout, so the two fields
      // alias one view.
      return new UserProfileHeaderBinding((ConstraintLayout) rootView, binding_blockUnblockUserContainer,
          buttonChat, buttonFollowUser, profileLayout, horizontalScrollSocialContainer,
          imagePremiumProfileBadge, imageProfilePicture, linearLayoutSocialContainer,
          textCommentRep, textCommentRepCount, textDisplayName, textFollowers, textFollowing,
          textJoinDate, textPostRep, textPostRepCount, textSubTitle, textTotalPosts,
          textTotalPostsCount, textUserBio, textUserStatusMessage);
    }
    // getResourceName gives the full package:type/entry name, so a missing text_join_date yields a
    // message ending in id/text_join_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
