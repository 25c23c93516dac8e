/*
 * Wires the inverted-footer reply holder to its layout. The constructor first lets the base
 * binding set the shared fields, then looks up each subclass view by id and assigns it to the
 * holder's field. unbind clears those fields and then hands over to the base unbind, and it
 * refuses a second call. The toastHelper and cacheSharedPreferences fields are not touched here,
 * because the injection component fills them.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class CommunityPostReplyInvertedFooterViewHolder_ViewBinding extends BaseCommunityPostReplyViewHolder_ViewBinding {
    /**
     * Kept only so that unbind can reach the holder; it is set to null when unbind runs.
     */
    private CommunityPostReplyInvertedFooterViewHolder viewHolder;

    public CommunityPostReplyInvertedFooterViewHolder_ViewBinding(CommunityPostReplyInvertedFooterViewHolder target,
                                                                  View source) {
        // The base binding runs first, so base-class fields are ready before the subclass views
        // are looked up.
        super(target, source);
        this.viewHolder = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is missing or
        // the view has the wrong type, so a layout change is caught as soon as the holder is
        // created.
        target.mUserThumbImageView = Utils.findRequiredViewAsType(source,
                R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
        target.mImageUpvote = Utils.findRequiredViewAsType(source,
                R.id.image_upvote, "field 'mImageUpvote'", ImageView.class);
        target.mImageDownVote = Utils.findRequiredViewAsType(source,
                R.id.image_downvote, "field 'mImageDownVote'", ImageView.class);
        target.mViewDownVoteSpacer = Utils.findRequiredView(source,
                R.id.view_down_vote_spacer, "field 'mViewDownVoteSpacer'");
        target.mReplyInfoContainer = Utils.findRequiredViewAsType(source,
                R.id.container_reply_info, "field 'mReplyInfoContainer'", LinearLayout.class);
        target.mImageGenericActivity = Utils.findRequiredViewAsType(source,
                R.id.image_generic_activity, "field 'mImageGenericActivity'", ImageView.class);
        target.mImageFooterOverflow = Utils.findRequiredViewAsType(source,
                R.id.image_footer_overflow, "field 'mImageFooterOverflow'", ImageView.class);
        target.mPostStatusViewStub = Utils.findRequiredViewAsType(source,
                R.id.view_stub_post_status, "field 'mPostStatusViewStub'", ViewStub.class);
        target.mReplyPostContainer = Utils.findRequiredViewAsType(source,
                R.id.container_reply_post, "field 'mReplyPostContainer'", LinearLayout.class);
        target.mReplyInfoTextView = Utils.findRequiredViewAsType(source,
                R.id.text_reply_info, "field 'mReplyInfoTextView'", TextView.class);
        target.mItemDivider = Utils.findRequiredView(source,
                R.id.item_divider, "field 'mItemDivider'");
        target.mReplyFooterContainer = Utils.findRequiredViewAsType(source,
                R.id.container_reply_footer, "field 'mReplyFooterContainer'", LinearLayout.class);
        target.mReplyTextView = Utils.findRequiredViewAsType(source,
                R.id.text_reply, "field 'mReplyTextView'", TextView.class);
        target.mTextVoteCount = Utils.findRequiredViewAsType(source,
                R.id.text_vote_count, "field 'mTextVoteCount'", TextView.class);
        target.mTextTopCommentor = Utils.findRequiredViewAsType(source,
                R.id.text_top_commentor, "field 'mTextTopCommentor'", MaterialTextView.class);
        target.mSpacer = Utils.findRequiredView(source,
                R.id.spacer, "field 'mSpacer'");
    }

    @Override
    public void unbind() {
        CommunityPostReplyInvertedFooterViewHolder target = this.viewHolder;
        // A second unbind throws instead of silently doing nothing, because viewHolder was set to
        // null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.viewHolder = null;

        target.mUserThumbImageView = null;

        target.mImageUpvote = null;
        target.mImageDownVote = null;
        target.mViewDownVoteSpacer = null;
        target.mReplyInfoContainer = null;
        target.mImageGenericActivity = null;
        target.mImageFooterOverflow = null;
        target.mPostStatusViewStub = null;
        target.mReplyPostContainer = null;
        target.mReplyInfoTextView = null;
        target.mItemDivider = null;
        target.mReplyFooterContainer = null;
        target.mReplyTextView = null;
        target.mTextVoteCount = null;
        target.mTextTopCommentor = null;
        target.mSpacer = null;
        // The base unbind runs last, after this binding's own fields are cleared, mirroring the
        // order of the constructor.
        super.unbind();
    }
}
