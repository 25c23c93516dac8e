/*
 * Looks up every view of a channel post detail row by resource ID inside a given root view and
 * stores each one in the matching field of a ChannelPostDetailViewHolder. The same fields are set
 * back to null on unbind. All lookups run in the constructor, so each listed ID must be present in
 * the layout handed in as source, or construction throws before the holder can be used. The target
 * reference is the only state the two methods share: it is set once when bound and cleared by the
 * first unbind, which is what makes a second unbind throw.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class ChannelPostDetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It stays set from construction until the first unbind, and
   * is null after that.
   */
  private ChannelPostDetailViewHolder target;

  /**
   * ButterKnife's Utils search the subtree of source for each ID. When a view is absent, or is not
   * an instance of the class passed, they throw an IllegalStateException whose message includes
   * the quoted field description, so after a layout change the message shows which field failed.
   */
  public ChannelPostDetailViewHolder_ViewBinding(ChannelPostDetailViewHolder target, View source) {
    this.target = target;

    // The class given must match the widget in the layout or be a superclass of it. A plain
    // ImageView at this ID would fail, because ShapeableImageView is required.
    target.mChannelThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mChannelThumbImageView'", ShapeableImageView.class);
    target.mChannelNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mChannelNameTextView'", MaterialTextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mVerifiedUserImageView = Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
    // Fetched with findRequiredView instead of the typed variant, so the field takes whatever View
    // sits at this ID with no class check. The two view stub containers at the end are fetched the
    // same way.
    target.mNewPostIndicatorView = Utils.findRequiredView(source, R.id.view_new_post_indicator, "field 'mNewPostIndicatorView'");
    target.mPinPostContainer = Utils.findRequiredViewAsType(source, R.id.container_pin_post, "field 'mPinPostContainer'", LinearLayout.class);
    target.mOverFlowButton = Utils.findRequiredViewAsType(source, R.id.image_button_over_flow, "field 'mOverFlowButton'", ImageButton.class);
    target.mQuotedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_quoted_post, "field 'mQuotedPostContainer'", LinearLayout.class);
    target.mQuoteTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_title, "field 'mQuoteTitleTextView'", TextView.class);
    target.mQuoteDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_description, "field 'mQuoteDescriptionTextView'", TextView.class);
    target.mQuoteThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_quote_thumb, "field 'mQuoteThumbnailImageView'", ImageView.class);
    target.mImageContainerFrame = Utils.findRequiredViewAsType(source, R.id.frame_image_view, "field 'mImageContainerFrame'", FrameLayout.class);
    target.mProcessingVideoContainer = Utils.findRequiredViewAsType(source, R.id.container_processing_video, "field 'mProcessingVideoContainer'", LinearLayout.class);
    target.mThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_post_thumbnail, "field 'mThumbnailImageView'", ImageView.class);
    target.mPlayPreviewImageView = Utils.findRequiredViewAsType(source, R.id.image_play_preview, "field 'mPlayPreviewImageView'", ImageView.class);
    target.mFullScreenImageView = Utils.findRequiredViewAsType(source, R.id.image_full_screen, "field 'mFullScreenImageView'", ImageView.class);
    target.mPostStatusImageView = Utils.findRequiredViewAsType(source, R.id.image_post_status, "field 'mPostStatusImageView'", ImageView.class);
    target.mLockedContentImageView = Utils.findRequiredViewAsType(source, R.id.image_locked_content, "field 'mLockedContentImageView'", ImageView.class);
    target.mSubscriptionIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.image_subscription_indicator, "field 'mSubscriptionIndicatorImageView'", ImageView.class);
    target.mPostTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_post_title, "field 'mPostTitleTextView'", TextView.class);
    target.mPostSnippetTextView = Utils.findRequiredViewAsType(source, R.id.text_post_snippet, "field 'mPostSnippetTextView'", TextView.class);
    target.mPostSnippetContainer = Utils.findRequiredViewAsType(source, R.id.container_post_snippet, "field 'mPostSnippetContainer'", LinearLayout.class);
    target.mDraftPostContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_post, "field 'mDraftPostContainer'", LinearLayout.class);
    target.mLockedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_locked_post, "field 'mLockedPostContainer'", FrameLayout.class);
    target.mPostStatusContainer = Utils.findRequiredViewAsType(source, R.id.container_post_status, "field 'mPostStatusContainer'", LinearLayout.class);
    target.mPostStatusMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_post_status_message, "field 'mPostStatusMessageTextView'", TextView.class);
    target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
    // MaterialTextView is required here, so the likes counter must use that widget class in the
    // layout, while most other text fields only need to be a TextView.
    target.mPostLikesTextView = Utils.findRequiredViewAsType(source, R.id.text_post_likes, "field 'mPostLikesTextView'", MaterialTextView.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'mLikeImageView'", ImageView.class);
    target.mLikeContainer = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'mLikeContainer'", LinearLayout.class);
    target.mQuoteContainer = Utils.findRequiredViewAsType(source, R.id.container_quote, "field 'mQuoteContainer'", LinearLayout.class);
    target.mReplyContainer = Utils.findRequiredViewAsType(source, R.id.container_reply, "field 'mReplyContainer'", LinearLayout.class);
    target.mReplyCountTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'mReplyCountTextView'", TextView.class);
    target.mShareContainer = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'mShareContainer'", LinearLayout.class);
    target.mQuoteViewStubContainer = Utils.findRequiredView(source, R.id.container_quote_view_stub, "field 'mQuoteViewStubContainer'");
    target.mReplyViewStubContainer = Utils.findRequiredView(source, R.id.container_reply_view_stub, "field 'mReplyViewStubContainer'");
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first, so the field can be cleared before the views are
    // released while the method can still reach the holder.
    ChannelPostDetailViewHolder target = this.target;
    // Only the first call does any work. Any later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the holder no longer references the view tree. Any holder code that
    // reads these fields after unbind gets null.
    target.mChannelThumbImageView = null;
    target.mChannelNameTextView = null;
    target.mTimeStampTextView = null;
    target.mVerifiedUserImageView = null;
    target.mNewPostIndicatorView = null;
    target.mPinPostContainer = null;
    target.mOverFlowButton = null;
    target.mQuotedPostContainer = null;
    target.mQuoteTitleTextView = null;
    target.mQuoteDescriptionTextView = null;
    target.mQuoteThumbnailImageView = null;
    target.mImageContainerFrame = null;
    target.mProcessingVideoContainer = null;
    target.mThumbnailImageView = null;
    target.mPlayPreviewImageView = null;
    target.mFullScreenImageView = null;
    target.mPostStatusImageView = null;
    target.mLockedContentImageView = null;
    target.mSubscriptionIndicatorImageView = null;
    target.mPostTitleTextView = null;
    target.mPostSnippetTextView = null;
    target.mPostSnippetContainer = null;
    target.mDraftPostContainer = null;
    target.mLockedPostContainer = null;
    target.mPostStatusContainer = null;
    target.mPostStatusMessageTextView = null;
    target.mRippleContainer = null;
    target.mPostLikesTextView = null;
    target.mLikeImageView = null;
    target.mLikeContainer = null;
    target.mQuoteContainer = null;
    target.mReplyContainer = null;
    target.mReplyCountTextView = null;
    target.mShareContainer = null;
    target.mQuoteViewStubContainer = null;
    target.mReplyViewStubContainer = null;
  }
}
