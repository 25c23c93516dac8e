/*
 * ButterKnife binding for the reply holder: after the base binding has filled the base class's
 * fields, the constructor looks up each annotated view in the row by id, casts it and stores it on
 * the holder. unbind clears the same fields and then the base ones, so fields are set in
 * base-then-subclass order and cleared in the reverse order.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.melvivan.one.R;

import butterknife.internal.Utils;

public class CommunityPostReplyViewHolder_ViewBinding extends BaseCommunityPostReplyViewHolder_ViewBinding {
  private CommunityPostReplyViewHolder target;

  public CommunityPostReplyViewHolder_ViewBinding(CommunityPostReplyViewHolder target, View source) {
    // The base binding runs first, so base fields are set before this class's.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type; the quoted field name only appears in that message.
    target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
    target.mImageUpvote = Utils.findRequiredViewAsType(source, R.id.image_upvote, "field 'mImageUpvote'", ImageView.class);
    target.mImageDownVote = Utils.findRequiredViewAsType(source, R.id.image_downvote, "field 'mImageDownVote'", ImageView.class);
    target.mReplyInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_reply_info, "field 'mReplyInfoContainer'", LinearLayout.class);
    target.mImageGenericActivity = Utils.findRequiredViewAsType(source, R.id.image_generic_activity, "field 'mImageGenericActivity'", ImageView.class);
    target.mPostStatusViewStub = Utils.findRequiredViewAsType(source, R.id.view_stub_post_status, "field 'mPostStatusViewStub'", ViewStub.class);
    target.mReplyPostContainer = Utils.findRequiredViewAsType(source, R.id.container_reply_post, "field 'mReplyPostContainer'", LinearLayout.class);
    target.mReplyInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_reply_info, "field 'mReplyInfoTextView'", TextView.class);
    // mItemDivider is declared as a plain View, so no type check is done.
    target.mItemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");
    target.mReplyFooterContainer = Utils.findRequiredViewAsType(source, R.id.container_reply_footer, "field 'mReplyFooterContainer'", LinearLayout.class);
    target.mReplyTextView = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'mReplyTextView'", TextView.class);
    target.mTextVoteCount = Utils.findRequiredViewAsType(source, R.id.text_vote_count, "field 'mTextVoteCount'", TextView.class);
    target.mTextViewVoteCount = Utils.findRequiredViewAsType(source, R.id.text_view_votes, "field 'mTextViewVoteCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityPostReplyViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the check above catches any repeat.
    this.target = null;

    target.mUserThumbImageView = null;
    target.mImageUpvote = null;
    target.mImageDownVote = null;
    target.mReplyInfoContainer = null;
    target.mImageGenericActivity = null;
    target.mPostStatusViewStub = null;
    target.mReplyPostContainer = null;
    target.mReplyInfoTextView = null;
    target.mItemDivider = null;
    target.mReplyFooterContainer = null;
    target.mReplyTextView = null;
    target.mTextVoteCount = null;
    target.mTextViewVoteCount = null;

    // Base fields are cleared last.
    super.unbind();
  }
}
