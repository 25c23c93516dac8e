/*
 * Renders TradesSummaryData as a trade sentiment card in one mode chosen when the delegate is
 * built. The holder is inflated from trade_sentiment_card with no listener, and every bind passes
 * the summary together with that mode.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.TradesSummaryData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.TradeSentimentViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;

public class TradeSentimentDelegate  extends AdapterDelegate<TradesSummaryData, DataModel, TradeSentimentViewHolder> {

    /**
     * Set only in the constructor, so all cards from one delegate share the mode; showing another
     * mode needs another delegate instance.
     */
    private int sentimentMode;

    public TradeSentimentDelegate(int mode) {
        this.sentimentMode = mode;
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof TradesSummaryData;
    }

    @Override
    protected void bindViewHolder(TradesSummaryData model, TradeSentimentViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model, sentimentMode);
    }

    @Override
    protected TradeSentimentViewHolder createViewHolder(ViewGroup parent) {
        return new TradeSentimentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.trade_sentiment_card, parent, false)
        );
    }

}
