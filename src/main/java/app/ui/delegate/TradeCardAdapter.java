/*
 * Renders TradeData items as margins cards and supports both full binds and partial updates
 * carried in a Bundle payload. Both paths pass the view type the shared DelegateListener reports
 * at bind time.
 */
package app.ui.delegate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.TradeData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.MarginsCardViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class TradeCardAdapter extends AbsListItemAdapterDelegate<TradeData, DataModel, MarginsCardViewHolder> {
    private MarginsCardViewHolder.MarginsCardListener listener;
    /**
     * Created once from the constructor's Context and reused for every holder.
     */
    private LayoutInflater inflater;
    private DelegateListener viewSource;

    public TradeCardAdapter(Context context, MarginsCardViewHolder.MarginsCardListener listener, DelegateListener lstViewSource) {
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.viewSource = lstViewSource;
    }

    @Override
    protected MarginsCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new MarginsCardViewHolder(inflater.inflate(R.layout.partial_margins_card_item, parent, false), listener);
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof TradeData;
    }

    @Override
    protected void onBindViewHolder(@NonNull TradeData tradeData, @NonNull MarginsCardViewHolder holder, @NonNull List<Object> payloads) {
        // Only the first payload is examined; when it is a Bundle, the holder applies it along
        // with the TradeData. An empty payload list, as after a notify without payload, or a first
        // payload of another type leads to a full bind.
        if(!payloads.isEmpty() && payloads.get(0) instanceof Bundle){
            holder.bindPayload((Bundle)payloads.get(0), tradeData, viewSource.getViewType());
        } else {
            holder.bind(tradeData, viewSource.getViewType());
        }
    }
}
