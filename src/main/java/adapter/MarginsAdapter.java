/*
 * Builds a RecyclerView list from the DataModel list that the listener's presenter returns,
 * reading it again on each count, type and bind call instead of keeping a copy. An
 * AdapterDelegatesManager does all the row work: the constructor registers seven delegates, and
 * getItemViewType, onCreateViewHolder and onBindViewHolder each pass through that manager. The
 * manager finds a row's delegate from its model and position, so the presenter owns the data and
 * this class only routes it.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import app.presenter.TradesPresenter;
import app.trade.adapters.PerformanceFiltersAdapter;
import app.ui.adapter.BaseFeedAdapter;
import app.ui.delegate.EmptyCommunityAdapter;
import app.ui.delegate.PaperTradePortfolioDelegate;
import app.ui.delegate.PaperTradeReferralCodePromptDelegate;
import app.ui.delegate.PaperTradesPromptDelegate;
import app.ui.delegate.PortfolioDelegate;
import app.ui.delegate.TradeCardAdapter;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.MarginsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradePortfolioDataViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradeReferralCodePromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PaperTradesPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PortfolioHistoryClickListener;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PerformanceFiltersViewHolderActions;

/**
 * The paper-trade list of MarginsFragment: its rows are the models of the fragment's
 * TradesPresenter (portfolio card, referral and invite prompts, filters, trades, past portfolios), each drawn by its
 * delegate.
 */
public class MarginsAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    /** The fragment that holds the presenter whose models this adapter shows. */
    public interface MarginsAdapterListener {
        /**
         * Called on every access to the rows and the screen type, so while the adapter is attached
         * it must return a presenter whose model list is not null.
         */
        TradesPresenter getPresenter();
    }

    private final MarginsAdapterListener listener;
    /**
     * Typed on the whole List<DataModel>, so each delegate receives the full list plus a position
     * rather than a single item.
     */
    private final AdapterDelegatesManager<List<DataModel>> delegatesManager = new AdapterDelegatesManager<>();

    public MarginsAdapter(Context context, MarginsAdapterListener listener,
                          MarginsCardViewHolder.MarginsCardListener cardListener,
                          PaperTradesPromptViewHolder.PromptListener promptListener,
                          PaperTradeReferralCodePromptViewHolder.PaperTradeReferralCodePromptListener referralListener,
                          PaperTradePortfolioDataViewHolder.PaperTradesPortfolioListener portfolioListener,
                          PortfolioHistoryClickListener historyClickListener,
                          PerformanceFiltersViewHolderActions filtersActions) {
        super(null);
        this.listener = listener;
        // Order matters here: the manager gives each delegate a view type in the order added, and
        // for each row it picks the first delegate whose isForViewType accepts it.
        // TradeCardAdapter and PaperTradePortfolioDelegate also receive this adapter, and
        // PaperTradesPromptDelegate receives the listener.
        delegatesManager.addDelegate(new TradeCardAdapter(context, cardListener, this))
                .addDelegate(new PaperTradeReferralCodePromptDelegate(context, referralListener))
                .addDelegate(new PaperTradesPromptDelegate(context, promptListener, listener))
                .addDelegate(new PaperTradePortfolioDelegate(this, portfolioListener))
                .addDelegate(new PortfolioDelegate(historyClickListener)) // the history's portfolios (182): the card above takes 180, 181, 183
                .addDelegate(new PerformanceFiltersAdapter(filtersActions))
                .addDelegate(new EmptyCommunityAdapter(null));
    }

    private List<DataModel> items() {
        // No copy is kept, so after the presenter changes its list it must notify this adapter
        // before the next layout, or counts and positions go out of step.
        return listener.getPresenter().getModels();
    }

    /** The presenter's screen type (180 positions, 181 performance, ...), which the delegates draw by. */
    @Override
    public int getViewType() {
        // Read from the presenter on each call and never cached here.
        return listener.getPresenter().getScreenType();
    }

    @Override
    public int getItemViewType(int position) {
        // If no registered delegate accepts the item and no fallback is set, the manager throws
        // instead of returning a type.
        return delegatesManager.getItemViewType(items(), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The delegate registered for the holder's view type gets the full current list and the
        // position.
        delegatesManager.onBindViewHolder(items(), position, holder);
    }

    @Override
    public int getItemCount() {
        // An empty presenter list gives zero rows, so no delegate is asked for a type or a bind.
        return items().size();
    }
}
