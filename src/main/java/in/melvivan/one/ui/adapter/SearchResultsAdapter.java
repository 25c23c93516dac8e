/*
 * Drives a search results list whose items are the SearchPresenter's display items, read anew on
 * each count, type lookup and bind. Unlike the other adapters in this package, it takes its
 * Context as a constructor argument and registers no type-0 default delegate. Its horizontal
 * section delegate gets null for the impression tracker and listener. The presenter's search type
 * is reported as the view type.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SearchPresenter;

import app.ui.adapter.BaseFeedAdapter;

import app.ui.delegate.CommunityDiscoverDelegate;
import app.ui.delegate.DiscoverSectionHeaderDelegate;
import app.ui.delegate.DiscoverServiceCardDelegate;
import app.ui.delegate.EmptyDividerAdapter;
import app.ui.delegate.HorizontalSectionDelegate;
import app.ui.delegate.SearchCommunityDelegate;
import app.ui.delegate.SearchOverlayInstrumentDelegate;
import app.ui.delegate.SearchUserDelegate;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.CommunityDiscoverViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchCommunityViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchOverlayInstrumentViewHolder;
import in.melvivan.one.ui.adapter.viewholder.SearchUserViewHolder;

import java.util.List;

import fragmentinjection.Injector;
import feed.ChannelFeedView;
import app.ui.adapter.base.DelegateAdapterManager;

public class SearchResultsAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {
    private final SearchPresenter presenter;
    /**
     * Assigned once, in the constructor.
     */
    private DelegateAdapterManager<List<DataModel>> delegates;

    public SearchResultsAdapter(Context context,
                                Injector injector,
                                ChannelFeedView channelFeedView,
                                SearchUserViewHolder.SearchUserListener searchUserListener,
                                SearchCommunityViewHolder.OnCommunityClickListener listener,
                                DiscoverServiceCardViewHolder.ServiceCardClickListener serviceCardClickListener,
                                SearchOverlayInstrumentViewHolder.OverlayCommunityListener overlayCommunityListener,
                                DiscoverSectionHeaderViewHolder.SectionActionListener sectionActionListener,
                                HorizontalRecyclerViewSectionViewHolder.SectionClickListener sectionClickListener,
                                FeaturedUserViewHolder.PromotionUserListener featuredUserListener,
                                FeaturedForumViewHolder.CommunityFeedClickListener featuredForumlistener,
                                CommunityDiscoverViewHolder.CommunityFeedClickListener communityListener) {
        super(injector);
        // Cast before injection; throws ClassCastException if the view's presenter is not a
        // SearchPresenter.
        presenter = (SearchPresenter) channelFeedView.getPresenter();
        injector.inject(this);
        // Created here and handed only to the horizontal section delegate.
        RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
        DelegateAdapterManager<List<DataModel>> mgr = new DelegateAdapterManager<>();
        // Keys are the view type numbers that getItemViewType returns and onCreateViewHolder
        // receives; none is registered under 0.
        mgr.add(1, new SearchUserDelegate(context, searchUserListener))
                .add(3, new SearchCommunityDelegate(context, listener, this))
                .add(2, new DiscoverServiceCardDelegate(context, injector, serviceCardClickListener))
                .add(5, new SearchOverlayInstrumentDelegate(context, overlayCommunityListener, this))
                .add(6, new DiscoverSectionHeaderDelegate(context, injector, sectionActionListener))
                .add(9, new CommunityDiscoverDelegate(context, communityListener, this))
                .add(11, new EmptyDividerAdapter(context))
                .add(10, new HorizontalSectionDelegate(injector,
                        channelFeedView,
                        sharedPool,
                        sectionClickListener,
                        featuredUserListener,
                        featuredForumlistener, null, null, null, null, null, this, null, null, null));
        delegates = mgr;
    }

    @Override
    public int getItemCount() {
        // Size of the presenter's current display items; the adapter keeps no copy, so a change to
        // that list must reach the RecyclerView as a notification.
        return presenter.getDisplayItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the display item at this position.
        return delegates.getItemViewType(presenter.getDisplayItems(), position);
    }

    @Override
    public int getViewType() {
        // Reports the presenter's search type as the view type.
        return presenter.getSearchType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds whichever display item the presenter holds at this position at bind time.
        delegates.bind(presenter.getDisplayItems(), position, holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The delegate registered for viewType creates the holder.
        return delegates.createViewHolder(parent, viewType);
    }
}
