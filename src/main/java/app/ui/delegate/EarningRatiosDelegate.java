/*
 * Delegate for PeerComparisonCardData rows in a DataModel list. One inflater, made from the
 * constructor's context, builds each PeerComparisonViewHolder. All of those holders share the same
 * EducationListener. On bind the card data and the feed context's label are handed together to the
 * holder, which does the drawing.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.PeerComparisonCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.PeerComparisonViewHolder;

import java.util.List;

/**
 * Renders the stock's peer comparison cards (one per metric) with PeerComparisonViewHolder; the
 * pub label is read from the feed context on each bind, as the other stock data delegates do.
 */
public class EarningRatiosDelegate extends AbsListItemAdapterDelegate<PeerComparisonCardData, DataModel, PeerComparisonViewHolder> {

    private final LayoutInflater inflater;
    private final EducationListener cardListener;
    private final DelegateListener feedContext;

    public EarningRatiosDelegate(Context context, EducationListener cardListener, DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.cardListener = cardListener;
        this.feedContext = feedContext;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // Checks the element at the position rather than the item argument; the library passes
        // that same element as item, so the two agree.
        return items.get(position) instanceof PeerComparisonCardData;
    }

    @NonNull
    @Override
    protected PeerComparisonViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // false keeps the inflated card detached; RecyclerView attaches it when the holder is
        // shown.
        return new PeerComparisonViewHolder(inflater.inflate(R.layout.partial_peer_comparison_card, parent, false), cardListener);
    }

    @Override
    protected void onBindViewHolder(@NonNull PeerComparisonCardData item, @NonNull PeerComparisonViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Nothing from the previous bind is kept, so a recycled holder always shows the label that
        // is current when it is rebound.
        viewHolder.bind(item, feedContext.getPubLabel());
    }
}
