/*
 * Drives a watchlist screen's RecyclerView from a WatchlistFragmentPresenter reached through a
 * provider, handing each position to delegates registered under view types 0 to 6. The item list
 * is read anew from the presenter on every count, type and bind call. Binding runs through the
 * payload overload, so delegates receive partial-update payloads. detach drops the provider, after
 * which no method that reads the presenter can run.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.presenter.WatchlistFragmentPresenter;

import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.DiscoverSectionFooterDelegate;
import app.ui.delegate.EmptyCommunityAdapter;
import app.ui.delegate.FilterCardDelegate;
import app.ui.delegate.SearchCommunityHintDelegate;
import app.ui.delegate.UnReadCommunityAdapter;
import app.ui.delegate.WatchlistCardDelegate;

import fragmentinjection.Injector;

import app.ui.adapter.base.DelegateAdapterManager;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchCommunityHintViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnReadCommunityViewHolder;
import in.melvivan.one.ui.adapter.viewholder.WatchlistCardViewHolder;

import java.util.List;

public class MultiTypeAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {
    private final DelegateAdapterManager<List<DataModel>> delegates;
    Context context;

    /**
     * Not final because detach clears it; the count, type, payload-bind and getViewType methods
     * all dereference it.
     */
    private MultiTypePresenterProvider presenterProvider;

    public MultiTypeAdapter(Injector injector, MultiTypePresenterProvider presenterProvider,
                            UnReadCommunityViewHolder.CommunityActionListener communityActionListener,
                            EmptyScreenCardViewHolder.EmptyScreenActionListener emptyScreenActionListener,
                            SearchCommunityHintViewHolder.OnSearchHintClickListener onSearchHintClickListener,
                            FilterCardViewHolder.FilterClickListener filterClickListener,
                            WatchlistCardViewHolder.Listener listener) {
        super(injector);
        injector.inject(this);
        this.presenterProvider = presenterProvider;
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        delegates = new DelegateAdapterManager<>();
        // Types 1 to 6 map to the unread community, empty community, search hint, filter card,
        // watchlist card and section footer delegates, with 0 for the default card; each listener
        // passed in goes only to its own delegate.
        delegates.addDelegate(1, new UnReadCommunityAdapter(injector, communityActionListener, this))
                .addDelegate(2, new EmptyCommunityAdapter(emptyScreenActionListener))
                .addDelegate(3, new SearchCommunityHintDelegate(onSearchHintClickListener))
                .addDelegate(4, new FilterCardDelegate(filterClickListener))
                .addDelegate(5, new WatchlistCardDelegate(listener))
                .addDelegate(6, new DiscoverSectionFooterDelegate(injector, null))
                .addDelegate(0, new DefaultCardAdapter());
    }

    /**
     * Does nothing: RecyclerView binds through the payload overload below, which this class
     * overrides without calling super, so RecyclerView does not reach this version.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads reach the delegates unchanged; in RecyclerView an empty payload list signals a
        // full rebind.
        delegates.onBindViewHolder(presenterProvider.getPresenter().getItems(), position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return presenterProvider.getPresenter().getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegates.getItemViewType(presenterProvider.getPresenter().getItems(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getViewType() {
        return presenterProvider.getPresenter().getListType();
    }

    public void detach() {
        // After this, getItemCount, getItemViewType, payload binding and getViewType throw
        // NullPointerException, so call it only once the RecyclerView no longer uses this adapter.
        presenterProvider = null;
    }

    public interface MultiTypePresenterProvider {
        WatchlistFragmentPresenter getPresenter();
    }
}
