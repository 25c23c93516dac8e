/*
 * Renders one community search result from the source inside SearchData: its name, an icon, and a
 * second line with either a stock quote or description text. The icon comes from the image URL
 * when present; otherwise event type 41 gets a club drawable and anything else gets a letter
 * avatar from the title. bind stores the record so that onClick can pass it, with the adapter
 * position, to OnCommunityClickListener.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

import palette.ColorPalette;

import app.ui.ThemeAttrs;

public class SearchCommunityViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

    public interface OnCommunityClickListener {
        void onCommunityCardClick(SearchData searchData, int position);
        void onJoinCommunityClick(SearchData searchData, int position);
    }

    @BindView(R.id.image_community_icon)
    ShapeableImageView mCommunityIconImageView;

    @BindView(R.id.text_community_name)
    TextView mCommunityNameTextView;

    @BindView(R.id.text_stock_price)
    TextView mStockPriceTextView;

    @BindView(R.id.text_stock_ticker)
    TextView mStockTickerTextView;

    @BindView(R.id.image_join_community)
    ImageView mJoinCommunityImageView;

    /**
     * May be null, in which case onClick ignores taps.
     */
    private OnCommunityClickListener listener;

    private SearchData searchData;

    public SearchCommunityViewHolder(View itemView, OnCommunityClickListener listener) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.listener = listener;

        // The constructor registers this holder as click listener on itemView alone.
        itemView.setOnClickListener(this);
    }

    public void bind(SearchData searchData) {
        this.searchData = searchData;
        SourceData source = searchData.getSource();
        mCommunityNameTextView.setText(source.getWebsite());
        if (!TextUtils.isEmpty(source.getImgUrl())) {
            // Loads with the application context and a circle crop, showing the image-background
            // colour both while loading and on error.
            ImageLoader.getRequestManagerFromContext(
                    mCommunityIconImageView.getContext().getApplicationContext()
            )
                    .load(source.getImgUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .circleCrop()
                    .error(R.color.color_img_bg_primary)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mCommunityIconImageView);
        } else if (source.getEventType() == 41) {
            // club community
            mCommunityIconImageView.setImageDrawable(ContextCompat.getDrawable(mCommunityIconImageView.getContext(), R.drawable.ic_club_24dp));
        } else {
            // The letter avatar uses the inter_medium font and the community_icon_size dimension.
            // It shows the uppercased first character of the title on a palette colour chosen from
            // the full title.
            Typeface typeface = Typeface.create(ResourcesCompat.getFont(mCommunityIconImageView.getContext(), R.font.inter_medium), Typeface.NORMAL);
            com.amulyakhare.textdrawable.TextDrawable communityIconDrawable = com.amulyakhare.textdrawable.TextDrawable.builder()
                    .beginConfig()
                    .textColor(Color.WHITE)
                    .width(mCommunityIconImageView.getResources().getDimensionPixelSize(R.dimen.community_icon_size))
                    .height(mCommunityIconImageView.getResources().getDimensionPixelSize(R.dimen.community_icon_size))
                    .bold()
                    .useFont(typeface)
                    .toUpperCase()
                    .endConfig()
                    .buildRound(
                            source.getTitle().substring(0, 1),
                            ColorPalette.Companion.getInstance().colorFor(source.getTitle())
                    );
            mCommunityIconImageView.setImageDrawable(communityIconDrawable);
        }

        StockQuoteData quoteData = source.getQuote();
        // With a quote, the price and the change line depend on the sign of difference(). A
        // negative change always shows previousClose with the expired tint. A zero or positive
        // change shows previousClose only when it is above 0, otherwise the short not-available
        // label, with the active tint. For example, difference -1.2 with previousClose 0 prints
        // "0.0", while difference 0 with previousClose 0 prints the not-available label.
        if (quoteData != null) {
            quoteData = source.getQuote();
            if (quoteData.difference() < 0.0) {
                mStockPriceTextView.setText(String.valueOf(quoteData.previousClose()));
                // label_stock_ticker receives difference, differencePercent and a literal "%" as
                // its three format arguments.
                mStockTickerTextView.setText(mStockTickerTextView.getResources().getString(R.string.label_stock_ticker, quoteData.difference(),
                        quoteData.differencePercent(), "%"));
                mStockTickerTextView.setTextColor(ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(), R.attr.colorTintExpired));
            } else {
                mStockPriceTextView.setText(quoteData.previousClose() > 0.0 ? String.valueOf(quoteData.previousClose())
                        : mStockPriceTextView.getResources().getString(R.string.label_not_available_short));
                mStockTickerTextView.setText(mStockTickerTextView.getResources().getString(R.string.label_stock_ticker, quoteData.difference(),
                        quoteData.differencePercent(), "%"));
                mStockTickerTextView.setTextColor(ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(), R.attr.colorTintActive));
            }
            mStockPriceTextView.setVisibility(View.VISIBLE);
        } else {
            // Without a quote the price view is hidden and the second line carries text instead.
            mStockPriceTextView.setVisibility(View.GONE);
            // Non-club sources show their description, or the short not-available label when it is
            // empty, in the primary text colour.
            if (source.getEventType() != 41) {
                mStockTickerTextView.setText(
                        !TextUtils.isEmpty(source.getDescription()) ?
                                source.getDescription() :
                                mStockTickerTextView.getResources().getString(R.string.label_not_available_short)
                );
                mStockTickerTextView.setTextColor(ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(), R.attr.colorTextPrimary));
            } else {
                // A null member count is treated as 0. The member-count label appears only when
                // the description is non-empty; otherwise the not-available label is shown.
                double numMembers = source.getNumMembers() != null ?
                        source.getNumMembers() : 0.0d;
                mStockTickerTextView.setText(
                        !TextUtils.isEmpty(source.getDescription()) ?
                                mStockPriceTextView.getResources().getString(R.string.label_members_in_the_club,
                                                                                NumberUtils.formatCompact(numMembers)) :
                                mStockTickerTextView.getResources().getString(R.string.label_not_available_short)
                );
                mStockTickerTextView.setTextColor(
                        ContextCompat.getColor(mStockTickerTextView.getContext(), R.color.color_text_secondary)
                );
            }
        }

        // The join icon is hidden on every bind, whatever the source.
        mJoinCommunityImageView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Chooses the callback by the clicked view's id. The join icon's id goes to
        // onJoinCommunityClick and any other view to onCommunityCardClick, both with the stored
        // record.
        if (listener != null) {
            if (v.getId() != R.id.image_join_community) {
                listener.onCommunityCardClick(searchData, getAdapterPosition());
            } else {
                listener.onJoinCommunityClick(searchData, getAdapterPosition());
            }
        }
    }

}
