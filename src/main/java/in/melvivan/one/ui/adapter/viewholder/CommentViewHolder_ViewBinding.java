/*
 * Connects a CommentViewHolder to the views of one comment row and later detaches them. The
 * constructor looks up each view by id in the given root and stores it in the holder's field.
 * unbind clears those fields and may run only once.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class CommentViewHolder_ViewBinding implements Unbinder {
  private CommentViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent from source or
   * its view is not of the requested class. The layout must therefore supply all nine views with
   * these types before the holder can be used.
   */
  public CommentViewHolder_ViewBinding(CommentViewHolder target, View source) {
    this.target = target;

    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_message, "field 'mMessageTextView'", TextView.class);
    target.mAuthorImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mAuthorImageView'", ImageView.class);
    target.mDraftPostContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_post, "field 'mDraftPostContainer'", LinearLayout.class);
    target.mRippleContainer = Utils.findRequiredViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mReplyTextView = Utils.findRequiredViewAsType(source, R.id.text_reply, "field 'mReplyTextView'", TextView.class);
    target.mNumLikesTextView = Utils.findRequiredViewAsType(source, R.id.text_num_likes, "field 'mNumLikesTextView'", TextView.class);
    target.mLikeImageView = Utils.findRequiredViewAsType(source, R.id.image_like, "field 'mLikeImageView'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The back reference is cleared before the fields, so a second unbind call hits the check
    // above and throws instead of silently doing nothing.
    this.target = null;

    target.mUserNameTextView = null;
    target.mMessageTextView = null;
    target.mAuthorImageView = null;
    target.mDraftPostContainer = null;
    target.mRippleContainer = null;
    target.mTimeStampTextView = null;
    target.mReplyTextView = null;
    target.mNumLikesTextView = null;
    target.mLikeImageView = null;
  }
}
