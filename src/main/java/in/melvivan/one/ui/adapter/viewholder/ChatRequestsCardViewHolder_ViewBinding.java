/*
 * Binds the icon and count text of a chat requests card by resource ID when constructed, and sets
 * both fields back to null on unbind. Each ID must exist in the source layout. Unbind can run only
 * once, because it leaves target null and a second call then throws.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.melvivan.one.R;

public class ChatRequestsCardViewHolder_ViewBinding implements Unbinder {
  private ChatRequestsCardViewHolder target;

  public ChatRequestsCardViewHolder_ViewBinding(ChatRequestsCardViewHolder target, View source) {
    this.target = target;

    target.mChatRequestsImageView = Utils.findRequiredViewAsType(source, R.id.image_chat_request, "field 'mChatRequestsImageView'", ImageView.class);
    target.mChatRequestsTextView = Utils.findRequiredViewAsType(source, R.id.text_requests_count, "field 'mChatRequestsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatRequestsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatRequestsImageView = null;
    target.mChatRequestsTextView = null;
  }
}
