/*
 * Drives a stock detail list whose cards come from the StockDetailPresenter that the
 * PresenterProvider returns. The item count, type lookup and binding each ask the provider again,
 * so a different presenter can be supplied without rebuilding the adapter. Each card type number
 * maps to its delegate, and type 0 falls back to DefaultCardAdapter.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.StockDetailPresenter;

import app.ui.adapter.BaseFeedAdapter;

import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.DisclaimerCardDelegate;
import app.ui.delegate.PriceSummaryAdapter;
import app.ui.delegate.PromoterHoldingDelegate;
import app.ui.delegate.StockDataSectionDelegate;
import app.ui.delegate.StockGraphAdapter;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.DisclaimerCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ExpansionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;

import java.util.List;

import fragmentinjection.Injector;
import app.ui.adapter.base.DelegateAdapterManager;

public class ExpansionAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {
    /**
     * Injected and passed to the delegates once, during construction.
     */
    Context context;
    private final DelegateAdapterManager<List<DataModel>> delegates;
    private final PresenterProvider presenterProvider;

    public ExpansionAdapter(Injector injector,
                            PresenterProvider presenterProvider,
                            EducationListener educationListener,
                            ExpansionHeaderViewHolder.ExpansionListener expansionListener,
                            DisclaimerCardViewHolder.ClickListener disclaimerListener) {
        super(injector);
        injector.inject(this);
        this.presenterProvider = presenterProvider;
        // Handed only to StockDataSectionDelegate.
        RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
        DelegateAdapterManager<List<DataModel>> mgr = new DelegateAdapterManager<>();
        // Keys are the view type numbers that getItemViewType returns and onCreateViewHolder
        // receives.
        mgr.add(1, new PriceSummaryAdapter(context, educationListener, expansionListener, this))
                .add(2, new StockDataSectionDelegate(context, injector, presenterProvider, educationListener, sharedPool, expansionListener, this))
                .add(3, new PromoterHoldingDelegate(context, educationListener, expansionListener, this))
                .add(4, new DisclaimerCardDelegate(context, disclaimerListener))
                .add(5, new StockGraphAdapter(educationListener))

                .add(0, new DefaultCardAdapter());
        delegates = mgr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the cards through the provider at bind time.
        delegates.bind(presenterProvider.getPresenter().getCards(), position, holder);
    }

    @Override
    public int getItemCount() {
        return presenterProvider.getPresenter().getCards().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(presenterProvider.getPresenter().getCards(), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.createViewHolder(parent, viewType);
    }

    @Override
    public String getPubLabel() {
        // The stock symbol serves as the pub label.
        return presenterProvider.getPresenter().getSymbol();
    }

    /**
     * Lets the adapter fetch the current StockDetailPresenter on each call instead of holding one.
     */
    public interface PresenterProvider {
        StockDetailPresenter getPresenter();
    }
}
