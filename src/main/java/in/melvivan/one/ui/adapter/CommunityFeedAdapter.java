/*
 * Drives a community feed that keeps its own copy of the items, replaced as a whole through
 * setItems, and adds impression tracking on top of delegate binding. A bind first runs the base
 * class's tracking for eligible positions. Then, for three presenter view types, it reports the
 * bound position to the FAB listener. Last, the delegate registered for the item's type binds it.
 * The same list backs the item count, type lookup, binding, eligibility and, through getItems, the
 * base class's impression handler. Ids, labels, the tab and the comment setting come from the
 * CommunityFeedPresenter behind the ChannelFeedView.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.CommunityFeedPresenter;

import app.ui.delegate.BatteryOptimizationDelegate;
import app.ui.delegate.BrokerIntegrationPromptDelegate;
import app.ui.delegate.CommunityFeedDelegate;
import app.ui.delegate.CommunityPostDetailDelegate;
import app.ui.delegate.CommunityPostReplyDelegate;
import app.ui.delegate.CommunityPostReplyInsetDelegate;
import app.ui.delegate.CommunityTradesDelegate;
import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.DiscoverSectionFooterDelegate;
import app.ui.delegate.DiscoverSectionHeaderDelegate;
import app.ui.delegate.EmptyCommunityAdapter;
import app.ui.delegate.EmptyWatchListAdapter;
import app.ui.delegate.CommunityPostReplyUserCardDelegate;
import app.ui.delegate.FilterCardDelegate;
import app.ui.delegate.HorizontalSectionDelegate;
import app.ui.delegate.PinPostDelegate;
import app.ui.delegate.TradeFilterCardDelegate;
import app.ui.delegate.TradeSentimentDelegate;
import app.ui.delegate.TrainingServicePromptDelegate;
import app.ui.delegate.WelcomeCardDelegate;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.LeaderDataWrapper;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.data.api.model.UserPubData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.TrainingServicePromptCard;
import in.melvivan.data.util.RemoteConfigManager;
import in.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BatteryOptimizationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.BrokerIntegrationPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityPostDetailViewHolder;
import in.melvivan.one.ui.adapter.viewholder.CommunityTradesViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionFooterViewHolder;
import in.melvivan.one.ui.adapter.viewholder.DiscoverSectionHeaderViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyScreenCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.EmptyWatchListViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PinPostCardHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TradeFilterCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.TrainingServicePromptViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import fragmentinjection.Injector;
import feed.ChannelFeedView;
import impressions.ImpressionTracker;
import app.ui.adapter.base.DelegateAdapterManager;

public class CommunityFeedAdapter extends BaseImpressionAdapter {
    /**
     * Injected; several delegates read it once, during construction.
     */
    Context context;
    /**
     * Set through CommunityFeedAdapterInjector, separately from the base class's
     * remoteConfigManager.
     */
    RemoteConfigManager feedRemoteConfigManager;
    private final CommunityFeedPresenter presenter;
    private final DelegateAdapterManager<List<DataModel>> delegates;
    /**
     * Starts empty, so the list shows nothing and no position is eligible until setItems is
     * called.
     */
    private ArrayList<DataModel> items = new ArrayList<>();
    /**
     * May be null; binds then skip the FAB report.
     */
    private final FabStateListener fabStateListener;

    private final WeakHashMap<View, Integer> itemViews = new WeakHashMap<>();

    public CommunityFeedAdapter(Injector injector,
                                ChannelFeedView channelFeedView,
                                FabStateListener fabStateListener,
                                CommunityFeedViewHolder.FeedActionListener feedActionListener,
                                BaseCommunityPostReplyViewHolder.PostReplyListener postReplyListener,
                                BatteryOptimizationPromptViewHolder.BatteryOptimizationPromptListener batteryOptimizationPromptListener,
                                HorizontalRecyclerViewSectionViewHolder.SectionClickListener sectionClickListener,
                                FeaturedUserViewHolder.PromotionUserListener featuredUserListener,
                                FilterCardViewHolder.FilterClickListener filterClickListener,
                                DiscoverSectionFooterViewHolder.SeeAllClickListener seeAllClickListener,
                                DiscoverSectionHeaderViewHolder.SectionActionListener sectionActionListener,
                                TradeFilterCardViewHolder.TradeFilterListener tradeFilterListener,
                                CommunityTradesViewHolder.TradeListener tradeListener,
                                PinPostCardHolder.PostActionListener postActionListener,
                                ProfileCompletionPromptViewHolder.PromptActionListener promptActionListener,
                                TrainingServicePromptViewHolder.TrainingServicePromptListener trainingServicePromptListener,
                                BrokerIntegrationPromptViewHolder.PromptListener brokerIntegrationPromptListener,
                                EmptyWatchListViewHolder.EmptyWatchListListener emptyWatchListListener,
                                EmptyScreenCardViewHolder.EmptyScreenActionListener emptyScreenActionListener,
                                CommunityPostDetailViewHolder.CommunityPostActionListener postDetailListener,
                                PopularChartsCardViewHolder.ChartActionListener chartActionListener,
                                ImpressionTracker impressionTracker, BaseImpressionAdapter.ImpressionEventListener impressionListener
    ) {
        super(injector, impressionListener, impressionTracker);
        // Injection already ran once in the base constructor; context is read by the delegates
        // below only after this second call.
        injector.inject(this);
        // Throws ClassCastException if the view's presenter is not a CommunityFeedPresenter.
        presenter = (CommunityFeedPresenter) channelFeedView.getPresenter();
        this.fabStateListener = fabStateListener;
        RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();
        DelegateAdapterManager<List<DataModel>> mgr = new DelegateAdapterManager<>();
        // Keys are the view type numbers that getItemViewType returns and onCreateViewHolder
        // receives; 0 is the DefaultCardAdapter, getPostDelegate relies on 20 holding the
        // HorizontalSectionDelegate, and TradeSentimentDelegate gets the presenter's community
        // limit once, here, rather than on each bind.
        mgr.add(2, new CommunityPostReplyDelegate(injector, this, postReplyListener))
                .add(4, new CommunityFeedDelegate(injector, feedActionListener, this))
                .add(1, new FilterCardDelegate(filterClickListener))
                .add(5, new CommunityPostReplyInsetDelegate(postReplyListener, this))
                .add(18, new CommunityPostReplyUserCardDelegate(injector, postReplyListener, this))
                .add(11, new BatteryOptimizationDelegate(batteryOptimizationPromptListener))
                .add(20, new HorizontalSectionDelegate(injector,
                        channelFeedView,
                        sharedPool,
                        sectionClickListener,
                        featuredUserListener,
                        null,
                        promptActionListener, null, null, chartActionListener, null,
                        this, impressionTracker, impressionListener, null))
                .add(0, new DefaultCardAdapter())
                .add(15, new DiscoverSectionHeaderDelegate(context, injector, sectionActionListener))
                .add(16, new DiscoverSectionFooterDelegate(injector, seeAllClickListener))
                .add(27, new TradeFilterCardDelegate(tradeFilterListener))
                .add(28, new CommunityTradesDelegate(injector, tradeListener, feedActionListener, this))
                .add(30, new PinPostDelegate(postActionListener, this))
                .add(31, new TrainingServicePromptDelegate(context, trainingServicePromptListener))
                .add(32, new BrokerIntegrationPromptDelegate(context, brokerIntegrationPromptListener))
                .add(35,new EmptyWatchListAdapter( context,emptyWatchListListener))
                .add(21, new EmptyCommunityAdapter(emptyScreenActionListener))
                .add(36, new TradeSentimentDelegate(presenter.getCommunityLimit()))
                .add(9, new CommunityPostDetailDelegate(injector, postDetailListener, false))
                .add(37, new WelcomeCardDelegate(null));

        delegates = mgr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads are not inspected here; the superclass handles them.
        super.onBindViewHolder(holder, position, payloads);
    }
    @Override
    public boolean isImpressionEligible(int position) {
       // Positions at or past the end are never eligible; with 5 items, position 5 returns false,
       // which also covers a stale position after setItems shrank the list.
       if (position >= items.size()) return false;
       DataModel data = items.get(position);
       // Only posts, training service prompt cards, user and leader wrappers, public user data and
       // post detail cards count; any other item type returns false.
       return  (data instanceof PostData)
                || data instanceof ViewHolderData.TrainingServicePromptCard
                || data instanceof UserDataWrapper
                || data instanceof LeaderDataWrapper
                || data instanceof UserPubData
                || data instanceof ViewHolderData.PostDetailCardData;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter; no
     * change notification is sent here.
     */
    public synchronized void setItems(List<DataModel> newItems) {
            this.items = new ArrayList<>(newItems);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs first, so the view is registered for impressions, judged by isImpressionEligible
        // against the current items, before the delegate binds it.
        super.onBindViewHolder(holder, position);
        // Only when the presenter's view type is 54, 58 or 50 is the bound position reported to
        // the FAB listener, once per bind.
        if (this.presenter.getViewType() == 54 || this.presenter.getViewType() == 58 || this.presenter.getViewType() == 50) {
            if(fabStateListener!=null)
            fabStateListener.onFabStateChange(position);
        }
        // Binds from the adapter's own copy, not from the presenter.
        delegates.bind(items, position, holder);
    }

    @Override
    public int getCurrentUserId() {
        return presenter.getCurrentUserId();
    }

    @Override
    public int getItemCount() {
        // Counts the same copy that bind and type lookup read, so the three stay consistent
        // between setItems calls.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item at this position in that same copy.
        return delegates.getItemViewType(items, position);
    }

    @Override
    public int getPubCategory() {
        // The presenter's selected tab number serves as the pub category.
        return presenter.getSelectedTab();
    }

    @Override
    public String getPubLabel() {
        return presenter.getChannelLabel();
    }

    @Override
    public int getUserId() {
        // Returns the profile user id, which can differ from the current user id returned above.
        return presenter.getProfileUserId();
    }

    @Override
    public int getViewType() {
        return presenter.getViewType();
    }

    @Override
    public List<DataModel> getItems() {
        // Returns the internal list itself, which the base class reads in onImpressionVisible;
        // after setItems this is the new copy.
        return items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.createViewHolder(parent, viewType);
    }

    public HorizontalSectionDelegate getPostDelegate() {
        // Casts whatever is registered under 20, so that key must keep the
        // HorizontalSectionDelegate.
        return (HorizontalSectionDelegate) delegates.getDelegate(20);
    }

    @Override
    public boolean showComments() {
        // Asks the presenter on each call whether inline comments show.
        return presenter.shouldShowInlineComments();
    }

    /**
     * Receives the bound position on each bind while the presenter's view type is 54, 58 or 50.
     */
    public interface FabStateListener {
        void onFabStateChange(int position);
    }
}
