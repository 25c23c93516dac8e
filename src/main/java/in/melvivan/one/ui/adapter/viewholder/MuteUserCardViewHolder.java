/*
 * Shows one user row for managing muted accounts: name, private and verified badges, follower
 * count, avatar, and a button whose icon reflects the notify status. The constructor binds the
 * views, lets the injection component fill the holder, and routes clicks from the avatar, the mute
 * button and the whole row into one handler. bind keeps the UserData so that handler can return it
 * to the listener with the current adapter position.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.data.api.model.UserData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ImageLoader;

import app.viewholderscope.ViewHolderComponent;
import app.ui.ThemeAttrs;

public class MuteUserCardViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public interface MuteUserCardListener {

        void onUserCardClick(UserData userData, int position);

        void onMuteUserClick(UserData userData, int position);
    }

    /**
     * Set by bind and passed back to the listener on click; null before the first bind.
     */
    private UserData userData;

    private MuteUserCardListener listener;

    @BindView(R.id.image_user_thumb)
    ImageView mUserThumbImageView;

    @BindView(R.id.text_user_name)
    MaterialTextView mUserNameTextView;

    @BindView(R.id.image_private_user)
    ImageView mPrivateUserImageView;

    @BindView(R.id.image_verified_user)
    ImageView mVerifiedUserImageView;

    @BindView(R.id.text_num_followers)
    TextView mNumFollowersTextView;

    @BindView(R.id.image_button_mute_user)
    ImageButton mMuteUserButton;

    public MuteUserCardViewHolder(View itemView, ViewHolderComponent viewHolderComponent,
                                  MuteUserCardListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        viewHolderComponent.inject(this);
        this.listener = listener;
        // The avatar gets its own click listener but is handled like the row, so tapping it
        // reports a user-card click as well.
        mUserThumbImageView.setOnClickListener(this);
        mMuteUserButton.setOnClickListener(this);
        itemView.setOnClickListener(this);

    }

    public void bind(UserData data) {
        this.userData = data;
        mUserNameTextView.setText(this.userData.username());
        // Only a privateFlag of exactly 1 shows the private image; otherwise GONE collapses its
        // space.
        mPrivateUserImageView.setVisibility((this.userData.privateFlag() == 1) ? View.VISIBLE : View.GONE);
        AvatarImageLoader.setVerifiedIcon(mVerifiedUserImageView, this.userData.state());
        // Without a thumbnail URL, the display name must be non-empty. Its first character becomes
        // the round letter avatar, which is sized 45 dp and coloured from the whole name.
        if (!TextUtils.isEmpty(this.userData.thumbUrl())) {
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
                    .load(this.userData.thumbUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);
        } else {
            // No thumbnail: draw the first letter of the display name instead
            com.amulyakhare.textdrawable.TextDrawable placeholder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45))
                    .height(NumberUtils.systemDpToPx(45))
                    .bold().useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig().buildRound(userData.displayName().substring(0, 1), com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(userData.displayName()));
            mUserThumbImageView.setImageDrawable(placeholder);
        }
        // Counts above zero use the plural resource with the count as both quantity and argument,
        // e.g. 1 picks the singular form. Zero or a negative count shows the no-followers label
        // instead.
        if (this.userData.numFollowers() > 0) {
            mNumFollowersTextView.setText(mNumFollowersTextView.getContext().getResources()
                    .getQuantityString(R.plurals.num_followers, this.userData.numFollowers(), this.userData.numFollowers()));
        } else
            mNumFollowersTextView.setText(mNumFollowersTextView.getContext().getResources()
                    .getString(R.string.label_no_followers_yet));

        // A notifyStatus of 1 shows the outlined bell in the secondary colour. Every other value
        // shows the notifications-off icon in the secondary tint.
        if (this.userData.notifyStatus() == 1) {
            mMuteUserButton.setImageResource(R.drawable.ic_outline_notifications_24);
            mMuteUserButton.setColorFilter(ThemeAttrs.getThemeColor(mMuteUserButton.getContext(), R.attr.colorSecondary));
        } else {
            mMuteUserButton.setImageResource(R.drawable.ic_action_notification_off_outline_24dp);
            mMuteUserButton.setColorFilter(ThemeAttrs.getThemeColor(mMuteUserButton.getContext(), R.attr.colorTintSecondary));
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Only the mute button goes to onMuteUserClick; the avatar and the row both go to
            // onUserCardClick. The position can be RecyclerView.NO_POSITION while updates are
            // pending.
            if (v.getId() == R.id.image_button_mute_user) {
                listener.onMuteUserClick(userData, getAdapterPosition());
            } else {
                listener.onUserCardClick(userData, getAdapterPosition());
            }
        }
    }
}
