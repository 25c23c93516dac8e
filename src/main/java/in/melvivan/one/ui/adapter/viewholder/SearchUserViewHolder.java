/*
 * Shows one user from the search results as a row with a name, private and verified marks, a
 * follower count and an avatar. Taps on the follow button or on the row go to a
 * SearchUserListener. bind stores the SearchData so that onClick can return it along with the
 * current adapter position. The avatar comes from the thumbnail URL, or else a letter drawable of
 * the display name, or else a default image, in that order. bind hides the follow button every
 * time it runs.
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
import com.google.android.material.textview.MaterialTextView;

import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.AvatarImageLoader;
import in.melvivan.one.util.ImageLoader;
import com.amulyakhare.textdrawable.TextDrawable;
import palette.ColorPalette;

public class SearchUserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface SearchUserListener {
        void onFollowClick(SearchData searchData, int position);
        void onProfileCardClick(SearchData searchData, int position);
    }

    /**
     * May be null, in which case onClick ignores every tap.
     */
    private SearchUserListener listener;

    /**
     * Latest bound item, which onClick reads back. It is null before the first bind.
     */
    private SearchData searchData;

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

    @BindView(R.id.button_follow_user)
    MaterialButton mFollowUserButton;

    public SearchUserViewHolder(View itemView, SearchUserListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listener = listener;

        // The follow button and the whole row share one handler, which splits on view id.
        mFollowUserButton.setOnClickListener(this);
        itemView.setOnClickListener(this);
    }

    public void bind(SearchData searchData){
        this.searchData = searchData;

        SourceData source = searchData.getSource();

        // Hidden on every bind; nothing in this class makes it visible again.
        mFollowUserButton.setVisibility(View.GONE);

        mUserNameTextView.setText(source.getUsername());

        // getVisibility() can be null, and null counts as not private.
        if (source.getVisibility() != null && source.getVisibility() == 1) {
            mPrivateUserImageView.setVisibility(View.VISIBLE);

        } else {
            mPrivateUserImageView.setVisibility(View.GONE);
        }

        // The verified mark is handed to AvatarImageLoader together with the source's qualified
        // value.
        AvatarImageLoader.setVerifiedIcon(mVerifiedUserImageView, source.getQualified());

        // A count of zero or less hides the line. Otherwise the plural resource picks its form
        // from the count and formats the same number; in English, 1 picks the "one" form and 250
        // the "other" form.
        if (source.getNumFollowers() > 0) {
            mNumFollowersTextView.setText(mNumFollowersTextView.getResources().getQuantityString(
                    R.plurals.num_followers, source.getNumFollowers(), source.getNumFollowers()));
            mNumFollowersTextView.setVisibility(View.VISIBLE);

        } else {
            mNumFollowersTextView.setVisibility(View.GONE);
        }

        // A null or empty thumbnail URL falls back to a 45dp letter avatar built from the full
        // name, not from the user name shown above, or to the default avatar when that is empty.
        if (!TextUtils.isEmpty(source.getThumbUrl())){
            // Glide loads the thumbnail center-cropped, showing the plain background colour while
            // loading and the default avatar if the load fails.
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext()
                    .getApplicationContext())
                    .load(source.getThumbUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);

        } else if (TextUtils.isEmpty(source.getDisplayName())) {
            mUserThumbImageView.setImageResource(R.drawable.avatar_profile);

        } else {

            // Round placeholder showing the first letter of the name
            TextDrawable materialResourceDrawable =  TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45))
                    .height(NumberUtils.systemDpToPx(45))
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(source.getDisplayName().substring(0,1),
                            ColorPalette.Companion.getInstance().colorFor(source.getDisplayName()));

            // A display name such as "zen" gives a round "Z" on the ColorPalette colour for the
            // whole name. The 45dp size is converted to pixels with NumberUtils.systemDpToPx.
            mUserThumbImageView.setImageDrawable(materialResourceDrawable);
        }
    }

    @Override
    public void onClick(View v) {

        if (listener != null) {

            // The follow button handles its own click, so the row callback never fires for the
            // same tap. The position can be RecyclerView.NO_POSITION if the item has been removed.
            if (v.getId() == R.id.button_follow_user) {
                listener.onFollowClick(searchData, getAdapterPosition());

            } else {
                listener.onProfileCardClick(searchData, getAdapterPosition());
            }
        }
    }
}
