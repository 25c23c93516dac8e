/*
 * Connects the holder's annotated view fields to the views in the row layout and clears them
 * again. The constructor looks up each id in the source view. findRequiredViewAsType fails when a
 * view is missing or has another type, and the quoted field name goes into the error message.
 * unbind nulls every field and the stored target, so the holder no longer refers to the views. A
 * second unbind throws IllegalStateException.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class FollowUserCardViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. Null marks the bindings as cleared.
     */
    private FollowUserCardViewHolder target;

    public FollowUserCardViewHolder_ViewBinding(FollowUserCardViewHolder target, View source) {
        this.target = target;

        // Each id here must match the @BindView id on the same field, or the holder's fields point
        // at the wrong views.
        target.mUserThumbImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
        target.mImageReactionIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_reaction_icon, "field 'mImageReactionIcon'", ImageView.class);
        target.mUserNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
        target.mPrivateUserImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_private_user, "field 'mPrivateUserImageView'", ImageView.class);
        target.mVerifiedUserImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
        target.mNumFollowersTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_num_followers, "field 'mNumFollowersTextView'", TextView.class);
        target.mAuthorBioTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_author_bio, "field 'mAuthorBioTextView'", TextView.class);
        target.mFollowUserButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_follow_user, "field 'mFollowUserButton'", MaterialButton.class);
        target.mDeleteFollowRequestButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_delete_follow_request, "field 'mDeleteFollowRequestButton'", MaterialButton.class);
        target.mOverFlowImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_over_flow, "field 'mOverFlowImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying the target to a local lets this.target be cleared before the fields are nulled.
        FollowUserCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserThumbImageView = null;
        target.mImageReactionIcon = null;
        target.mUserNameTextView = null;
        target.mPrivateUserImageView = null;
        target.mVerifiedUserImageView = null;
        target.mNumFollowersTextView = null;
        target.mAuthorBioTextView = null;
        target.mFollowUserButton = null;
        target.mDeleteFollowRequestButton = null;
        target.mOverFlowImageView = null;
    }
}
