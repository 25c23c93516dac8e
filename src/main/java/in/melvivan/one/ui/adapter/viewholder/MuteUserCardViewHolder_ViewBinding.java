/*
 * Attaches the six view fields of MuteUserCardViewHolder to a row's views and detaches them. The
 * constructor looks each one up by id with its expected type, including the MaterialTextView for
 * the name and the ImageButton for muting. unbind nulls every field and works once per binding.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textview.MaterialTextView;

import in.melvivan.one.R;

public class MuteUserCardViewHolder_ViewBinding implements Unbinder {
    private MuteUserCardViewHolder target;

    public MuteUserCardViewHolder_ViewBinding(MuteUserCardViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is absent or the view cannot be
        // cast to the field's type.
        target.mUserThumbImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
        target.mUserNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", MaterialTextView.class);
        target.mPrivateUserImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_private_user, "field 'mPrivateUserImageView'", ImageView.class);
        target.mVerifiedUserImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
        target.mNumFollowersTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_num_followers, "field 'mNumFollowersTextView'", TextView.class);
        target.mMuteUserButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_button_mute_user, "field 'mMuteUserButton'", ImageButton.class);
    }

    @Override
    public void unbind() {
        MuteUserCardViewHolder target = this.target;
        // target is cleared before the fields, so calling unbind again throws instead of nulling a
        // holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserThumbImageView = null;
        target.mUserNameTextView = null;
        target.mPrivateUserImageView = null;
        target.mVerifiedUserImageView = null;
        target.mNumFollowersTextView = null;
        target.mMuteUserButton = null;
    }
}
