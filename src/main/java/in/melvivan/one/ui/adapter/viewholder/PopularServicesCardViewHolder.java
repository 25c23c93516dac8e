/*
 * Shows a popular service card from a search result: the source's title, its thumbnail or a letter
 * tile, and a rating row. The constructor binds the views and then injects fields through the
 * supplied component; this must happen before bind, because the rating check reads the remote
 * config. bind keeps the search result, and any tap on the item passes it to the listener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import app.viewholderscope.ViewHolderComponent;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;
import app.ui.ThemeAttrs;

public class PopularServicesCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.image_channel_thumb)
    ShapeableImageView mChannelThumbImageView;
    @BindView(R.id.text_channel_name)
    TextView mChannelNameTextView;
    @BindView(R.id.rating_bar)
    RatingBar mServiceRatingBar;
    @BindView(R.id.text_rating)
    TextView mRatingTextView;
    @BindView(R.id.container_rating_bar)
    LinearLayout mRatingBarContainer;

    /**
     * Filled by component.inject in the constructor and read in updateRating for the minimum
     * rating count.
     */
    @Inject
    RemoteConfigManager remoteConfig;

    private final PopularServicesCardViewHolder.ServiceActionListener listener;
    private SearchData search;

    public PopularServicesCardViewHolder(View itemView, ViewHolderComponent component, ServiceActionListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        component.inject(this);
        itemView.setOnClickListener(this);
    }

    /**
     * Shows stars and a formatted average only when both values are present, the average is not
     * zero and the count reaches the remote minimum; otherwise the stars hide and a no-rating text
     * shows. Example with a minimum of 5: an average of 4.2 over 12 ratings shows 4.2 stars, while
     * 4.2 over 3 ratings shows the no-rating text.
     */
    private void updateRating(Double avgRating, Integer ratingCount) {
        LayerDrawable stars = (LayerDrawable) mServiceRatingBar.getProgressDrawable();
        if (!(avgRating == null || ratingCount == null || avgRating == 0 || ratingCount < remoteConfig.getMinTrainingServiceRatingToDiscover())) {
            mServiceRatingBar.setVisibility(View.VISIBLE);
            mServiceRatingBar.setRating(avgRating.floatValue());
            mRatingTextView.setText(mRatingTextView.getContext().getString(R.string.label_text_discover_service_rating, NumberUtils.formatDecimalDefault(avgRating), ratingCount));
            // The star drawable is tinted with the theme's secondary colour each time the stars
            // are shown.
            ViewHelper.setDrawableTint(stars, ThemeAttrs.getThemeColor(mServiceRatingBar.getContext(), R.attr.colorSecondary));
        } else {
            mServiceRatingBar.setVisibility(View.GONE);
            mRatingTextView.setText(mRatingTextView.getContext().getString(R.string.label_text_discover_service_no_rating));
        }
        // The container is made visible in both cases because bind hides it for type 1 sources,
        // and the holder may be reused for another source.
        mRatingBarContainer.setVisibility(View.VISIBLE);
    }

    public void bind(SearchData search) {
        this.search = search;
        SourceData source = search.getSource();
        if (source != null) {
            mChannelNameTextView.setText(source.getTitle());
        }
        // With no source the method stops here and leaves the image and rating views as they are.
        if (source == null) {
            return;
        }

        String thumbUrl;
        // Sources of type 3 take their picture from the image URL; all other types use the
        // thumbnail URL.
        if (source.getType() == 3) {
            thumbUrl = source.getImgUrl();
        } else {
            thumbUrl = source.getThumbUrl();
        }

        if (!TextUtils.isEmpty(thumbUrl)) {
            ImageLoader.getRequestManagerFromContext(mChannelThumbImageView.getContext().getApplicationContext())
                    .load(thumbUrl)
                    .placeholder(R.color.color_img_bg_primary)
                    .centerCrop()
                    .error(R.drawable.avatar_channel_broadcast_large)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mChannelThumbImageView);
        } else {
            com.amulyakhare.textdrawable.TextDrawable drawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                    .beginConfig()
                    .textColor(-1)
                    .bold()
                    .useFont(Typeface.DEFAULT)
                    .toUpperCase()
                    .endConfig()
                    .buildRect(source.getTitle().substring(0, 1), com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(source.getTitle()));
            mChannelThumbImageView.setImageDrawable(drawable);
        }

        // Type 1 sources show no rating row at all; every other type goes through updateRating.
        if (source.getType() != 1) {
            updateRating(source.getAvgRating(), source.getNumRatings());
        } else {
            mRatingBarContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onPopularServicesCardClick(search);
        }
    }

    public interface ServiceActionListener {

        void onPopularServicesCardClick(SearchData search);
    }
}
