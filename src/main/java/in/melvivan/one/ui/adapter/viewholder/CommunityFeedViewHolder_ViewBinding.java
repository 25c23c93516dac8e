/*
 * Attaches the views of a community feed item to a CommunityFeedViewHolder and detaches them
 * again. The constructor resolves every field from the item's root view by id. Because every
 * lookup is required, source's view tree must contain all the blocks at once: post header, quoted
 * post, link preview, media frame, reactions and counts, and the follow and generic activity
 * views. unbind reverses this by clearing the holder's fields one for one, and it refuses a second
 * call.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class CommunityFeedViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as spent.
   */
  private CommunityFeedViewHolder target;

  /**
   * source is searched for each id in turn. The first id that is missing, or whose view is not of
   * the requested class, throws IllegalStateException and leaves in place the fields assigned so
   * far, so a failed bind can leave the holder half filled.
   */
  public CommunityFeedViewHolder_ViewBinding(CommunityFeedViewHolder target, View source) {
    this.target = target;

    // Here image_user_thumb must be a ShapeableImageView and text_user_name a MaterialTextView.
    // These are stricter than ImageView or TextView, so a layout that uses the base classes for
    // these ids fails the cast.
    target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ShapeableImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
    target.mFollowTextView = Utils.findRequiredViewAsType(source, R.id.text_follow, "field 'mFollowTextView'", TextView.class);
    target.mUserKarmaTextView = Utils.findRequiredViewAsType(source, R.id.text_user_karma, "field 'mUserKarmaTextView'", TextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mVerifiedUserImageView = Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
    // findRequiredView checks only that the view is present, not its class, so any View with this
    // id is accepted; the same holds for container_like and item_divider below.
    target.mNewPostIndicatorView = Utils.findRequiredView(source, R.id.view_new_post_indicator, "field 'mNewPostIndicatorView'");
    target.mOverFlowButton = Utils.findRequiredViewAsType(source, R.id.image_button_over_flow, "field 'mOverFlowButton'", ImageButton.class);
    // The quoted-post and link-preview views are required for every item, so the layout must keep
    // them present rather than omit them for posts without a quote or link.
    target.mQuotedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_quoted_post, "field 'mQuotedPostContainer'", LinearLayout.class);
    target.mQuoteUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_title, "field 'mQuoteUserNameTextView'", TextView.class);
    target.mQuoteDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_description, "field 'mQuoteDescriptionTextView'", TextView.class);
    target.mQuoteThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_quote_thumb, "field 'mQuoteThumbnailImageView'", ImageView.class);
    target.mLinkPreviewContainer = Utils.findRequiredViewAsType(source, R.id.container_link_preview, "field 'mLinkPreviewContainer'", LinearLayout.class);
    target.mLinkThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_link_thumbnail, "field 'mLinkThumbnailImageView'", RoundedImageView.class);
    target.mLinkTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_link_title, "field 'mLinkTitleTextView'", TextView.class);
    target.mLinkDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_link_description, "field 'mLinkDescriptionTextView'", TextView.class);
    target.mLinkPublisherTextView = Utils.findRequiredViewAsType(source, R.id.text_link_publisher, "field 'mLinkPublisherTextView'", TextView.class);
    // The frame must be a FrameLayout, while the image lookups accept any ImageView subclass, so
    // an ImageButton or RoundedImageView with these ids would also pass.
    target.mImageContainerFrame = Utils.findRequiredViewAsType(source, R.id.frame_image_view, "field 'mImageContainerFrame'", FrameLayout.class);
    target.mThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_post_thumbnail, "field 'mThumbnailImageView'", ImageView.class);
    target.mPlayPreviewImageView = Utils.findRequiredViewAsType(source, R.id.image_play_preview, "field 'mPlayPreviewImageView'", ImageView.class);
    target.mFullScreenImageView = Utils.findRequiredViewAsType(source, R.id.image_full_screen, "field 'mFullScreenImageView'", ImageView.class);
    target.mPostTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_post_title, "field 'mPostTitleTextView'", TextView.class);
    target.mPostSnippetTextView = Utils.findRequiredViewAsType(source, R.id.text_post_snippet, "field 'mPostSnippetTextView'", TextView.class);
    target.mPostSnippetContainer = Utils.findRequiredViewAsType(source, R.id.container_post_snippet, "field 'mPostSnippetContainer'", LinearLayout.class);
    target.mDraftPostContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_post, "field 'mDraftPostContainer'", LinearLayout.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'mLikeImageView'", ImageView.class);
    target.mDisLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_dislike, "field 'mDisLikeImageView'", ImageView.class);
    target.mLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'mLikeCountTextView'", TextView.class);
    target.mLikeContainer = Utils.findRequiredView(source, R.id.container_like, "field 'mLikeContainer'");
    // container_dislike must be a LinearLayout, while container_like, two lines up, may be any
    // view, so the two containers can differ in type.
    target.mDisLikeContainer = Utils.findRequiredViewAsType(source, R.id.container_dislike, "field 'mDisLikeContainer'", LinearLayout.class);
    target.mReplyCountTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'mReplyCountTextView'", TextView.class);
    // container_reply and container_trade_edit are cast to ImageView, so the layout views with
    // these ids must be ImageView or a subclass, or this throws.
    target.mReplyContainer = Utils.findRequiredViewAsType(source, R.id.container_reply, "field 'mReplyContainer'", ImageView.class);
    target.mTradeEditContainer = Utils.findRequiredViewAsType(source, R.id.container_trade_edit, "field 'mTradeEditContainer'", ImageView.class);
    target.mWhatsappImgContainer = Utils.findRequiredViewAsType(source, R.id.image_view_whatsapp_share, "field 'mWhatsappImgContainer'", ImageView.class);
    target.mItemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");
    target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
    // The activity, follow-user and generic-activity views are resolved for every item, whichever
    // kind the holder later shows, so all these ids must exist in the same tree as the post views.
    target.mActivityContainer = Utils.findRequiredViewAsType(source, R.id.container_activity, "field 'mActivityContainer'", LinearLayout.class);
    target.mFollowActivityText = Utils.findRequiredViewAsType(source, R.id.text_follow_activity, "field 'mFollowActivityText'", TextView.class);
    target.mActivityTimeTextView = Utils.findRequiredViewAsType(source, R.id.text_follow_activity_time, "field 'mActivityTimeTextView'", TextView.class);
    target.mUnSupportTypeContainer = Utils.findRequiredViewAsType(source, R.id.container_un_support_type, "field 'mUnSupportTypeContainer'", LinearLayout.class);
    target.mBrokerTextView = Utils.findRequiredViewAsType(source, R.id.text_broker, "field 'mBrokerTextView'", TextView.class);
    target.mTradeExplainerPromptTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_explainer_prompt, "field 'mTradeExplainerPromptTextView'", TextView.class);
    // These three counters must be MaterialTextView; a plain TextView with these ids fails the
    // type check.
    target.mViewCountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mViewCountTextView'", MaterialTextView.class);
    target.mShareCountTextView = Utils.findRequiredViewAsType(source, R.id.text_share_count, "field 'mShareCountTextView'", MaterialTextView.class);
    target.mTextViewEdited = Utils.findRequiredViewAsType(source, R.id.text_view_edited, "field 'mTextViewEdited'", MaterialTextView.class);
    // image_activity_thumb, and image_generic_activity below, must be ShapeableImageView, like the
    // header thumb.
    target.mActivityThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_activity_thumb, "field 'mActivityThumbImageView'", ShapeableImageView.class);
    target.mFollowNameTextView = Utils.findRequiredViewAsType(source, R.id.text_display_name, "field 'mFollowNameTextView'", TextView.class);
    target.mFollowKarmaTextView = Utils.findRequiredViewAsType(source, R.id.text_user_meta, "field 'mFollowKarmaTextView'", TextView.class);
    target.mFollowBioTextView = Utils.findRequiredViewAsType(source, R.id.text_user_bio, "field 'mFollowBioTextView'", TextView.class);
    target.mFollowAvatarImageView = Utils.findRequiredViewAsType(source, R.id.image_user_avatar, "field 'mFollowAvatarImageView'", RoundedImageView.class);
    target.mFollowImageButton = Utils.findRequiredViewAsType(source, R.id.image_button_follow_user, "field 'mFollowImageButton'", ImageButton.class);
    // container_follow_user and container_follow_activity must be LinearLayouts; a container of
    // another layout class with these ids fails the cast.
    target.mFollowUserContainer = Utils.findRequiredViewAsType(source, R.id.container_follow_user, "field 'mFollowUserContainer'", LinearLayout.class);
    target.mActivityFollowContainer = Utils.findRequiredViewAsType(source, R.id.container_follow_activity, "field 'mActivityFollowContainer'", LinearLayout.class);
    target.mGenericActivityImageView = Utils.findRequiredViewAsType(source, R.id.image_generic_activity, "field 'mGenericActivityImageView'", ShapeableImageView.class);
    target.mGenericActivityTextView = Utils.findRequiredViewAsType(source, R.id.text_generic_activity, "field 'mGenericActivityTextView'", TextView.class);
    target.mGenericActivityContainer = Utils.findRequiredViewAsType(source, R.id.container_generic_activity, "field 'mGenericActivityContainer'", LinearLayout.class);
    // container_post_header is looked up last and, like every line above, is required, so the
    // constructor completes only when all ids resolve.
    target.mContainerPostHeader = Utils.findRequiredViewAsType(source, R.id.container_post_header, "field 'mContainerPostHeader'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFeedViewHolder target = this.target;
    // A second call finds null here and throws before any field is touched, so each binding allows
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding spent, so the check above rejects any repeat.
    this.target = null;

    // Each field set in the constructor is cleared here in the same order. A field added to one
    // list must be added to the other, or unbind leaves that view referenced by the holder.
    target.mUserThumbImageView = null;
    target.mUserNameTextView = null;
    target.mFollowTextView = null;
    target.mUserKarmaTextView = null;
    target.mTimeStampTextView = null;
    target.mVerifiedUserImageView = null;
    target.mNewPostIndicatorView = null;
    target.mOverFlowButton = null;
    target.mQuotedPostContainer = null;
    target.mQuoteUserNameTextView = null;
    target.mQuoteDescriptionTextView = null;
    target.mQuoteThumbnailImageView = null;
    target.mLinkPreviewContainer = null;
    target.mLinkThumbnailImageView = null;
    target.mLinkTitleTextView = null;
    target.mLinkDescriptionTextView = null;
    target.mLinkPublisherTextView = null;
    target.mImageContainerFrame = null;
    target.mThumbnailImageView = null;
    target.mPlayPreviewImageView = null;
    target.mFullScreenImageView = null;
    target.mPostTitleTextView = null;
    target.mPostSnippetTextView = null;
    target.mPostSnippetContainer = null;
    target.mDraftPostContainer = null;
    target.mLikeImageView = null;
    target.mDisLikeImageView = null;
    target.mLikeCountTextView = null;
    target.mLikeContainer = null;
    target.mDisLikeContainer = null;
    target.mReplyCountTextView = null;
    target.mReplyContainer = null;
    target.mTradeEditContainer = null;
    target.mWhatsappImgContainer = null;
    target.mItemDivider = null;
    target.mRippleContainer = null;
    target.mActivityContainer = null;
    target.mFollowActivityText = null;
    target.mActivityTimeTextView = null;
    target.mUnSupportTypeContainer = null;
    target.mBrokerTextView = null;
    target.mTradeExplainerPromptTextView = null;
    target.mViewCountTextView = null;
    target.mShareCountTextView = null;
    target.mTextViewEdited = null;
    target.mActivityThumbImageView = null;
    target.mFollowNameTextView = null;
    target.mFollowKarmaTextView = null;
    target.mFollowBioTextView = null;
    target.mFollowAvatarImageView = null;
    target.mFollowImageButton = null;
    target.mFollowUserContainer = null;
    target.mActivityFollowContainer = null;
    target.mGenericActivityImageView = null;
    target.mGenericActivityTextView = null;
    target.mGenericActivityContainer = null;
    // After this the holder's view fields are all null, so code that dereferences them after
    // unbind throws NullPointerException.
    target.mContainerPostHeader = null;
  }
}
