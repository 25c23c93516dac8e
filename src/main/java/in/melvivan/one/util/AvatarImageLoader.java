/*
 * Shows a profile picture or a fallback in an ImageView, and shows or hides a verification badge.
 * loadAvatar fetches a given image URL through the app's request manager and otherwise draws a
 * round letter tile, while setVerifiedIcon turns a numeric code into a tinted badge or hides the
 * view. The static methods need no instance and work from the view's own context.
 */
package in.melvivan.one.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.melvivan.one.R;

import palette.ColorPalette;
import com.amulyakhare.textdrawable.TextDrawable;

public class AvatarImageLoader {

    private Context context;
    public AvatarImageLoader(Context context) {
        this.context = context;
    }

    public static void loadAvatar(ImageView imageView, String imageUrl, String nameStr, int size) {
        // TextUtils.isEmpty treats null and "" alike, so both go to the letter tile. The request
        // manager comes from the application context, not the view's context; the placeholder
        // colour shows while loading and avatar_profile replaces a failed load.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getRequestManagerFromContext(imageView.getContext().getApplicationContext())
                    .load(imageUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_profile)// default drawable
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);

        } else {
            // A null or empty name is replaced by a fixed fallback name, so substring(0, 1) below
            // always has a character to take.
            if (nameStr == null || nameStr.isEmpty()) {
                nameStr = "Jordan Lee";
            }
            // The tile is size by size pixels with white bold uppercase text on a round shape;
            // e.g. "river" gives the letter "R", and colorFor is given the whole name, not just
            // that letter.
            Drawable textDrawable = TextDrawable.builder().beginConfig()
                    .textColor(Color.WHITE)
                    .width(size)
                    .height(size)
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase().endConfig()
                    .buildRound(nameStr.substring(0, 1).toUpperCase(),
                            ColorPalette.Companion.getDefault().colorFor(nameStr));
            imageView.setImageDrawable(textDrawable);
        }
    }

    // loads imageUrl into the ImageView; does nothing when imageUrl is empty
    public static void loadImage(ImageView imageView, String imageUrl, int defaultImage) {
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getRequestManagerFromContext(imageView.getContext().getApplicationContext())
                    .load(imageUrl)
                    .placeholder(defaultImage)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    public static void setVerifiedIcon(ImageView imageView, Integer verifiedCode) {

        // Returning here matters: switching on a null Integer unboxes it and throws
        // NullPointerException.
        if (verifiedCode == null) {
            imageView.setVisibility(View.GONE);
            return;
        }

        // Codes 17 and 7 share one icon and differ only in tint. Any other code hides the view, so
        // every path sets visibility and a view that showed the badge before is hidden again.
        switch (verifiedCode) {
            case 17: {
                imageView.setImageResource(R.drawable.ic_frontpage_account_verified);
                imageView.setImageTintList(ContextCompat.getColorStateList(imageView.getContext(), R.color.color_tint_active));
                imageView.setVisibility(View.VISIBLE);
                break;
            }
            case 7: {
                imageView.setImageResource(R.drawable.ic_frontpage_account_verified);
                imageView.setImageTintList(ContextCompat.getColorStateList(imageView.getContext(), R.color.color_accent));
                imageView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                imageView.setVisibility(View.GONE);
        }

    }
}
