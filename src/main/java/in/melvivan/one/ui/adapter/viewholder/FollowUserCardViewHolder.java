/*
 * Renders one user row in a RecyclerView list and turns taps on it into calls on a
 * FollowUserCardListener. The constructor binds the view fields through ButterKnife, runs
 * injection through the ViewHolderComponent and registers the holder as the click handler for the
 * thumbnail, both buttons, the overflow icon and the whole row. Each bind stores the user and list
 * type and then shows or hides the reaction icon, overflow icon, buttons and bio on every path, so
 * a recycled holder keeps nothing from its previous row. onClick reads those stored fields to pick
 * a listener method, so bind must run before any tap is handled.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.DateFormatUtil;
import in.melvivan.one.util.ImageLoader;

import java.text.NumberFormat;
import java.util.Locale;

public class FollowUserCardViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    @BindView(R.id.image_user_thumb)
    ImageView mUserThumbImageView;
    @BindView(R.id.image_reaction_icon)
    ImageView mImageReactionIcon;
    @BindView(R.id.text_user_name)
    MaterialTextView mUserNameTextView;
    @BindView(R.id.image_private_user)
    ImageView mPrivateUserImageView;
    @BindView(R.id.image_verified_user)
    ImageView mVerifiedUserImageView;
    @BindView(R.id.text_num_followers)
    TextView mNumFollowersTextView;
    @BindView(R.id.text_author_bio)
    TextView mAuthorBioTextView;
    @BindView(R.id.button_follow_user)
    MaterialButton mFollowUserButton;
    @BindView(R.id.button_delete_follow_request)
    MaterialButton mDeleteFollowRequestButton;
    @BindView(R.id.image_over_flow)
    ImageView mOverFlowImageView;

    CacheSharedPreferences cachePrefs;

    /**
     * Kept from the latest bind so that onClick and the popup menu callback act on the row
     * currently on screen.
     */
    private UserData user;
    private FollowUserCardListener listener;
    /**
     * Also drives the pending-request test in onClick, which must match the test bind used to
     * label the follow button.
     */
    private int listType;

    /**
     * The listener may be null, and onClick then ignores every tap.
     */
    public FollowUserCardViewHolder(View itemView, ViewHolderComponent component, FollowUserCardListener listener) {
        super(itemView);
        // Must come before the setOnClickListener calls below, because it is what assigns the view
        // fields they use.
        ButterKnife.bind(this, itemView);
        component.inject(this);
        this.listener = listener;
        // The thumbnail has no case of its own in onClick, so a thumbnail tap and a tap anywhere
        // else on the row both reach onUserCardClick.
        mUserThumbImageView.setOnClickListener(this);
        mFollowUserButton.setOnClickListener(this);
        mDeleteFollowRequestButton.setOnClickListener(this);
        mOverFlowImageView.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    /**
     * The follow button is hidden when the row's userId equals sessionUserId. The overflow icon
     * needs sessionUserId to equal pageUserId. A true showReaction shows the reaction icon and
     * also hides the bio line.
     */
    public void bind(UserData user, int sessionUserId, int listType, int pageUserId, boolean showReaction) {
        this.user = user;
        this.listType = listType;

        if (showReaction) {
            mImageReactionIcon.setVisibility(View.VISIBLE);
            // A reactionType of 1 picks the upvote drawable, and any other value picks the dislike
            // drawable.
            mImageReactionIcon.setImageResource((user.reactionType() == 1) ? R.drawable.ic_new_upvote_fill_20dp_blue_round : R.drawable.reaction_icon_dislike_selected);
        } else
            mImageReactionIcon.setVisibility(View.GONE);

        mUserNameTextView.setText(this.user.username());
        mPrivateUserImageView.setVisibility((this.user.privateFlag() == 1) ? View.VISIBLE : View.GONE);
        AvatarImageLoader.setVerifiedIcon(mVerifiedUserImageView, this.user.state());
        // the overflow menu is only offered on the session user's own list of type 152
        mOverFlowImageView.setVisibility((listType == 152 && sessionUserId == pageUserId) ? View.VISIBLE : View.GONE);

        // pending follow request: offer accept and delete
        if (listType == 157 && user.followStatus() == 2) {
            // Accept is left unselected while delete is selected, so the two buttons get different
            // state-driven looks.
            mFollowUserButton.setText(mFollowUserButton.getResources().getString(R.string.label_button_accept));
            mFollowUserButton.setSelected(false);
            mFollowUserButton.setVisibility(View.VISIBLE);
            mDeleteFollowRequestButton.setSelected(true);
            mDeleteFollowRequestButton.setVisibility(View.VISIBLE);

        } else {
            // Levels 1 and 2 (following, requested) select the button and any other level leaves
            // it unselected with the Follow label. The three branches differ only in that flag and
            // the text. For example, level 2 gives a selected button reading Requested.
            if (user.userId() != sessionUserId) {
                if (user.level() == 1) {
                    mFollowUserButton.setCheckable(false);
                    mFollowUserButton.setSelected(true);
                    mFollowUserButton.refreshDrawableState();
                    mFollowUserButton.setText(mFollowUserButton.getResources().getString(R.string.label_button_following));
                } else if (user.level() == 2) {
                    mFollowUserButton.setCheckable(false);
                    mFollowUserButton.setSelected(true);
                    mFollowUserButton.refreshDrawableState();
                    mFollowUserButton.setText(mFollowUserButton.getResources().getString(R.string.label_button_requested));
                } else {
                    mFollowUserButton.setCheckable(false);
                    mFollowUserButton.setSelected(false);
                    mFollowUserButton.refreshDrawableState();
                    mFollowUserButton.setText(mFollowUserButton.getResources().getString(R.string.label_button_follow));
                }
                mFollowUserButton.setVisibility(View.VISIBLE);

            } else {
                // The viewer's own row offers no follow action.
                mFollowUserButton.setVisibility(View.GONE);
            }
            // The delete button belongs only to the pending-request case, so every other path
            // hides it, including on recycled holders.
            mDeleteFollowRequestButton.setVisibility(View.GONE);
        }

        // A non-empty thumbUrl is loaded with a placeholder color while loading and the
        // avatar_profile drawable on failure. Otherwise a 45dp round letter avatar is drawn, whose
        // color depends on the username. That path expects a non-empty username because it takes
        // the first character.
        if (!TextUtils.isEmpty(user.thumbUrl())) {
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
                    .load(user.thumbUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);
        } else {
            // no thumbnail: draw the first letter of the user name on a colored background
            com.amulyakhare.textdrawable.TextDrawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45))
                    .height(NumberUtils.systemDpToPx(45))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(user.username().substring(0, 1),
                            com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(user.username()));
            mUserThumbImageView.setImageDrawable(drawable);
        }

        // The line under the name depends on listType. 804 shows a pluralised post count. 802 with
        // a non-null memberSince shows the date as dd/MM/yy. Every other case, including 802
        // without a date, shows flags with US digit grouping, so 12345 becomes "12,345".
        if (listType == 804) {
            String text = mNumFollowersTextView.getResources().getQuantityString(R.plurals.message_posts, user.numPosts(), user.numPosts());
            mNumFollowersTextView.setText(text);
        } else if (listType == 802 && user.memberSince() != null) {
            mNumFollowersTextView.setText(mNumFollowersTextView.getResources().getString(R.string.label_text_members_since, DateFormatUtil.formatDateFromPattern("dd/MM/yy", user.memberSince())));
        } else {
            mNumFollowersTextView.setText(mNumFollowersTextView.getContext().getResources().getString(R.string.label_reputation_count, NumberFormat.getNumberInstance(Locale.US).format(user.flags())));
        }

        // firstName is shown only when it is non-empty and no reaction icon is shown.
        if (!TextUtils.isEmpty(user.firstName()) && !showReaction) {
            mAuthorBioTextView.setText(user.firstName());
            mAuthorBioTextView.setVisibility(View.VISIBLE);
        } else {
            mAuthorBioTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the id of the tapped view. The position is read at tap time rather than at
     * bind time, so it follows later moves in the adapter and can be RecyclerView.NO_POSITION
     * while the item is being removed.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case R.id.image_over_flow:
                    // A new menu anchored to the overflow icon is built on each tap.
                    PopupMenu popupMenu = new PopupMenu(mOverFlowImageView.getContext(), mOverFlowImageView);
                    popupMenu.getMenuInflater().inflate(R.menu.menu_follower_card_over_flow, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(this::onRemoveFollowerMenuClick);
                    popupMenu.show();
                    break;

                case R.id.button_follow_user:
                    // The accept and follow roles share one button id, so the same pending-request
                    // test as in bind chooses between confirming and following.
                    if (listType == 157 && user.followStatus() == 2) {
                        listener.onConfirmFollowRequest(user, getAdapterPosition());
                    } else {
                        listener.onFollowUserClick(user, getAdapterPosition());
                    }
                    break;

                case R.id.button_delete_follow_request:
                    listener.onDeleteFollowRequest(user, getAdapterPosition());
                    break;

                default:
                    listener.onUserCardClick(user, getAdapterPosition());
            }
        }
    }

    /**
     * Returns true to consume the click only for the remove-follower item. Any other item, or a
     * null listener, returns false.
     */
    private boolean onRemoveFollowerMenuClick(MenuItem menuItem) {
        if (listener != null && menuItem.getItemId() == R.id.menu_item_remove_follower) {
            listener.onRemoveFollowerClick(user);
            return true;
        }
        return false;
    }

    /**
     * Receives the row's user and, except for removal, its adapter position at the moment of the
     * tap.
     */
    public interface FollowUserCardListener {
        void onUserCardClick(UserData user, int position);

        void onFollowUserClick(UserData user, int position);

        void onDeleteFollowRequest(UserData user, int position);

        void onConfirmFollowRequest(UserData user, int position);

        void onRemoveFollowerClick(UserData user);
    }
}
