/*
 * Shows the trade filter card for each TradeFilterCard entry. The holder is inflated from
 * partial_trade_filter_view with the filter listener, and every bind pushes the card's filters
 * back into it.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.TradeFilterCardViewHolder;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;

public class TradeFilterCardDelegate extends AdapterDelegate<ViewHolderData.TradeFilterCard, DataModel, TradeFilterCardViewHolder> {

    private TradeFilterCardViewHolder.TradeFilterListener listener;

    public TradeFilterCardDelegate(TradeFilterCardViewHolder.TradeFilterListener listener) {
        this.listener = listener;
    }


    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.TradeFilterCard;
    }

    @Override
    protected void bindViewHolder(ViewHolderData.TradeFilterCard model, TradeFilterCardViewHolder viewHolder, List<Object> payloads) {
        // Filters are applied again from the model on each bind, since a recycled holder could
        // still show the previous card's selection. Payloads are ignored, so a partial update
        // restores them too.
        viewHolder.restoreState(model.getFilters());
    }

    @Override
    protected TradeFilterCardViewHolder createViewHolder(ViewGroup parent) {
        return new TradeFilterCardViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.partial_trade_filter_view, parent, false),
                listener
        );
    }

}
