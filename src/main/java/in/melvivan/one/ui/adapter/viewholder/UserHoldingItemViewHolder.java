/*
 * Shows one user holding as a list row: the ticker, the average price as a formatted decimal, a
 * broker logo or an unavailable marker, and the latest quote with a coloured change indicator.
 * Taps on the whole row and taps on the broker container both reach onClick, which tells them
 * apart by view id and calls one of two listener methods. bind must run before any tap, because
 * onClick passes the item that bind stored.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.UserHoldingData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ViewHelper;

import app.ui.ThemeAttrs;

public class UserHoldingItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /**
     * May be null, and then both kinds of tap are ignored.
     */
    private OnHoldingItemClickListener listener;
    private UserHoldingData userHolding;

    @BindView(R.id.text_community_name)
    TextView mCommunityNameTextView;
    @BindView(R.id.text_holding_percent)
    TextView mHoldingPercentTextView;
    @BindView(R.id.view_stub_section_header)
    ViewStub mSectionsHeaderViewStub;
    @BindView(R.id.image_primary_broker)
    ImageView mPrimaryBrokerImageView;
    @BindView(R.id.text_stock_price)
    TextView mStockPriceTextView;
    @BindView(R.id.text_stock_ticker)
    TextView mStockTickerTextView;
    @BindView(R.id.view_ticker_indicator)
    View mTickerIndicatorView;
    @BindView(R.id.text_unavailable)
    View mUnAvailableTextView;
    @BindView(R.id.container_primary_broker)
    FrameLayout mPrimaryBrokerContainer;

    public UserHoldingItemViewHolder(View itemView, OnHoldingItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
        mPrimaryBrokerContainer.setOnClickListener(this);
    }

    public void bind(UserHoldingData item) {
        userHolding = item;
        // The ticker is drawn in the accent text colour only when both pubName and pubLabel are
        // non-empty. In every other case it uses the primary text colour.
        boolean showPubIndicator = false;
        if (!TextUtils.isEmpty(userHolding.pubName()) &&
                !TextUtils.isEmpty(userHolding.pubLabel())) {
            showPubIndicator = true;
        }
        // Only holdingType 1 shows the section header stub. Making a ViewStub visible inflates its
        // layout the first time.
        mSectionsHeaderViewStub.setVisibility(userHolding.holdingType() == 1
                ? View.VISIBLE : View.GONE);
        mCommunityNameTextView.setText(userHolding.ticker());
        mCommunityNameTextView.setTextColor(ThemeAttrs.getThemeColor(mCommunityNameTextView.getContext(),
                showPubIndicator ? R.attr.colorTextAccent : R.attr.colorTextPrimary));
        mHoldingPercentTextView.setText(NumberUtils.formatDecimalDefault(userHolding.averagePrice()));

        // A null or non-positive instrumentId, such as 0, hides the broker button and shows the
        // unavailable view instead. After bind, exactly one of the two is visible.
        if (userHolding.instrumentId() != null && userHolding.instrumentId() > 0) {
            mPrimaryBrokerImageView.setImageResource(ViewHelper.getBrokerLogo(userHolding.holdingName()));
            mPrimaryBrokerContainer.setVisibility(View.VISIBLE);
            mUnAvailableTextView.setVisibility(View.GONE);
        } else {
            mUnAvailableTextView.setVisibility(View.VISIBLE);
            mPrimaryBrokerContainer.setVisibility(View.GONE);
        }

        StockQuoteData stockQuote = userHolding.quote();
        // A quote counts only when its previous close is above zero. A null quote or a close of
        // 0.0 shows not-available, hides the change text and paints the indicator in the primary
        // tint.
        if (stockQuote != null && stockQuote.previousClose() > 0.0) {
            mStockPriceTextView.setText(String.valueOf(stockQuote.previousClose()));
            mStockTickerTextView.setVisibility(View.VISIBLE);
            mStockTickerTextView.setText(mStockTickerTextView.getContext().getString(R.string.label_stock_ticker,
                    stockQuote.difference(), stockQuote.differencePercent(), "%"));
            // A difference of 0 counts as a gain and gets the active tint on both the indicator
            // and the text.
            if (stockQuote.difference() >= 0) {
                mTickerIndicatorView.setBackgroundColor(ThemeAttrs.getThemeColor(mTickerIndicatorView.getContext(),
                        R.attr.colorTintActive));
                mStockTickerTextView.setTextColor(ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(),
                        R.attr.colorTintActive));
            } else {
                mTickerIndicatorView.setBackgroundColor(ThemeAttrs.getThemeColor(mTickerIndicatorView.getContext(),
                        R.attr.colorTintExpired));
                mStockTickerTextView.setTextColor(ThemeAttrs.getThemeColor(mStockTickerTextView.getContext(),
                        R.attr.colorTintExpired));
            }
        } else {
            mTickerIndicatorView.setBackgroundColor(ThemeAttrs.getThemeColor(mTickerIndicatorView.getContext(),
                    R.attr.colorTintPrimary));
            mStockPriceTextView.setText(mStockPriceTextView.getContext().getString(R.string.label_not_available_short));
            mStockTickerTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The broker container has its own click listener, so taps on it are reported as buy
            // clicks instead of card clicks.
            if (v.getId() == R.id.container_primary_broker) {
                listener.onBuyStockClick(userHolding, getAdapterPosition());
            } else {
                listener.onUserHoldingCardClick(userHolding, getAdapterPosition());
            }
        }
    }

    public interface OnHoldingItemClickListener {
        void onUserHoldingCardClick(UserHoldingData holdingData, int position);
        void onBuyStockClick(UserHoldingData holdingData, int position);
    }
}
