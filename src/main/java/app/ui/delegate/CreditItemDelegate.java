/*
 * Renders CreditData items in a DataModel list. It matches positions holding CreditData, inflates
 * the credit item layout with a divider through the inflater supplied at construction, and binds
 * each item by passing it straight to the holder.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import in.melvivan.data.api.model.CreditData;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.viewholder.CreditItemViewHolder;

import java.util.List;

public class CreditItemDelegate extends AbsListItemAdapterDelegate<CreditData, DataModel, CreditItemViewHolder> {

    private LayoutInflater inflater;

    /**
     * Handed to each holder at creation; binding passes only the data, never the listener.
     */
    private CreditItemViewHolder.CreditCardListener listener;


    public CreditItemDelegate(LayoutInflater inflater, CreditItemViewHolder.CreditCardListener actionListener) {

        this.inflater = inflater;

        this.listener = actionListener;

    }


    @Override
    protected boolean isForViewType(DataModel dataModel, List<DataModel> items, int position) {

        return items.get(position) instanceof CreditData;

    }

    @Override
    protected void onBindViewHolder(CreditData data, CreditItemViewHolder holder, List<Object> payloads) {

        holder.bind(data);

    }

    @Override
    protected CreditItemViewHolder onCreateViewHolder(ViewGroup parent) {

        // Uses the injected inflater instead of the parent's context, so inflation happens with
        // whatever context that inflater was built from.
        return new CreditItemViewHolder(inflater.inflate(R.layout.partial_credit_item_view_with_divider, parent, false), listener);

    }


}
