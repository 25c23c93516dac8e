package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ImageLoader;

public class FeaturedUserViewHolder extends RecyclerView.ViewHolder  implements
        View.OnClickListener {

    @BindView(R.id.image_user_avatar) ImageView mUserThumbImageView;
    @BindView(R.id.text_display_name) TextView mUserNameTextView;
    @BindView(R.id.text_user_meta) TextView mReputationTextView;
    @BindView(R.id.text_user_bio) TextView mUserBioTextView;
    @BindView(R.id.image_verified_user) ImageView mVerifiedUserImageView;
    @BindView(R.id.image_button_follow_user) ImageButton mFollowUserButton;

    private PromotionUserListener listener;
    private int userId;
    private String userName = "";
    private String userHandle = "";
    private int followStatus;

    public FeaturedUserViewHolder(View itemView,
                                  app.viewholderscope.ViewHolderComponent component,
                                  PromotionUserListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        component.inject(this);

        this.listener = listener;

        mUserNameTextView.setOnClickListener(this);
        mReputationTextView.setOnClickListener(this);
        mFollowUserButton.setOnClickListener(this);
        mUserThumbImageView.setOnClickListener(this);

        itemView.setOnClickListener(this);
    }

    public void bind(int accountId, String displayName, String handle, String bio,
                     String imageUrl, int followStatus, int cumulativeReputation,
                     Integer verificationStatus,int accId) {

        this.userId = accountId;
        this.userName = displayName;
        this.userHandle = handle;
        this.followStatus = followStatus;

        mUserNameTextView.setText(displayName);

        mReputationTextView.setText(mUserNameTextView.getContext()
                .getResources().getString(R.string.label_reputation_count, "" + cumulativeReputation));

        // Collapse runs of line breaks into a single space
        mUserBioTextView.setText(bio.replaceAll(
                "\\u000D\\u000A|[\\u000A\\u000B\\u000C\\u000D\\u0085\\u2028\\u2029]{2,}", " "));

        AvatarImageLoader.setVerifiedIcon(mVerifiedUserImageView, verificationStatus);

        if (followStatus == 1) {
            mFollowUserButton.setImageResource(R.drawable.ic_new_account_check_24dp);
            mFollowUserButton.setColorFilter(ContextCompat.getColor(
                    mFollowUserButton.getContext(), R.color.color_tint_active));
        } else { // Default case
            mFollowUserButton.setImageResource(R.drawable.ic_new_account_plus_24dp);
            mFollowUserButton.setColorFilter(ContextCompat.getColor(
                    mFollowUserButton.getContext(), R.color.color_accent));
        }
        mFollowUserButton.setVisibility(accountId == accId ? View.INVISIBLE : View.VISIBLE);

        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader
                    .getRequestManagerFromContext(mUserThumbImageView.getContext()
                            .getApplicationContext())
                    .load(imageUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);
        } else {
            // Fall back to a drawable showing the first letter of the name
            com.amulyakhare.textdrawable.TextDrawable drawable = com.amulyakhare.textdrawable.TextDrawable
                    .builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(75))
                    .height(NumberUtils.systemDpToPx(75))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(displayName.substring(0, 1), com.amulyakhare.textdrawable.util.ColorGenerator
                            .MATERIAL
                            .getColor(displayName));
            mUserThumbImageView.setImageDrawable(drawable);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            switch (v.getId()) {
                case R.id.image_button_follow_user:
                    listener.onPromotionFollowUserClick(userId, userName, userHandle,
                            followStatus, getAdapterPosition());
                    break;
                case R.id.image_user_avatar:
                case R.id.text_display_name:
                case R.id.text_user_name:
                    listener.onPromotionUserClick(userId, userName, userHandle,
                             getAdapterPosition());
                    break;
                default:
                    listener.onPromotionUserCardClick(userId, userName, userHandle,
                            getAdapterPosition());
                    break;
            }
        }
    }

    public interface PromotionUserListener {
        void onPromotionFollowUserClick(int userId, String userName, String userHandle,
                                        int followStatus, int position);
        void onPromotionUserClick(int userId, String userName, String userHandle, int position);
        void onPromotionUserCardClick(int userId, String userName, String userHandle, int position);
    }
}
