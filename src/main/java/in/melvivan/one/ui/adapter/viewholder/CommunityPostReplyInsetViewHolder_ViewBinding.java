/*
 * Binds the three views specific to the inset reply on top of the base reply binding. The base
 * constructor looks up the shared views first, then this class adds the divider, container and
 * avatar. unbind clears these three and then calls the base unbind.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.one.R;
import butterknife.internal.Utils;

public class CommunityPostReplyInsetViewHolder_ViewBinding extends BaseCommunityPostReplyViewHolder_ViewBinding {
    /**
     * The field is typed as the subclass so that unbind can reach the inset-only fields. It is
     * kept apart from the base class's own reference.
     */
    private CommunityPostReplyInsetViewHolder target;

    public CommunityPostReplyInsetViewHolder_ViewBinding(CommunityPostReplyInsetViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.mItemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'mItemDivider'");
        target.mReplyPostContainer = Utils.findRequiredViewAsType(source, R.id.container_reply_post, "field 'mReplyPostContainer'", LinearLayout.class);
        target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_avatar, "field 'mUserThumbImageView'", ShapeableImageView.class);
    }

    @Override
    public void unbind() {
        CommunityPostReplyInsetViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemDivider = null;
        target.mReplyPostContainer = null;
        target.mUserThumbImageView = null;
        // The base unbind runs last. A repeated call therefore throws at this class's guard before
        // it reaches the base.
        super.unbind();
    }
}
