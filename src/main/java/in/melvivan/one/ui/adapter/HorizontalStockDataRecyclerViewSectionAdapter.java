/*
 * Supplies a horizontal strip of stock detail cards and rebuilds the list from the
 * StockDetailPresenter, obtained through the presenter provider, on every count, type and bind
 * call. setStockDataType chooses which build method runs, and with NONE the strip is empty. It
 * triggers no refresh, so it has to run before the strip is laid out or be followed by a notify
 * call. The delegate manager maps each card to a chart or summary delegate by integer key and
 * falls back to key 0.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.StockDetailPresenter;

import app.ui.adapter.BaseFeedAdapter;
import fragmentinjection.Injector;
import feed.DelegateListener;
import app.ui.adapter.base.DelegateAdapterManager;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.delegate.EarningRatiosDelegate;
import app.ui.delegate.FundamentalsChartDelegate;
import app.ui.delegate.TechnicalSummaryDelegate;
import app.ui.delegate.ValuationsChartDelegate;
import app.ui.delegate.DefaultCardAdapter;

public class HorizontalStockDataRecyclerViewSectionAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    Context context;

    public enum StockDataType {
        NONE,
        TECHNICAL_SUMMARY,
        FUNDAMENTAL_SUMMARY,
        VALUATIONS,
        PEER_COMPARISON,
        EARNINGS_RATIOS
    }

    private StockDataType stockDataType = StockDataType.NONE;

    private final DelegateAdapterManager<List<DataModel>> delegates;
    /**
     * Asked for the presenter on every fetch, so each build uses whatever presenter it supplies at
     * that moment.
     */
    private final ExpansionAdapter.PresenterProvider stockListener;

    public HorizontalStockDataRecyclerViewSectionAdapter(Injector injector,
                                                         ExpansionAdapter.PresenterProvider presenterProvider,
                                                         EducationListener educationListener,
                                                         DelegateListener delegateListener) {
        super(injector);
        injector.inject(this);
        stockListener = presenterProvider;

        delegates = new DelegateAdapterManager<>();
        // Keys 1 to 4 go to the chart and summary delegates, and key 0 to the default card.
        delegates.addDelegate(1, new FundamentalsChartDelegate(context, educationListener, delegateListener))
                .addDelegate(2, new ValuationsChartDelegate(context, educationListener, delegateListener))
                .addDelegate(3, new TechnicalSummaryDelegate(context, educationListener, delegateListener))
                .addDelegate(4, new EarningRatiosDelegate(context, educationListener, delegateListener))
                .addDelegate(0, new DefaultCardAdapter());
    }

    private List<DataModel> getStockData() {
        StockDetailPresenter stockDetailsPresenter = stockListener.getPresenter();
        // NONE, the starting value, matches no case and falls through to an empty list.
        switch (stockDataType) {
            case TECHNICAL_SUMMARY:
                return stockDetailsPresenter.buildTechnicalCards();
            case FUNDAMENTAL_SUMMARY:
                return stockDetailsPresenter.buildFundamentalCards();
            case EARNINGS_RATIOS:
                return stockDetailsPresenter.buildEarningRatioCards();
            case VALUATIONS:
                return stockDetailsPresenter.buildValuationCards();
            case PEER_COMPARISON:
                return stockDetailsPresenter.buildPeerCards();
        }
        return new ArrayList<>(0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The list is built again for each bind, so the builders must yield the same cards that
        // getItemCount counted; otherwise the position can point past the end.
        delegates.onBindViewHolder(getStockData(), position, holder);
    }

    @Override
    public int getItemCount() {
        return getStockData().size();
    }

    @Override
    public int getItemViewType(int index) {
        // Another fresh build; the delegate manager reads the card at that index to give its type.
        return delegates.getItemViewType(getStockData(), index);
    }

    public void setStockDataType(StockDataType dataType) {
        this.stockDataType = dataType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

}
