/*
 * Drives a discover list whose items live in the DiscoverPresenter behind the ChannelFeedView.
 * Each view type number is registered with its delegate in a DelegateAdapterManager. Item count,
 * type lookup and binding each call presenter.getItems() anew, so they see the presenter's current
 * list instead of a copy. Most delegates also get this adapter. The horizontal section delegate
 * gets the impression tracker, the listener and a view pool made for it.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.DiscoverPresenter;

import app.ui.adapter.BaseFeedAdapter;

import app.ui.delegate.BannerAdMobAdapter;
import app.ui.delegate.CardDelegate;
import app.ui.delegate.CommunityDiscoverDelegate;
import app.ui.delegate.CommunitySearchDelegate;
import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.DiscoverSectionHeaderDelegate;
import app.ui.delegate.DiscoverServiceCardDelegate;
import app.ui.delegate.DiscoverUserSuggestionDelegate;
import app.ui.delegate.HorizontalSectionDelegate;
import app.ui.delegate.OnBoardCommunityDiscoverDelegate;
import app.ui.delegate.StockCardDelegate;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.one.ui.adapter.viewholder.CommunityDiscoverViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunitySearchViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverServiceCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverUserSuggestionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.JoinCommunityListener;
import in.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeWatchlistCardViewListener;

import java.util.List;

import fragmentinjection.Injector;
import feed.ChannelFeedView;
import impressions.ImpressionTracker;
import app.ui.adapter.base.DelegateAdapterManager;

public class CommunityDiscoverAdapter extends BaseFeedAdapter<RecyclerView.ViewHolder> {

    /**
     * Injected; the delegates below read it once, during construction, after injector.inject(this)
     * has run.
     */
    Context context;
    private final DelegateAdapterManager<List<DataModel>> delegates;
    private final DiscoverPresenter presenter;

    public CommunityDiscoverAdapter(Injector injector,
                                    ChannelFeedView channelFeedView,
                                    JoinCommunityListener joinCommunityListener,
                                    CommunityDiscoverViewHolder.CommunityFeedClickListener communityFeedClickListener,
                                    CommunitySearchViewHolder.SearchListener searchListener,
                                    DiscoverSectionHeaderViewHolder.SectionActionListener sectionActionListener,
                                    HorizontalRecyclerViewSectionViewHolder.SectionClickListener sectionClickListener,
                                    FeaturedUserViewHolder.PromotionUserListener featuredUserListener,
                                    FeaturedForumViewHolder.CommunityFeedClickListener listener,
                                    DiscoverServiceCardViewHolder.ServiceCardClickListener serviceCardClickListener,
                                    DiscoverUserSuggestionViewHolder.UserSuggestionListener userSuggestionListener,
                                    ImpressionTracker impressionTracker, BaseImpressionAdapter.ImpressionEventListener impressionListener,
                                    PaperTradeWatchlistCardViewListener paperTradeWatchlistCardViewListener) {
        super(injector);
        injector.inject(this);
        // Throws ClassCastException if the view's presenter is not a DiscoverPresenter.
        presenter = (DiscoverPresenter) channelFeedView.getPresenter();
        // Created per adapter and handed only to the horizontal section delegate.
        RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
        DelegateAdapterManager<List<DataModel>> mgr = new DelegateAdapterManager<>();
        // Keys are the view type numbers that getItemViewType returns and onCreateViewHolder
        // receives; 0 maps to DefaultCardAdapter, and getSectionDelegate relies on 10 holding the
        // HorizontalSectionDelegate.
        mgr.add(2, new DiscoverSectionHeaderDelegate(context, injector, sectionActionListener))
                .add(4, new CommunityDiscoverDelegate(context, communityFeedClickListener, this))
                .add(6, new CardDelegate(context, this))
                .add(7, new CommunitySearchDelegate(context, injector, searchListener, this))
                .add(8, new OnBoardCommunityDiscoverDelegate(context, joinCommunityListener, this))
                .add(9, new DiscoverUserSuggestionDelegate(context, injector, userSuggestionListener, this))
                .add(10, new HorizontalSectionDelegate(injector,
                        channelFeedView,
                        sharedPool,
                        sectionClickListener,
                        featuredUserListener,
                        listener, null, null, null, null, null , this,
                        impressionTracker, impressionListener, null))
                .add(11, new DiscoverServiceCardDelegate(context, injector, serviceCardClickListener))
                .add(0, new DefaultCardAdapter())
                .add(12, new StockCardDelegate(paperTradeWatchlistCardViewListener))
                .add(13, new BannerAdMobAdapter());

        delegates = mgr;
    }

    /**
     * Payloads are not inspected here; the call goes straight to the superclass.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The delegate for this position's type binds the item the presenter holds at bind time.
        delegates.bind(presenter.getItems(), position, holder);
    }

    @Override
    public int getCurrentUserId() {
        return presenter.getSavedCount();
    }

    @Override
    public int getItemCount() {
        // Reads the presenter's list size on each call; the adapter holds no list of its own, so
        // the presenter's list must not change without the RecyclerView being notified.
        return presenter.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The manager derives the type from the item at this position, and that number later
        // selects the delegate in onCreateViewHolder.
        return delegates.getItemViewType(presenter.getItems(), position);
    }


    @Override
    public int getViewType() {
        return presenter.getViewType();
    }

    public HorizontalSectionDelegate getSectionDelegate() {
        // Casts whatever is registered under 10, so that key must keep the
        // HorizontalSectionDelegate.
        return (HorizontalSectionDelegate) delegates.getDelegate(10);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Looks up the delegate registered for viewType and lets it create the holder.
        return delegates.createViewHolder(parent, viewType);
    }
}
