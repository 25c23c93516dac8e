/*
 * Connects a SearchUserViewHolder to its layout. The constructor finds the thumbnail, the name,
 * the private and verified icons, the follower count and the follow button by id and stores them
 * in the holder. unbind sets those six fields back to null.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class SearchUserViewHolder_ViewBinding implements Unbinder {
    private SearchUserViewHolder target;

    /**
     * Each lookup fails straight away if the view is missing or has another type, naming the field
     * in its message. A layout mismatch therefore shows up when the holder is built, not later in
     * bind.
     */
    public SearchUserViewHolder_ViewBinding(SearchUserViewHolder target, View source) {
        this.target = target;

        target.mUserThumbImageView = Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
        target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
        target.mPrivateUserImageView = Utils.findRequiredViewAsType(source, R.id.image_private_user, "field 'mPrivateUserImageView'", ImageView.class);
        target.mVerifiedUserImageView = Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
        target.mNumFollowersTextView = Utils.findRequiredViewAsType(source, R.id.text_num_followers, "field 'mNumFollowersTextView'", TextView.class);
        target.mFollowUserButton = Utils.findRequiredViewAsType(source, R.id.button_follow_user, "field 'mFollowUserButton'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        SearchUserViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException. target is set to null before the fields
        // are cleared, so any later call sees the cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserThumbImageView = null;
        target.mUserNameTextView = null;
        target.mPrivateUserImageView = null;
        target.mVerifiedUserImageView = null;
        target.mNumFollowersTextView = null;
        target.mFollowUserButton = null;
    }
}
