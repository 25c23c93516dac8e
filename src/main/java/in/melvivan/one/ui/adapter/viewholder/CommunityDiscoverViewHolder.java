/*
 * Shows one community as a list row and reports taps on it. The constructor binds the views and
 * makes the holder the row's click handler. bindChannel fills the icon, name and stock fields from
 * a ChannelData and keeps that channel, and onClick passes it to the listener with the current
 * adapter position. Because holders are reused, every path through bindChannel sets the icon, both
 * stock texts and the ticker color, so no value from a previous row survives.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

public class CommunityDiscoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public interface CommunityFeedClickListener{
        void onCommunityFeedClick(ChannelData channel, int position);
    }

    @BindView(R.id.image_community_icon)
    ShapeableImageView mCommunityIconImageView;

    @BindView(R.id.text_community_name)
    TextView mCommunityNameTextView;

    @BindView(R.id.text_stock_price)
    TextView mStockPriceTextView;

    @BindView(R.id.text_stock_ticker)
    TextView mStockTickerTextView;

    private CommunityFeedClickListener listener;
    private ChannelData channel;

    /**
     * clickListener may be null; onClick then does nothing.
     */
    public CommunityDiscoverViewHolder(View itemView, CommunityFeedClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        listener = clickListener;

        itemView.setOnClickListener(this);
    }

    public void bindChannel(ChannelData channel){
        this.channel = channel;

        mCommunityNameTextView.setText(channel.getName());

        // TextUtils.isEmpty is true for both a null and an empty URL, and either case takes the
        // letter icon. Glide shows the background color while loading and on failure, and crops
        // the image to a circle.
        if (!TextUtils.isEmpty(channel.getImgUrl())){
            ImageLoader.getRequestManagerFromContext(mCommunityIconImageView.getContext().getApplicationContext())
                    .load(channel.getImgUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .circleCrop().error(R.color.color_img_bg_primary).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mCommunityIconImageView);
        }else{
            // Letter icon built from the first character of the subtitle
            final com.amulyakhare.textdrawable.TextDrawable placeholder = com.amulyakhare.textdrawable.TextDrawable.builder().beginConfig().textColor(-1)
                    .width(mCommunityIconImageView.getResources().getDimensionPixelSize(R.dimen.community_icon_size))
                    .height(mCommunityIconImageView.getResources().getDimensionPixelSize(R.dimen.community_icon_size))
                    .bold().useFont(Typeface.create(ResourcesCompat
                            .getFont(mCommunityIconImageView.getContext(), R.font.inter_medium), Typeface.NORMAL))
                    .toUpperCase().endConfig().buildRound(channel.getSubtitle().substring(0, 1),
                            com.amulyakhare.textdrawable.util.ColorGenerator.MATERIAL.getColor(channel.getSubtitle()));

            // With no image URL the subtitle must be non-empty, since substring(0, 1) throws on an
            // empty string. The fill color is picked from the whole subtitle, so equal subtitles
            // always get the same color, and a subtitle such as "banks" shows an upper-case B.
            mCommunityIconImageView.setImageDrawable(placeholder);
        }

        //Format the stock data
        if (this.channel.getSubType() == 17  && this.channel.getQuoteData() != null){
            // Quote figures appear only for subtype 17 with quote data; every other channel takes
            // the else branch below.
            StockQuoteData stockQuoteData = this.channel.getQuoteData();
            // A difference of exactly zero counts with gains here and takes the active tint.
            // previousClose is shown only above zero, so a quote with difference 0 and
            // previousClose 0 shows the not-available label.
            if (stockQuoteData.difference() >= 0){
                mStockPriceTextView.setText(stockQuoteData.previousClose() > 0
                        ? String.valueOf(stockQuoteData.previousClose()) : mStockPriceTextView.getContext().getString(R.string.label_not_available_short));

                mStockTickerTextView.setTextColor(ContextCompat.getColor(mStockTickerTextView.getContext(), R.color.color_tint_active));

            }else{
                // For a negative difference the previous close is written with no above-zero
                // check.
                mStockPriceTextView.setText(String.valueOf(stockQuoteData.previousClose()));
                mStockTickerTextView.setTextColor(ContextCompat.getColor(mStockTickerTextView.getContext(), R.color.color_tint_expired));
            }

            // The percent is formatted into the ticker label in both branches, whatever its sign.
            mStockTickerTextView.setText(mStockTickerTextView.getContext()
                    .getString(R.string.label_stock_ticker_percent, stockQuoteData.differencePercent()));


        }else{
            // Both texts and the ticker tint are reset so that a recycled holder that last showed
            // a stock row keeps none of it.
            mStockPriceTextView.setText(mStockPriceTextView.getContext().getString(R.string.label_not_available_short));
            mStockTickerTextView.setText(mStockTickerTextView.getContext().getString(R.string.label_not_available_short));
            mStockTickerTextView.setTextColor(ContextCompat.getColor(mStockTickerTextView.getContext(), R.color.color_tint_primary));
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            // channel is still null if the row is tapped before bindChannel runs.
            // getAdapterPosition gives RecyclerView.NO_POSITION while the holder's item is being
            // removed or the holder is detached.
            listener.onCommunityFeedClick(channel, getAdapterPosition());
        }
    }
}
