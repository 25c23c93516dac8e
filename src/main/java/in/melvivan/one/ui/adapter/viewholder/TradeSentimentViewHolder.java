/*
 * Shows community trade sentiment on a card, or an error message when there is too little data.
 * bind compares the summary's trade count with the threshold passed by the caller. At or above the
 * threshold it shows the body text with the count and total investment, links the disclaimer, and
 * fills the bullish and bearish percentages. Otherwise it hides the container and divider and
 * shows the error text.
 */
package in.melvivan.one.ui.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.melvivan.data.api.model.TradesSummaryData;
import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ViewHelper;

import com.klinker.android.link_builder.LinkBuilder;

public class TradeSentimentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_sentiment)
    TextView mCommunitySentimentTextView;
    @BindView(R.id.text_sentiment_bullish)
    TextView mBullishPercentageTextView;
    @BindView(R.id.text_sentiment_bearish)
    TextView mBearishPercentageTextView;
    @BindView(R.id.container_community_sentiment)
    LinearLayout mCommunitySentimentContainer;
    @BindView(R.id.text_trades_title)
    TextView mTradesTitleTextView;
    @BindView(R.id.item_divider)
    View mItemDividerView;


    public TradeSentimentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * trades is the minimum number of trades needed: with 4 trades and a threshold of 5 the error
     * text is shown, while with 5 and 5 the sentiment is shown.
     */
    public void bind(TradesSummaryData tradesSummaryData, int trades) {

        if (tradesSummaryData == null || tradesSummaryData.getNumTrades() < trades) {
            // too few trades: hide the sentiment container and show the error text
            mCommunitySentimentContainer.setVisibility(View.GONE);
            mItemDividerView.setVisibility(View.GONE);
            // This replaces the text entirely, and no disclaimer link is attached in this branch.
            mCommunitySentimentTextView.setText(mCommunitySentimentTextView.getContext().getString(R.string.label_text_front_page_sentiment_error));


        } else {
            // Making the views visible again is needed because a recycled holder may have been
            // hidden by an earlier error bind.
            mCommunitySentimentContainer.setVisibility(View.VISIBLE);
            mItemDividerView.setVisibility(View.VISIBLE);
            // A missing total investment is formatted as zero rather than left blank.
            mCommunitySentimentTextView.setText(mCommunitySentimentTextView.getContext().getString(R.string.label_text_front_page_sentiment_body, tradesSummaryData.getNumTrades(), NumberUtils.formatCurrencyOrZero(tradesSummaryData.getTotalInvestment())));

            String html = mCommunitySentimentTextView.getContext().getString(R.string.label_disclaimer);
            // The link is built after the body text is set, so it attaches to the text that was
            // just written.
            LinkBuilder.on(mCommunitySentimentTextView).
                    addLink(ViewHelper.linkify(mCommunitySentimentTextView.getContext(), html, "https://docs.example/disclaimer", R.style.TextAppearance_Body_Medium_Light))
                    .build();

            // The buy and sell percentages go into the string templates as given, without
            // formatting.
            mBullishPercentageTextView.setText(mBullishPercentageTextView.getContext().getString(R.string.label_text_front_page_sentiment_bullish, tradesSummaryData.getBuyPercent()));
            mBearishPercentageTextView.setText(mBearishPercentageTextView.getContext().getString(R.string.label_text_front_page_sentiment_bearish, tradesSummaryData.getSellPercent()));
        }
    }
}
