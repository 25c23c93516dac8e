/*
 * Renders ViewHolderData.PriceSummaryCardData as a price-summary card. The holder is created with
 * both an education listener and an expansion listener. On bind it receives the card's price
 * summary, the card's expanded flag and a label fetched from the shared DelegateListener at bind
 * time.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.ExpansionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PriceSummaryViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class PriceSummaryAdapter extends AbsListItemAdapterDelegate<ViewHolderData.PriceSummaryCardData, DataModel, PriceSummaryViewHolder> {
    private final EducationListener educationListener;
    /**
     * Read only during binding, for getPubLabel; it plays no part in matching.
     */
    private final DelegateListener viewSource;
    private final ExpansionHeaderViewHolder.ExpansionListener expansionListener;
    private final LayoutInflater inflater;

    public PriceSummaryAdapter(Context context, EducationListener educationListener, ExpansionHeaderViewHolder.ExpansionListener expansionListener, DelegateListener lstViewSource) {
        inflater = LayoutInflater.from(context);
        this.educationListener = educationListener;
        this.viewSource = lstViewSource;
        this.expansionListener = expansionListener;
    }

    @Override
    protected PriceSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new PriceSummaryViewHolder(inflater.inflate(R.layout.partial_price_summary_card, parent, false), educationListener, expansionListener);
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        return items.get(position) instanceof ViewHolderData.PriceSummaryCardData;
    }

    /**
     * Expansion state lives on the item, not the holder, so a recycled holder shows the expanded
     * or collapsed state of whichever card it is bound to next. The label is fetched fresh on each
     * bind, so a changed label appears once the row rebinds.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolderData.PriceSummaryCardData item, @NonNull PriceSummaryViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item.getPriceSummary(), viewSource.getPubLabel(), item.isExpanded());
    }
}
