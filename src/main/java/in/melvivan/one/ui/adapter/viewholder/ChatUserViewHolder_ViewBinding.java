/*
 * Attaches the six views of a chat list row to the fields of a ChatUserViewHolder by resource ID,
 * and clears them again on unbind.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;

public class ChatUserViewHolder_ViewBinding implements Unbinder {
  private ChatUserViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if its ID is missing from
   * source or holds a view of another class.
   */
  public ChatUserViewHolder_ViewBinding(ChatUserViewHolder target, View source) {
    this.target = target;

    target.mChatterThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_chatter_thumb, "field 'mChatterThumbImageView'", ShapeableImageView.class);
    target.mChatterNameTextView = Utils.findRequiredViewAsType(source, R.id.text_chatter_name, "field 'mChatterNameTextView'", TextView.class);
    target.mLastChatMetaTextView = Utils.findRequiredViewAsType(source, R.id.text_last_chat_meta, "field 'mLastChatMetaTextView'", TextView.class);
    target.mTimeStampTextView = Utils.findRequiredViewAsType(source, R.id.text_time_stamp, "field 'mTimeStampTextView'", TextView.class);
    target.mUnReadCountTextView = Utils.findRequiredViewAsType(source, R.id.text_unread_count, "field 'mUnReadCountTextView'", TextView.class);
    // The verified icon must be an AppCompatImageView, or a subclass of it, in the layout for this
    // typed lookup to pass.
    target.mImageUserQualification = Utils.findRequiredViewAsType(source, R.id.image_user_qualification, "field 'mImageUserQualification'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ChatUserViewHolder target = this.target;
    // Unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatterThumbImageView = null;
    target.mChatterNameTextView = null;
    target.mLastChatMetaTextView = null;
    target.mTimeStampTextView = null;
    target.mUnReadCountTextView = null;
    target.mImageUserQualification = null;
  }
}
