/*
 * Exposes typed fields for a user profile preview under a ConstraintLayout root. The fields cover
 * name, bio, status, join date and subtitle text, post and comment rep and total-post label and
 * count pairs, chat and view-profile buttons, profile picture and badge images, a horizontal
 * scroll view and LinearLayout for the social container, and an included block item. inflate
 * builds fragment_user_profile_preview and passes it to bind. bind looks up each child in order,
 * wraps the include in BlockItemBinding, and either builds the instance or throws naming the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import in.melvivan.one.R;

public final class UserProfilePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from id block_unblock_user_container, not block_unblock_user; the found view is handed to
   * BlockItemBinding.bind and the result is stored here.
   */
  @NonNull
  public final BlockItemBinding blockUnblockUser;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonViewProfile;

  /**
   * Not looked up by id: bind fills it with the root itself, so rootLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Comes from id horizontal_scroll_social_container, and linearLayoutSocial likewise comes from
   * linear_layout_social_container.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollSocial;

  @NonNull
  public final ShapeableImageView imagePremiumProfileBadge;

  /**
   * The view at image_profile_picture must be the imported RoundedImageView or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final RoundedImageView imageProfilePicture;

  @NonNull
  public final LinearLayout linearLayoutSocial;

  @NonNull
  public final MaterialTextView textCommentRep;

  @NonNull
  public final TextView textCommentRepCount;

  @NonNull
  public final MaterialTextView textDisplayName;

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

  private UserProfilePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockItemBinding blockUnblockUser, @NonNull MaterialButton buttonChat,
      @NonNull MaterialButton buttonViewProfile, @NonNull ConstraintLayout rootLayout,
      @NonNull HorizontalScrollView horizontalScrollSocial,
      @NonNull ShapeableImageView imagePremiumProfileBadge,
      @NonNull RoundedImageView imageProfilePicture, @NonNull LinearLayout linearLayoutSocial,
      @NonNull MaterialTextView textCommentRep, @NonNull TextView textCommentRepCount,
      @NonNull MaterialTextView textDisplayName, @NonNull MaterialTextView textJoinDate,
      @NonNull MaterialTextView textPostRep, @NonNull TextView textPostRepCount,
      @NonNull MaterialTextView textSubTitle, @NonNull MaterialTextView textTotalPosts,
      @NonNull TextView textTotalPostsCount, @NonNull MaterialTextView textUserBio,
      @NonNull MaterialTextView textUserStatusMessage) {
    this.rootView = rootView;
    this.blockUnblockUser = blockUnblockUser;
    this.buttonChat = buttonChat;
    this.buttonViewProfile = buttonViewProfile;
    this.rootLayout = rootLayout;
    this.horizontalScrollSocial = horizontalScrollSocial;
    this.imagePremiumProfileBadge = imagePremiumProfileBadge;
    this.imageProfilePicture = imageProfilePicture;
    this.linearLayoutSocial = linearLayoutSocial;
    this.textCommentRep = textCommentRep;
    this.textCommentRepCount = textCommentRepCount;
    this.textDisplayName = textDisplayName;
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
  public static UserProfilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; the view is added by addView
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_user_profile_preview, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePreviewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // Order decides what gets reported. block_unblock_user_container is checked first, so a layout
    // missing both it and a button reports only the container.
    missingId: {
      id = R.id.block_unblock_user_container;
      View blockUnblockUser = ViewBindings.findChildViewById(rootView, id);
      if (blockUnblockUser == null) {
        break missingId;
      }
      // The nested binding is built before any other lookup; if a later id is missing, it is
      // dropped with the rest.
      BlockItemBinding binding_blockUnblockUser = BlockItemBinding.bind(blockUnblockUser);

      id = R.id.button_chat;
      MaterialButton buttonChat = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.button_view_profile;
      MaterialButton buttonViewProfile = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonViewProfile == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a ConstraintLayout
      // fails with ClassCastException after both buttons are found but before the social container
      // is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.horizontal_scroll_social_container;
      HorizontalScrollView horizontalScrollSocial = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollSocial == null) {
        break missingId;
      }

      id = R.id.image_premium_profile_badge;
      ShapeableImageView imagePremiumProfileBadge = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePremiumProfileBadge == null) {
        break missingId;
      }

      id = R.id.image_profile_picture;
      RoundedImageView imageProfilePicture = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      id = R.id.linear_layout_social_container;
      LinearLayout linearLayoutSocial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSocial == null) {
        break missingId;
      }

      id = R.id.text_comment_rep;
      MaterialTextView textCommentRep = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textCommentRep == null) {
        break missingId;
      }

      id = R.id.text_comment_rep_count;
      // The three count fields are cast to plain TextView while their labels need
      // MaterialTextView, so only the labels fail if the layout changes them to a plain TextView.
      TextView textCommentRepCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCommentRepCount == null) {
        break missingId;
      }

      id = R.id.text_display_name;
      MaterialTextView textDisplayName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDisplayName == null) {
        break missingId;
      }

      id = R.id.text_join_date;
      MaterialTextView textJoinDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textJoinDate == null) {
        break missingId;
      }

      id = R.id.text_post_rep;
      MaterialTextView textPostRep = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPostRep == null) {
        break missingId;
      }

      id = R.id.text_post_rep_count;
      TextView textPostRepCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPostRepCount == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      MaterialTextView textSubTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_total_posts;
      MaterialTextView textTotalPosts = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalPosts == null) {
        break missingId;
      }

      id = R.id.text_total_posts_count;
      TextView textTotalPostsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalPostsCount == null) {
        break missingId;
      }

      id = R.id.text_user_bio;
      MaterialTextView textUserBio = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserBio == null) {
        break missingId;
      }

      id = R.id.text_user_status_message;
      MaterialTextView textUserStatusMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textUserStatusMessage == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; since rootLayout came from the same
      // reference, both fields hold one object. Argument order must match the constructor, because
      // many neighbouring parameters share MaterialTextView and a swap would still compile.
      return new UserProfilePreviewBinding((ConstraintLayout) rootView, binding_blockUnblockUser,
          buttonChat, buttonViewProfile, rootLayout, horizontalScrollSocial,
          imagePremiumProfileBadge, imageProfilePicture, linearLayoutSocial, textCommentRep,
          textCommentRepCount, textDisplayName, textJoinDate, textPostRep, textPostRepCount,
          textSubTitle, textTotalPosts, textTotalPostsCount, textUserBio, textUserStatusMessage);
    }
    // id holds the lookup that broke out of the block, so a missing text_join_date produces a
    // message ending in :id/text_join_date.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
