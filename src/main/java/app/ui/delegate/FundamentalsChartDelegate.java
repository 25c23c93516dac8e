/*
 * Renders every FundamentalChartCardData item as a chart card. The inflater is created once from
 * the given Context. Each holder receives the education listener when it is created. Binding
 * passes the item together with the view state's pub label, read fresh on every bind. All fields
 * are final and set only in the constructor.
 */
package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import feed.DelegateListener;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData.FundamentalChartCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.FundamentalsChartViewHolder;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class FundamentalsChartDelegate extends AbsListItemAdapterDelegate<FundamentalChartCardData, DataModel, FundamentalsChartViewHolder> {

    private final LayoutInflater inflater;
    private final EducationListener listener;
    private final DelegateListener viewState;

    public FundamentalsChartDelegate(Context context, EducationListener listener, DelegateListener viewState) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.viewState = viewState;
    }

    @Override
    protected boolean isForViewType(DataModel model, List<DataModel> list, int i) {
        // The type check alone decides; the view type is never consulted for chart cards.
        return list.get(i) instanceof FundamentalChartCardData;
    }

    @Override
    protected void onBindViewHolder(FundamentalChartCardData item, FundamentalsChartViewHolder viewHolder, List<Object> payload) {
        // The label comes from the shared view state rather than the item, so all chart cards
        // bound at the same moment receive the same label.
        viewHolder.bind(item, viewState.getPubLabel());
    }

    @Override
    protected FundamentalsChartViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflatedView = inflater.inflate(R.layout.partial_stock_chart_card, parent, false);
        return new FundamentalsChartViewHolder(inflatedView, listener);
    }
}
