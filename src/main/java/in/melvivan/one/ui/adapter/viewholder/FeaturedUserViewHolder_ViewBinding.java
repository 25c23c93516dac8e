/*
 * Wires the six views of a featured-user item (avatar, display name, reputation line, bio,
 * verified badge and follow button) into the holder by id, and nulls them again on unbind. The
 * holder's constructor calls setOnClickListener on several of these fields right after binding, so
 * every lookup here must succeed first. Each lookup fails fast if its id is absent or the view has
 * a different type.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.melvivan.one.R;

public class FeaturedUserViewHolder_ViewBinding implements Unbinder {
  private FeaturedUserViewHolder target;

  public FeaturedUserViewHolder_ViewBinding(FeaturedUserViewHolder target, View source) {
    this.target = target;

    target.mUserThumbImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_user_avatar, "field 'mUserThumbImageView'", ImageView.class);
    target.mUserNameTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_display_name, "field 'mUserNameTextView'", TextView.class);
    target.mReputationTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_user_meta, "field 'mReputationTextView'", TextView.class);
    target.mUserBioTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_user_bio, "field 'mUserBioTextView'", TextView.class);
    target.mVerifiedUserImageView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_verified_user, "field 'mVerifiedUserImageView'", ImageView.class);
    // Looked up as an ImageButton to match the holder's field type, so a plain ImageView under
    // this id would fail the type check.
    target.mFollowUserButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_button_follow_user, "field 'mFollowUserButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    FeaturedUserViewHolder target = this.target;
    // Clearing target before the fields makes unbind single-use: a second call throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserThumbImageView = null;
    target.mUserNameTextView = null;
    target.mReputationTextView = null;
    target.mUserBioTextView = null;
    target.mVerifiedUserImageView = null;
    target.mFollowUserButton = null;
  }
}
