/*
 * Shows one reply inset under a post. The base class binds the shared reply content, then this
 * class shows or hides the divider and sets the author avatar. The avatar loads from the author's
 * image URL when one is present, or else is drawn as a letter tile. The constructor binds the
 * three annotated views and routes clicks on the avatar and the reply container to the holder
 * itself, which acts as a click listener through its base type.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.api.model.PostData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;
import palette.ColorPalette;
import com.amulyakhare.textdrawable.TextDrawable;

public class CommunityPostReplyInsetViewHolder extends BaseCommunityPostReplyViewHolder {

    /**
     * These three fields are filled by ButterKnife.bind in the constructor and are null until it
     * runs.
     */
    @BindView(R.id.image_user_avatar)
    ShapeableImageView mUserThumbImageView;

    @BindView(R.id.container_reply_post)
    LinearLayout mReplyPostContainer;

    @BindView(R.id.item_divider)
    View mItemDivider;

    public CommunityPostReplyInsetViewHolder(View itemView, PostReplyListener listener) {
        super(itemView, listener);
        // Binding must come before the listener calls below, which dereference the bound fields.
        ButterKnife.bind(this, itemView);
        mUserThumbImageView.setOnClickListener(this);
        mReplyPostContainer.setOnClickListener(this);
    }


    /**
     * The position and the highlight flag pass straight to the base bind, along with a fixed true
     * as its fourth argument.
     */
    public void bindPostData(PostData postData, boolean isDividerVisible, boolean isNumCommentsHighlighted, int position) {
        super.bind(postData, position, isNumCommentsHighlighted, true);
        // GONE rather than INVISIBLE, so a hidden divider also takes no space in the row.
        mItemDivider.setVisibility(isDividerVisible ? View.VISIBLE : View.GONE);

        // TextUtils.isEmpty is true for both null and "", so a missing or blank image URL falls
        // through to the letter tile.
        if (!TextUtils.isEmpty(postData.authorImage())) {
            // While loading, the view shows the placeholder color. A failed load shows
            // avatar_profile, and the center crop fills the square avatar.
            ImageLoader.getRequestManagerFromContext(mUserThumbImageView.getContext().getApplicationContext())
                    .load(postData.authorImage())
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mUserThumbImageView);
        } else {
            // No avatar image: show the first letter of the author's name instead
            TextDrawable avatarDrawable = TextDrawable.builder().beginConfig()
                    .textColor(Color.WHITE)
                    .width(mUserThumbImageView.getResources()
                            .getDimensionPixelSize(R.dimen.post_avatar_size))
                    .height(mUserThumbImageView.getResources()
                            .getDimensionPixelSize(R.dimen.post_avatar_size))
                    .bold().useFont(Typeface.DEFAULT).toUpperCase().endConfig()
                    .build(postData.authorName().substring(0, 1),
                            ColorPalette.Companion.getDefault().colorFor(postData.authorName()));
            // The tile is post_avatar_size pixels on each side, with white, bold, upper-cased
            // text. For example, the name "sam" gives an "S" on a color picked from the whole
            // name. An empty name makes substring(0, 1) throw before this line.
            mUserThumbImageView.setImageDrawable(avatarDrawable);
        }
    }

}
