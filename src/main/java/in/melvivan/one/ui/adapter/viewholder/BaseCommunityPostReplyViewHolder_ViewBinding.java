/*
 * Wires a BaseCommunityPostReplyViewHolder to its layout. The constructor looks up each bound view
 * by id in the root and stores it in the holder's field, and unbind sets every field back to null.
 * Once unbind has run, the holder's view fields must not be used.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class BaseCommunityPostReplyViewHolder_ViewBinding implements Unbinder {
  private BaseCommunityPostReplyViewHolder target;

  public BaseCommunityPostReplyViewHolder_ViewBinding(BaseCommunityPostReplyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when its id is missing from the layout or the view is of another
    // type, and the message names the field.
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", TextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mQuotedPostContainer = Utils.findRequiredViewAsType(source, R.id.container_quoted_post, "field 'mQuotedPostContainer'", LinearLayout.class);
    target.mQuoteUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_title, "field 'mQuoteUserNameTextView'", TextView.class);
    target.mQuoteDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_quote_description, "field 'mQuoteDescriptionTextView'", TextView.class);
    target.mQuoteThumbnailImageView = Utils.findRequiredViewAsType(source, R.id.image_quote_thumb, "field 'mQuoteThumbnailImageView'", ImageView.class);
    target.mPostSnippetTextView = Utils.findRequiredViewAsType(source, R.id.text_post_snippet, "field 'mPostSnippetTextView'", TextView.class);
    target.mDraftPostContainer = Utils.findRequiredViewAsType(source, R.id.container_draft_post, "field 'mDraftPostContainer'", LinearLayout.class);
    target.mOverflowImageView = Utils.findRequiredViewAsType(source, R.id.image_overflow, "field 'mOverflowImageView'", ImageView.class);
    target.mLikeContainer = Utils.findRequiredViewAsType(source, R.id.container_like, "field 'mLikeContainer'", LinearLayout.class);
    // The ripple container is the only optional lookup, so its field becomes null, rather than
    // failing, when the layout lacks container_ripple.
    target.mRippleContainer = Utils.findOptionalViewAsType(source, R.id.container_ripple, "field 'mRippleContainer'", LinearLayout.class);
    // Must be a MaterialTextView, to match the field type.
    target.mTextViewEdited = Utils.findRequiredViewAsType(source, R.id.text_view_edited, "field 'mTextViewEdited'", MaterialTextView.class);
  }

  @Override
  public void unbind() {
    BaseCommunityPostReplyViewHolder target = this.target;
    // Unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the holder no longer points into the layout.
    target.mUserNameTextView = null;
    target.mTimeStampTextView = null;
    target.mQuotedPostContainer = null;
    target.mQuoteUserNameTextView = null;
    target.mQuoteDescriptionTextView = null;
    target.mQuoteThumbnailImageView = null;
    target.mPostSnippetTextView = null;
    target.mDraftPostContainer = null;
    target.mOverflowImageView = null;
    target.mLikeContainer = null;
    target.mRippleContainer = null;
    target.mTextViewEdited = null;
  }
}
