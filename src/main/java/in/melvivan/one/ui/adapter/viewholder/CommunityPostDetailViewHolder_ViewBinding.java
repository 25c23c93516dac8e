/*
 * Finds each view of a post detail row inside a root view and stores it in the matching field of a
 * CommunityPostDetailViewHolder, then can clear those fields again. The constructor does every
 * lookup at once, so a layout that lacks a listed id, or holds a view of another type, makes
 * construction fail instead of leaving a field null. unbind must follow construction and may run
 * only once. It drops the holder reference and nulls each field the constructor set, and a second
 * call throws.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import in.melvivan.one.R;
import butterknife.internal.Utils;

/**
 * Implementing Unbinder lets a caller that holds only the Unbinder release the holder's view
 * fields without knowing the holder's type.
 */
public class CommunityPostDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind, and unbind treats a null
     * value here as proof that it already ran.
     */
    private CommunityPostDetailViewHolder target;

    /**
     * source is the root view to search. Each lookup finds a view by id under source and assigns
     * it straight into a holder field, so the holder must be ready to receive views before this
     * runs.
     */
    public CommunityPostDetailViewHolder_ViewBinding(CommunityPostDetailViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the IllegalStateException that ButterKnife
        // throws when the id is absent or the view cannot be cast to the given class. It does not
        // affect a successful lookup.
        target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ShapeableImageView.class);
        target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
        target.mFollowTextView = Utils.findRequiredViewAsType(source, R.id.text_follow, "field 'mFollowTextView'", TextView.class);
        target.mUserKarmaTextView = Utils.findRequiredViewAsType(source, R.id.text_user_karma, "field 'mUserKarmaTextView'", TextView.class);
        target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
        target.mFullTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_full_time_stamp, "field 'mFullTimeStampTextView'", TextView.class);
        target.mVerifiedUserImageView = Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
        // An untyped lookup stores a plain View, so any view class at this id satisfies it. The
        // typed lookups around it instead require their exact class or a subclass.
        target.mNewPostIndicatorView = Utils.findRequiredView(source, R.id.view_new_post_indicator, "field 'mNewPostIndicatorView'");
        target.mOverFlowButton = Utils.findRequiredViewAsType(source, R.id.image_button_over_flow, "field 'mOverFlowButton'", ImageButton.class);
        target.mQuotedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_quoted_post, "field 'mQuotedPostContainer'", LinearLayout.class);
        target.mQuoteUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_title, "field 'mQuoteUserNameTextView'", TextView.class);
        target.mQuoteDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_description, "field 'mQuoteDescriptionTextView'", TextView.class);
        target.mQuoteThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_quote_thumb, "field 'mQuoteThumbnailImageView'", ImageView.class);
        target.mLinkPreviewContainer = Utils.findRequiredViewAsType(source, R.id.container_link_preview, "field 'mLinkPreviewContainer'", LinearLayout.class);
        // The layout must use RoundedImageView, or a subclass of it, at this id, or the cast
        // inside the lookup fails and construction throws.
        target.mLinkThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_link_thumbnail, "field 'mLinkThumbnailImageView'", RoundedImageView.class);
        target.mLinkTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_link_title, "field 'mLinkTitleTextView'", TextView.class);
        target.mLinkDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_link_description, "field 'mLinkDescriptionTextView'", TextView.class);
        target.mLinkPublisherTextView = Utils.findRequiredViewAsType(source, R.id.text_link_publisher, "field 'mLinkPublisherTextView'", TextView.class);
        target.mPostTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_post_title, "field 'mPostTitleTextView'", TextView.class);
        target.mDraftPostContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_post, "field 'mDraftPostContainer'", LinearLayout.class);
        target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'mLikeImageView'", ImageView.class);
        target.mDisLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_dislike, "field 'mDisLikeImageView'", ImageView.class);
        // The like container is fetched untyped while the dislike container below must be a
        // LinearLayout. Changing the like container's view class in the layout therefore passes
        // here, but doing the same to the dislike container makes construction throw.
        target.mLikeContainer = Utils.findRequiredView(source, R.id.container_like, "field 'mLikeContainer'");
        target.mDisLikeContainer = Utils.findRequiredViewAsType(source, R.id.container_dislike, "field 'mDisLikeContainer'", LinearLayout.class);
        target.mReplyImage = Utils.findRequiredViewAsType(source, R.id.image_reply, "field 'mReplyImage'", ImageView.class);
        target.mReplyCountTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_count, "field 'mReplyCountTextView'", TextView.class);
        target.mTradeEditImage = Utils.findRequiredViewAsType(source, R.id.image_trade_edit, "field 'mTradeEditImage'", ImageView.class);
        target.mWhatsappShareImage = Utils.findRequiredViewAsType(source, R.id.image_whatsapp_share, "field 'mWhatsappShareImage'", ImageView.class);
        target.mPostStatusContainer = Utils.findRequiredViewAsType(source, R.id.container_post_status, "field 'mPostStatusContainer'", LinearLayout.class);
        target.mPostStatusMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_post_status_message, "field 'mPostStatusMessageTextView'", TextView.class);
        target.mPriceAtPostTextView = Utils.findRequiredViewAsType(source, R.id.text_price_post, "field 'mPriceAtPostTextView'", TextView.class);
        target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
        target.mPinPostContainer = Utils.findRequiredViewAsType(source, R.id.container_pin_post, "field 'mPinPostContainer'", LinearLayout.class);
        target.mPostLikesTextView = Utils.findRequiredViewAsType(source, R.id.text_post_likes, "field 'mPostLikesTextView'", MaterialTextView.class);
        target.mBrokerTextView = Utils.findRequiredViewAsType(source, R.id.text_broker, "field 'mBrokerTextView'", TextView.class);
        target.mTradeExplainerPromptTextView = Utils.findRequiredViewAsType(source, R.id.text_trade_explainer_prompt, "field 'mTradeExplainerPromptTextView'", TextView.class);
        target.mViewCountTextView = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mViewCountTextView'", MaterialTextView.class);
        target.mShareCountTextView = Utils.findRequiredViewAsType(source, R.id.text_share_count, "field 'mShareCountTextView'", MaterialTextView.class);
        target.mNumCommentsTextView = Utils.findRequiredViewAsType(source, R.id.text_num_comments, "field 'mNumCommentsTextView'", MaterialTextView.class);
        target.mViewAllCommentsTextView = Utils.findRequiredViewAsType(source, R.id.text_view_all_comments, "field 'mViewAllCommentsTextView'", MaterialTextView.class);
        target.mNumCommentsContainer = Utils.findRequiredViewAsType(source, R.id.container_num_comments, "field 'mNumCommentsContainer'", LinearLayout.class);
        target.mGenericActivityContainer = Utils.findRequiredViewAsType(source, R.id.container_generic_activity, "field 'mGenericActivityContainer'", LinearLayout.class);
        target.mGenericActivityImageView = Utils.findRequiredViewAsType(source, R.id.image_generic_activity, "field 'mGenericActivityImageView'", ShapeableImageView.class);
        target.mGenericActivityTextView = Utils.findRequiredViewAsType(source, R.id.text_generic_activity, "field 'mGenericActivityTextView'", TextView.class);
        target.mTextViewEdited = Utils.findRequiredViewAsType(source, R.id.text_view_edited, "field 'mTextViewEdited'", MaterialTextView.class);
        target.llLikeCount = Utils.findRequiredViewAsType(source, R.id.ll_like_count, "field 'llLikeCount'", LinearLayout.class);
        target.mTextUpVoteCount = Utils.findRequiredViewAsType(source, R.id.text_upvote_count, "field 'mTextUpVoteCount'", MaterialTextView.class);
        // If any lookup throws, the fields assigned before it stay set on the holder while the
        // rest keep their earlier values. No Unbinder is returned in that case to clear them.
        target.mTextClubJoin = Utils.findRequiredViewAsType(source, R.id.text_club_join, "field 'mTextClubJoin'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied to a local first so that the field can be nulled while the body
        // still reaches the holder to clear its views.
        CommunityPostDetailViewHolder target = this.target;
        // This guard makes a second unbind fail loudly instead of silently clearing fields that
        // may have been rebound since.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means a later call hits the guard even if
        // something below were to throw.
        this.target = null;

        // Nulling every view field stops the holder from keeping the view hierarchy reachable.
        // Code on the holder that reads these fields after unbind gets null.
        target.mUserThumbImageView = null;
        target.mUserNameTextView = null;
        target.mFollowTextView = null;
        target.mUserKarmaTextView = null;
        target.mTimeStampTextView = null;
        target.mFullTimeStampTextView = null;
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
        target.mPostTitleTextView = null;
        target.mDraftPostContainer = null;
        target.mLikeImageView = null;
        target.mDisLikeImageView = null;
        target.mLikeContainer = null;
        target.mDisLikeContainer = null;
        target.mReplyImage = null;
        target.mReplyCountTextView = null;
        target.mTradeEditImage = null;
        target.mWhatsappShareImage = null;
        target.mPostStatusContainer = null;
        target.mPostStatusMessageTextView = null;
        target.mPriceAtPostTextView = null;
        target.mRippleContainer = null;
        target.mPinPostContainer = null;
        target.mPostLikesTextView = null;
        target.mBrokerTextView = null;
        target.mTradeExplainerPromptTextView = null;
        target.mViewCountTextView = null;
        target.mShareCountTextView = null;
        target.mNumCommentsTextView = null;
        target.mViewAllCommentsTextView = null;
        target.mNumCommentsContainer = null;
        target.mGenericActivityContainer = null;
        target.mGenericActivityImageView = null;
        target.mGenericActivityTextView = null;
        target.mTextViewEdited = null;
        target.llLikeCount = null;
        target.mTextUpVoteCount = null;
        // This is the last of the fields the constructor set. The clear list must mirror the
        // lookup list, or a view stays referenced after unbind.
        target.mTextClubJoin = null;
    }
}
