/*
 * Binds the follow-request icon and the count text into the holder by id, and clears them on
 * unbind. No listeners are set here, because the holder registers its own click listener on the
 * item view. unbind therefore only nulls two fields, and it throws if the bindings were already
 * cleared.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class FollowRequestsCardViewHolder_ViewBinding implements Unbinder {
  private FollowRequestsCardViewHolder target;

  public FollowRequestsCardViewHolder_ViewBinding(FollowRequestsCardViewHolder target,
      View source) {
    this.target = target;

    target.mFollowRequestsImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_follow_request, "field 'mFollowRequestsImageView'", ImageView.class);
    target.mChatRequestsTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_requests_count, "field 'mChatRequestsTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowRequestsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowRequestsImageView = null;
    target.mChatRequestsTextView = null;
  }
}
