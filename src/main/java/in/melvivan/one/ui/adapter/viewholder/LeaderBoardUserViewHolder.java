/*
 * Shows one leaderboard row: display name, an at-prefixed user name, a number formatted with US
 * digit grouping, a follow button and an avatar. The adapter creates the holder with a listener,
 * then calls bind for each row. bind stores the row's LeaderData so the click handler can hand the
 * same object back, together with the current adapter position. The follow button and the whole
 * row share one click handler, which tells them apart by view id.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;

import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

import java.text.NumberFormat;
import java.util.Locale;

public class LeaderBoardUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Callbacks for the row. Both receive the item last passed to bind and the position at the
     * moment of the click.
     */
    public interface LeaderBoardUserListener {
        void onLeaderBoardUserClick(LeaderData leaderData, int position);

        void onLeaderBoardFollowUserClick(LeaderData leaderData, int position);
    }

    private LeaderBoardUserListener listener;

    /**
     * Set by bind and read by onClick; null until the first bind.
     */
    private LeaderData leaderData;

    @BindView(R.id.image_user_thumb)
    ImageView mUserThumbImageView;

    @BindView(R.id.text_display_name)
    TextView mDisplayNameTextView;

    @BindView(R.id.text_user_name)
    TextView mUserNameTextView;

    @BindView(R.id.text_reputation_count)
    TextView mReputationCountTextView;

    @BindView(R.id.button_follow_user)
    MaterialButton mFollowUserButton;


    public LeaderBoardUserViewHolder(View itemView, LeaderBoardUserListener listener) {
        super(itemView);
        // Views must be bound before the listeners below are attached, since mFollowUserButton is
        // null until then.
        ButterKnife.bind(this, itemView);
        this.listener = listener;

        mFollowUserButton.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    public void bind(LeaderData leaderData, int currentUserId) {
        this.leaderData = leaderData;

        mDisplayNameTextView.setText(leaderData.getDisplayName());
        mUserNameTextView.setText(mUserNameTextView.getContext().getString(R.string.label_at_user_name, this.leaderData.getUsername()));

        // The reputation text view shows getPosition, grouped with US separators whatever the
        // device locale, e.g. 12345 becomes 12,345.
        mReputationCountTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(leaderData.getPosition()));

        // A reputation value of exactly 1 selects the following label and the selected state; any
        // other value shows follow.
        mFollowUserButton.setText(mFollowUserButton.getContext().getResources().getString((leaderData.getReputation() == 1) ?
                R.string.label_button_following : R.string.label_button_follow));
        mFollowUserButton.setSelected(leaderData.getReputation() == 1);
        // INVISIBLE rather than GONE keeps the button's space in the layout on the current user's
        // own row.
        mFollowUserButton.setVisibility(leaderData.getUserId() != currentUserId ? View.VISIBLE : View.INVISIBLE);


        // In the else branch the display name must be non-empty, since its first character is
        // taken with substring(0, 1) for the letter avatar.
        if (!TextUtils.isEmpty(this.leaderData.getThumbUrl())) {
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
                    .load(this.leaderData.getThumbUrl())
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
                    .endConfig().buildRound(leaderData.getDisplayName().substring(0, 1), com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(leaderData.getDisplayName()));
            // Clearing the image request first stops a load still pending from this recycled
            // holder's previous row from later replacing the letter drawable.
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
                    .clear(mUserThumbImageView);
            mUserThumbImageView.setImageDrawable(placeholder);
        }

    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Any view other than the follow button, in practice the row itself, counts as a row
            // click. getAdapterPosition can be RecyclerView.NO_POSITION while updates are pending,
            // so listeners may receive -1.
            if (v.getId() != R.id.button_follow_user) {
                listener.onLeaderBoardUserClick(leaderData, getAdapterPosition());
            } else {
                listener.onLeaderBoardFollowUserClick(leaderData, getAdapterPosition());
            }
        }
    }
}
