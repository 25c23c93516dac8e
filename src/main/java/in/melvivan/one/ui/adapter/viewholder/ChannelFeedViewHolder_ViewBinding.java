/*
 * Connects a ChannelFeedViewHolder to the child views of one inflated feed-row layout, and later
 * releases them. The constructor looks up each view by resource id inside the given root view and
 * stores it directly in a field of the holder, so the holder can use every field once construction
 * returns. unbind nulls the same fields and drops the holder reference. It works once per
 * instance, and after it the fields stay null. Each holder gets its own binding object, so no
 * state is shared between rows.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class ChannelFeedViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is non-null from construction until unbind, and null
   * marks that the bindings were already released.
   */
  private ChannelFeedViewHolder target;

  /**
   * Lookups run in the order written and stop at the first failure. ButterKnife's Utils throws
   * IllegalStateException when an id is absent under source or the view is not of the requested
   * class, and the quoted field description appears in the message. If, say, R.id.container_ripple
   * were missing, construction would throw after all earlier fields had already been assigned.
   * Only views under source are searched, so every id must belong to this row's layout.
   */
  public ChannelFeedViewHolder_ViewBinding(ChannelFeedViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class. If the layout's widget type
    // changes, for example a ShapeableImageView replaced by a plain ImageView, this call throws
    // instead of leaving a wrong-typed field.
    target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ShapeableImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mVerifiedUserImageView = Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
    // findRequiredView only checks that the id exists and returns a plain View without a cast, so
    // any widget type in the layout is accepted. The quote, reply and locked stub containers
    // further down are bound the same way.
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
    // mLikeImageView is requested as ImageButton, not ImageView, so the layout's image_like must
    // be an ImageButton or a subclass of it.
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'mLikeImageView'", ImageButton.class);
    target.mLikeCountTextView = Utils.findRequiredViewAsType(source, R.id.text_like_count, "field 'mLikeCountTextView'", TextView.class);
    target.mReplyCountTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'mReplyCountTextView'", TextView.class);
    target.mPostStatusImageView = Utils.findRequiredViewAsType(source, R.id.image_post_status, "field 'mPostStatusImageView'", ImageView.class);
    target.mSubscriptionIndicatorImageView = Utils.findRequiredViewAsType(source, R.id.image_subscription_indicator, "field 'mSubscriptionIndicatorImageView'", ImageView.class);
    target.mPostTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_post_title, "field 'mPostTitleTextView'", TextView.class);
    target.mPostSnippetTextView = Utils.findRequiredViewAsType(source, R.id.text_post_snippet, "field 'mPostSnippetTextView'", TextView.class);
    target.mLockedContentImageView = Utils.findRequiredViewAsType(source, R.id.image_locked_content, "field 'mLockedContentImageView'", ImageView.class);
    target.mLikeContainer = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'mLikeContainer'", LinearLayout.class);
    target.mQuoteContainer = Utils.findRequiredViewAsType(source, R.id.container_quote, "field 'mQuoteContainer'", LinearLayout.class);
    target.mReplyContainer = Utils.findRequiredViewAsType(source, R.id.container_reply, "field 'mReplyContainer'", LinearLayout.class);
    target.mShareContainer = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'mShareContainer'", LinearLayout.class);
    target.mQuoteViewStubContainer = Utils.findRequiredView(source, R.id.container_quote_view_stub, "field 'mQuoteViewStubContainer'");
    target.mReplyViewStubContainer = Utils.findRequiredView(source, R.id.container_reply_view_stub, "field 'mReplyViewStubContainer'");
    target.mPostSnippetContainer = Utils.findRequiredViewAsType(source, R.id.container_post_snippet, "field 'mPostSnippetContainer'", LinearLayout.class);
    target.mPostActionsContainer = Utils.findRequiredViewAsType(source, R.id.container_post_actions, "field 'mPostActionsContainer'", LinearLayout.class);
    target.mLockedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_locked_post, "field 'mLockedPostContainer'", FrameLayout.class);
    target.mLockedViewStubContainer = Utils.findRequiredView(source, R.id.container_locked_view_stub, "field 'mLockedViewStubContainer'");
    target.mDraftPostContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_post, "field 'mDraftPostContainer'", LinearLayout.class);
    target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
  }

  /**
   * Drops the references to the row's views so the holder no longer holds them. Only the first
   * call succeeds.
   */
  @Override
  public void unbind() {
    ChannelFeedViewHolder target = this.target;
    // A repeated call finds target already null and fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call hits the check above. The
    // local copy keeps the fields reachable for the lines below.
    this.target = null;

    // Each field assigned in the constructor is nulled here, one for one. A field added to the
    // constructor needs a matching line in this list, or its view stays referenced after unbind.
    target.mUserThumbImageView = null;
    target.mUserNameTextView = null;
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
    target.mLikeImageView = null;
    target.mLikeCountTextView = null;
    target.mReplyCountTextView = null;
    target.mPostStatusImageView = null;
    target.mSubscriptionIndicatorImageView = null;
    target.mPostTitleTextView = null;
    target.mPostSnippetTextView = null;
    target.mLockedContentImageView = null;
    target.mLikeContainer = null;
    target.mQuoteContainer = null;
    target.mReplyContainer = null;
    target.mShareContainer = null;
    target.mQuoteViewStubContainer = null;
    target.mReplyViewStubContainer = null;
    target.mPostSnippetContainer = null;
    target.mPostActionsContainer = null;
    target.mLockedPostContainer = null;
    target.mLockedViewStubContainer = null;
    target.mDraftPostContainer = null;
    // After this line the holder's view fields are all null, so any code on the holder that still
    // reads them after unbind gets null.
    target.mRippleContainer = null;
  }
}
