package app.ui.delegate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fragmentinjection.Injector;
import feed.DelegateListener;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.ViewHolderData$EarningCardData;
import in.melvivan.data.api.model.ViewHolderData$FundamentalCardData;
import in.melvivan.data.api.model.ViewHolderData$PeersCardData;
import in.melvivan.data.api.model.ViewHolderData$TechnicalCardData;
import in.melvivan.data.api.model.ViewHolderData$ValuationCardData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.ExpansionAdapter;
import in.melvivan.one.ui.adapter.HorizontalStockDataRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.viewholder.EducationListener;
import in.melvivan.one.ui.adapter.viewholder.ExpansionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalStockDataRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.util.PeekingLinearLayoutManager;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Shows each stock data card as a horizontal peeking list. The adapter and layout manager are
 * rebuilt on every bind.
 */
public class StockDataSectionDelegate extends AdapterDelegate<List<DataModel>> {

    /**
     * Holds the adapter created by the latest bind for each outer position. e() drops the entry
     * when that holder is recycled.
     */
    private final WeakHashMap<Integer, HorizontalStockDataRecyclerViewSectionAdapter> adapterCache = new WeakHashMap<>();

    private final LayoutInflater inflater;

    private final RecyclerView.RecycledViewPool recycledViewPool;

    private final Injector appComponent;

    private final ExpansionAdapter.PresenterProvider dataListener;

    private final DelegateListener sectionInfo;

    private final EducationListener summaryListener;

    private final ExpansionHeaderViewHolder.ExpansionListener expansionListener;


    public StockDataSectionDelegate(Context context,
                                    Injector appComponent,
                                    ExpansionAdapter.PresenterProvider dataListener,
                                    EducationListener summaryListener,
                                    RecyclerView.RecycledViewPool recycledViewPool,
                                    ExpansionHeaderViewHolder.ExpansionListener expansionListener,
                                    DelegateListener sectionInfo) {

        // The inflater comes from the context given here, not from the parent passed to c().
        inflater = LayoutInflater.from(context);

        this.appComponent = appComponent;

        this.dataListener = dataListener;

        this.summaryListener = summaryListener;

        this.recycledViewPool = recycledViewPool;

        this.sectionInfo = sectionInfo;

        this.expansionListener = expansionListener;


    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        HorizontalStockDataRecyclerViewSectionViewHolder holder = new HorizontalStockDataRecyclerViewSectionViewHolder(inflater.inflate(R.layout.partial_stock_data_horizontal_recycler_view_section, parent, false), expansionListener);

        // Done at holder creation, so it runs once per holder rather than on each bind.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(holder.getRecyclerView());

        return holder;

    }


    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {

        //Drop the cached adapter of the recycled holder's position.
        adapterCache.remove(holder.getAdapterPosition());

        super.onViewRecycled(holder);

    }

    @Override
    protected boolean isForViewType(List<DataModel> items, int position) {

        return items.get(position) instanceof ViewHolderData$TechnicalCardData ||
                items.get(position) instanceof ViewHolderData$FundamentalCardData ||
                items.get(position) instanceof ViewHolderData$ValuationCardData ||
                items.get(position) instanceof ViewHolderData$EarningCardData ||
                items.get(position) instanceof ViewHolderData$PeersCardData;

    }

    @Override
    protected void onBindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {

        // A new adapter on every bind; any earlier map entry for this position is replaced.
        HorizontalStockDataRecyclerViewSectionAdapter adapter = new HorizontalStockDataRecyclerViewSectionAdapter(appComponent, dataListener, summaryListener, sectionInfo);

        adapterCache.put(position, adapter);

        DataModel model = items.get(position);

        // The defaults stay NONE and collapsed only if no branch matches. a() accepts only these
        // five types, so a matched item always sets both.
        HorizontalStockDataRecyclerViewSectionAdapter.StockDataType dataType = HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.NONE;

        boolean isExpanded = false;

        if (model instanceof ViewHolderData$TechnicalCardData) {

            dataType = HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.TECHNICAL_SUMMARY;

            isExpanded = ((ViewHolderData$TechnicalCardData) model).isExpanded();

        } else if (model instanceof ViewHolderData$FundamentalCardData) {

            dataType = HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.FUNDAMENTAL_SUMMARY;

            isExpanded = ((ViewHolderData$FundamentalCardData) model).isExpanded();

        } else if(model instanceof ViewHolderData$ValuationCardData) {

            dataType = HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.VALUATIONS;

            isExpanded = ((ViewHolderData$ValuationCardData) model).isExpanded();

        } else if(model instanceof ViewHolderData$EarningCardData) {

            dataType = HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.EARNINGS_RATIOS;

            isExpanded = ((ViewHolderData$EarningCardData) model).isExpanded();

        } else if(model instanceof ViewHolderData$PeersCardData) {

            dataType = HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.PEER_COMPARISON;

            isExpanded = ((ViewHolderData$PeersCardData) model).isExpanded();

        }

        adapter.setStockDataType(dataType);

        HorizontalStockDataRecyclerViewSectionViewHolder vh = ((HorizontalStockDataRecyclerViewSectionViewHolder) holder);

        // The expanded state is taken from the model on each bind, so the holder does not carry it
        // over from an earlier item.
        vh.setSectionData(dataType, isExpanded);

        vh.getRecyclerView().setHasFixedSize(true);

        PeekingLinearLayoutManager layoutManager = new PeekingLinearLayoutManager(vh.getRecyclerView().getContext(), RecyclerView.HORIZONTAL, false);
        // Peer comparison uses a scale factor of 0.8, every other type 0.9.
        layoutManager.setScaleFactor(dataType == HorizontalStockDataRecyclerViewSectionAdapter.StockDataType.PEER_COMPARISON ? 0.8f : 0.9f);

        vh.getRecyclerView().setLayoutManager(layoutManager);

        vh.getRecyclerView().setAdapter(adapter);

        vh.getRecyclerView().setRecycledViewPool(recycledViewPool);

        vh.getRecyclerView().setNestedScrollingEnabled(false);

    }


}
