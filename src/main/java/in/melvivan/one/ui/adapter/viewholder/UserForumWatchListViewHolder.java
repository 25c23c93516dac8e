/*
 * Shows one watch-list forum as a list row: a round thumbnail or a letter badge, the forum name,
 * and for stock-type forums a price and a coloured change chip. The constructor binds the views
 * and makes the holder the click listener for the whole row. bind fills every view from a
 * UserPubData, and onClick later reports that same item and its adapter position to the listener.
 * RecyclerView reuses holders, so each branch of bind resets every view it may have changed
 * before, and no image, padding, colour or visibility carries over from an earlier row.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;
import in.melvivan.one.util.ViewHelper;

import app.ui.ThemeAttrs;

import com.amulyakhare.textdrawable.TextDrawable;

public class UserForumWatchListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * May be null, and then row taps are ignored.
     */
    private OnCommunityItemClickListener listener;
    /**
     * Set by the last bind call, and onClick hands it to the listener, so bind must run before a
     * tap can report an item.
     */
    private UserPubData userPub;

    @BindView(R.id.image_forum_thumb)
    ImageView mForumThumbImageView;
    @BindView(R.id.text_forum_name)
    TextView mForumNameTextView;
    @BindView(R.id.text_stock_price)
    TextView mStockPriceTextView;
    @BindView(R.id.text_stock_ticker)
    TextView mStockTickerTextView;
    @BindView(R.id.view_stub)
    Space mViewStub;

    public UserForumWatchListViewHolder(View itemView, OnCommunityItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(UserPubData item) {
        userPub = item;
        ChannelData pub = userPub.pub();
        // A non-empty image URL loads a circle-cropped picture with padding. A null or empty URL
        // falls back to a drawn letter badge.
        if (!TextUtils.isEmpty(pub.getImgUrl())) {
            ImageLoader.getRequestManagerFromContext(mForumThumbImageView.getContext()
                    .getApplicationContext())
                    .load(pub.getImgUrl())
                    .placeholder(R.color.color_img_bg_primary)
                    .circleCrop()
                    .error(R.color.color_img_bg_primary)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(mForumThumbImageView);
            // Padding of general_spacing_ten on every side insets the photo inside its view, and
            // the letter branch sets it back to zero.
            int forumThumbPadding = mForumThumbImageView.getResources().getDimensionPixelSize(
                    R.dimen.general_spacing_ten);
            mForumThumbImageView.setPadding(forumThumbPadding,
                    forumThumbPadding,
                    forumThumbPadding,
                    forumThumbPadding);
        } else {
            // The badge is a 45dp round drawable that shows the subtitle's first character,
            // upper-cased and bold, in white on the theme's secondary tint.
            TextDrawable textDrawable = TextDrawable.builder().beginConfig().textColor(Color.WHITE)
                    .width(NumberUtils.systemDpToPx(45)).height(NumberUtils.systemDpToPx(45)).bold()
                    .useFont(Typeface.DEFAULT).toUpperCase()
                    .endConfig().buildRound(pub.getSubtitle().substring(0, 1),
                            ThemeAttrs.getThemeColor(mForumThumbImageView.getContext(), R.attr.colorTintSecondary));
            // Clearing cancels any image load still running for this view from an earlier bind,
            // which could otherwise replace the badge when it finishes.
            ImageLoader.getRequestManagerFromContext(mForumThumbImageView.getContext()
                    .getApplicationContext())
                    .clear(mForumThumbImageView);
            mForumThumbImageView.setImageDrawable(textDrawable);

            // reset padding for drawable
            mForumThumbImageView.setPadding(0, 0, 0, 0);
        }

        mForumNameTextView.setText(pub.getName());

        // check for token type, is stock or not
        if (pub.getSubType() == 17) {
            StockQuoteData stockQuote = userPub.quote();
            if(stockQuote != null) {
                // A previous close above zero shows as the number, and zero or a negative value
                // shows the short not-available label.
                mStockPriceTextView.setText(stockQuote.previousClose() > 0.0  ? String.valueOf(stockQuote.previousClose())
                        : mStockPriceTextView.getContext().getResources().getString(R.string.label_not_available_short));
                // A change of exactly 0 takes this branch, so it gets a plus sign and the success
                // colours. Only a negative change gets the danger look.
                if (stockQuote.differencePercent() >= 0) {
                    mStockTickerTextView.setText(
                            mStockTickerTextView.getContext().getResources()
                                    .getString(R.string.label_stock_ticker_float,
                                            "+", NumberUtils.formatDecimal(stockQuote.differencePercent(), "0.00"), "%"));
                    mStockTickerTextView.setBackgroundResource(R.drawable.rounded_success_background);
                    mStockTickerTextView.setTextColor(
                            ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(), R.attr.colorTintActive));
                } else {
                    // An empty sign is passed here, so no plus is put in front of the negative
                    // value.
                    mStockTickerTextView.setText(
                            mStockTickerTextView.getContext().getResources()
                                    .getString(R.string.label_stock_ticker_float,
                                            "", NumberUtils.formatDecimal(stockQuote.differencePercent(), "0.00"), "%"));
                    mStockTickerTextView.setBackgroundResource(R.drawable.rounded_danger_background);
                    mStockTickerTextView.setTextColor(
                            ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(), R.attr.colorTintExpired));
                }
            } else {
                // Without a quote the row still uses the stock layout, with a not-available price
                // and a plus zero change in the success colours.
                mStockPriceTextView.setText(mStockPriceTextView.getContext().getResources().getString
                        (R.string.label_not_available_short));
                mStockTickerTextView.setText(
                        mStockTickerTextView.getContext().getResources()
                                .getString(R.string.label_stock_ticker_float,
                                        "+", "0.00", "%"));
                mStockTickerTextView.setBackgroundResource(R.drawable.rounded_success_background);
                mStockTickerTextView.setTextColor(
                        ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(), R.attr.colorTintActive));
            }
            // Stock rows show price and change, hide the spacer and hold the name to exactly one
            // line. Other rows do the reverse and fix the name at four lines.
            ViewHelper.showViews(mStockPriceTextView, mStockTickerTextView);
            mViewStub.setVisibility(View.GONE);
            mForumNameTextView.setMaxLines(1);
            mForumNameTextView.setMinLines(1);
        } else {
            mForumNameTextView.setMaxLines(4);
            mForumNameTextView.setMinLines(4);
            ViewHelper.hideViews(mStockPriceTextView, mStockTickerTextView);
            mStockTickerTextView.setVisibility(View.GONE);
            mViewStub.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION if the row is tapped while an
            // adapter change is still waiting for layout.
            listener.onCommunityItemClick(userPub, getAdapterPosition());
        }
    }

    /**
     * Callback for row taps, given the bound item and its adapter position.
     */
    public interface OnCommunityItemClickListener {
        void onCommunityItemClick(UserPubData pub, int position);
    }
}
