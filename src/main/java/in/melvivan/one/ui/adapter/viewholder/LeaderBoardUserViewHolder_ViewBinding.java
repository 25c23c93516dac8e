/*
 * Connects the five view fields of LeaderBoardUserViewHolder to views in a row layout and later
 * disconnects them. The constructor fills each field by id from the source view. unbind nulls them
 * again and can run only once per binding.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import in.melvivan.one.R;

public class LeaderBoardUserViewHolder_ViewBinding implements Unbinder {
    private LeaderBoardUserViewHolder target;

    public LeaderBoardUserViewHolder_ViewBinding(LeaderBoardUserViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type. The quoted field name
        // appears in the error raised when a required view is absent.
        target.mUserThumbImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_user_thumb, "field 'mUserThumbImageView'", ImageView.class);
        target.mDisplayNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_display_name, "field 'mDisplayNameTextView'", TextView.class);
        target.mUserNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'mUserNameTextView'", TextView.class);
        target.mReputationCountTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_reputation_count, "field 'mReputationCountTextView'", TextView.class);
        target.mFollowUserButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_follow_user, "field 'mFollowUserButton'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        LeaderBoardUserViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of silently doing nothing, and
        // the nulling below drops the holder's references to the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserThumbImageView = null;
        target.mDisplayNameTextView = null;
        target.mUserNameTextView = null;
        target.mReputationCountTextView = null;
        target.mFollowUserButton = null;
    }
}
