/*
 * Renders ValuationsCardData as a stock chart card on any screen. The holder gets the education
 * listener and a partial_stock_chart_card layout inflated with the constructor Context. Binding
 * passes the card and the publication label, read from the DelegateListener at that moment.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.ValuationsCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.ValuationsChartViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class ValuationsChartDelegate extends AbsListItemAdapterDelegate<ValuationsCardData, DataModel, ValuationsChartViewHolder> {

    private final LayoutInflater inflater;
    private final EducationListener cardListener;
    /**
     * Not used for matching; it only supplies getPubLabel at bind time.
     */
    private final DelegateListener feedContext;

    public ValuationsChartDelegate(Context context, EducationListener cardListener, DelegateListener feedContext) {
        inflater = LayoutInflater.from(context);
        this.cardListener = cardListener;
        this.feedContext = feedContext;
    }

    @Override
    protected boolean isForViewType(@NonNull DataModel item, @NonNull List<DataModel> items, int position) {
        // No view type check; any ValuationsCardData matches.
        return items.get(position) instanceof ValuationsCardData;
    }

    @Override
    protected void onBindViewHolder(ValuationsCardData item, @NonNull ValuationsChartViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The label is read at each bind, so it reflects the DelegateListener's current value.
        viewHolder.bind(item, feedContext.getPubLabel());
    }

    @NonNull
    @Override
    protected ValuationsChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ValuationsChartViewHolder(inflater.inflate(R.layout.partial_stock_chart_card, parent, false), cardListener);
    }
}
