/*
 * Shows each PortfolioData entry as a portfolio history card. Instead of a layout id, it inflates
 * the generated PortfolioHistoryCardBinding and gives the binding and the history click listener
 * to the holder. bindViewHolder then passes the model.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.PortfolioData;
import in.melvivan.one.ui.adapter.viewholder.PortfolioViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PortfolioHistoryClickListener;

import java.util.List;

import app.ui.adapter.base.AdapterDelegate;
import app.binding.PortfolioHistoryCardBinding;

public class PortfolioDelegate extends AdapterDelegate<PortfolioData, DataModel, PortfolioViewHolder> {

    private PortfolioHistoryClickListener portfolioListener;

    public PortfolioDelegate(PortfolioHistoryClickListener portfolioListener) {
        this.portfolioListener = portfolioListener;
    }

    @Override
    protected PortfolioViewHolder createViewHolder(ViewGroup parent) {
        // The inflater comes from the parent's context on each call. attachToRoot false leaves
        // adding the view to the recycler.
        return new PortfolioViewHolder(
                PortfolioHistoryCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                portfolioListener
        );
    }

    @Override
    protected boolean isForItem(DataModel model, List<DataModel> items, int position) {
        return items.get(position) instanceof PortfolioData;
    }

    @Override
    protected void bindViewHolder(PortfolioData model, PortfolioViewHolder viewHolder, List<Object> payloads) {
        viewHolder.bind(model);
    }
}
