/*
 * Feeds a horizontal section of cards and stores no list: it asks its host for the section's items
 * every time the RecyclerView needs a count, a type or a bind. getSectionData picks the source
 * from the kind of host, the kind of its presenter and the view type. It also uses the dataType,
 * page, sectionIndex and selectedModel set through the setters. The setters trigger no refresh, so
 * they need to run before the section is laid out or be followed by a notify call. Because every
 * callback fetches again, the source has to return the same items between getItemCount and the
 * binds that follow.
 */
package in.melvivan.one.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ChannelFeedPresenter;
import app.presenter.CommunityFeedPresenter;
import app.presenter.DiscoverPresenter;
import app.presenter.SearchPresenter;

import fragmentinjection.Injector;
import feed.ChannelFeedView;
import feed.FeedItemBase;
import feed.FeedSource;
import impressions.ImpressionTracker;
import app.ui.adapter.base.DelegateAdapterManager;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.LeaderData;
import in.melvivan.data.api.model.PostData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnJoinedCardViewType;
import in.melvivan.one.ui.adapter.viewholder.UserForumWatchListViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnJoinedClubListener;
import in.melvivan.one.ui.adapter.viewholder.ClubCardListener;

import java.util.ArrayList;
import java.util.List;

import app.ui.delegate.PopularChartsCardDelegate;
import app.ui.delegate.PopularServicesCardDelegate;
import app.ui.delegate.UnJoinedClubDelegate;
import app.ui.delegate.UnJoinedChannelDelegate;
import app.ui.delegate.ProfileCompletionPromptAdapter;
import app.ui.delegate.UserForumWatchListAdapter;
import app.ui.delegate.DefaultCardAdapter;
import app.ui.delegate.FeaturedForumDelegate;
import app.ui.delegate.FeaturedUserDelegate;

public class HorizontalRecyclerViewSectionAdapter extends BaseImpressionAdapter {

    //It will be used for populating the section with specific data.
    public enum DataType {
        NONE,
        USER,
        PUB,
        WATCHLIST,
        INFO_SERVICE,
        COURSE_SERVICE,
        POST,
        CLUB
    }

    Context context;
    private final DelegateAdapterManager<List<DataModel>> delegates;

    /**
     * Used only by DiscoverPresenter.getSuggestionsCopy, and only when that presenter's view type
     * is not 100.
     */
    private int page = 0;

    /**
     * Every caller in this class passes it to getSectionData as the index, and it is also reported
     * to the base class as the section position.
     */
    private int sectionIndex = 0;
    private DataType dataType = DataType.NONE;
    /**
     * Public, and read only when the host is a FeedSource, which receives it together with
     * dataType and the section index.
     */
    public DataModel selectedModel = null;


    public HorizontalRecyclerViewSectionAdapter(Injector injector, FeedItemBase host,
                                                FeaturedUserViewHolder.PromotionUserListener promotionUserListener,
                                                FeaturedForumViewHolder.CommunityFeedClickListener communityFeedClickListener,
                                                ProfileCompletionPromptViewHolder.PromptActionListener promptActionListener,
                                                UserForumWatchListViewHolder.OnCommunityItemClickListener communityItemClickListener,
                                                PopularServicesCardViewHolder.ServiceActionListener serviceActionListener,
                                                PopularChartsCardViewHolder.ChartActionListener chartActionListener,
                                                UnJoinedClubListener unJoinedClubListener,
                                                ImpressionTracker impressionTracker,
                                                BaseImpressionAdapter.ImpressionEventListener impressionEventListener,
                                                ClubCardListener listener) {
        super(injector, impressionEventListener, impressionTracker);
        injector.inject(this);
        feedHost = host;

        delegates = new DelegateAdapterManager<>();
        // Delegates are keyed 0 to 8, with 0 the default card; the key that getItemViewType
        // returns for an item decides which delegate creates and binds its holder.
        delegates.addDelegate(1, new UnJoinedChannelDelegate(listener, UnJoinedCardViewType.MAIN_FEED))
                .addDelegate(2, new FeaturedUserDelegate(context, injector, promotionUserListener, this))
                .addDelegate(3, new FeaturedForumDelegate(context, communityFeedClickListener))
                .addDelegate(4, new ProfileCompletionPromptAdapter(context, promptActionListener))
                .addDelegate(5, new UserForumWatchListAdapter(context, communityItemClickListener, this))
                .addDelegate(6, new PopularServicesCardDelegate(context, injector, serviceActionListener))
                .addDelegate(7, new PopularChartsCardDelegate(context, chartActionListener))
                .addDelegate(8, new UnJoinedClubDelegate(unJoinedClubListener))
                .addDelegate(0, new DefaultCardAdapter());
    }

    /**
     * Final, and assigned in the constructor above. When it is null, every lookup takes its
     * fallback: an empty list, or -1 for user ids and view types.
     */
    private final FeedItemBase feedHost;

    /**
     * Returns an empty list when feedHost is null, when the presenter matches no branch, or when a
     * CommunityFeedPresenter has a dataType other than USER, WATCHLIST or POST. A SearchPresenter
     * host also gets the empty list here.
     */
    private synchronized List<DataModel> getSectionData(int index) {
        // The checks run top to bottom, so a presenter that matches an earlier instanceof never
        // reaches a later branch; each branch either returns or falls through to the empty list.
        if (feedHost != null) {
            if (feedHost instanceof ChannelFeedView) {
                ChannelFeedView host = (ChannelFeedView) feedHost;

                if (host.getPresenter() instanceof CommunityFeedPresenter) {
                    // View type 150 overrides dataType: the section shows profile prompts even
                    // when dataType is USER.
                    if (getViewType() == 150)
                        return ((CommunityFeedPresenter) host.getPresenter()).getProfilePrompts();
                    switch (dataType) {
                        case USER:
                            return ((CommunityFeedPresenter) host.getPresenter()).getPromotionItems();
                        case WATCHLIST:
                            return ((CommunityFeedPresenter) host.getPresenter()).getEmptyItems();
                        case POST:
                            return ((CommunityFeedPresenter) host.getPresenter()).getTopPosts();
                    }
                } else if (host.getPresenter() instanceof DiscoverPresenter) {
                    // Any view type other than 100 shows the suggestions for the current page, and
                    // dataType counts only at 100. Example: at view type 100, dataType PUB gives
                    // the channel copy and WATCHLIST gives an empty list.
                    if (getViewType() != 100) {
                        return ((DiscoverPresenter) host.getPresenter()).getSuggestionsCopy(page);
                    }
                    switch (dataType) {
                        case PUB:
                            return ((DiscoverPresenter) host.getPresenter()).getChannelsCopy();
                        case USER:
                            return ((DiscoverPresenter) host.getPresenter()).getUsersCopy();
                        case NONE:
                        case WATCHLIST:
                        default:
                            return new ArrayList<>(0);
                    }
                } else if (host.getPresenter() instanceof ChannelFeedPresenter) {
                    // Neither the view type nor dataType plays a part here; the items depend only
                    // on the index passed in.
                    return ((ChannelFeedPresenter) host.getPresenter()).getSearchItems(index);
                }
            } else if (feedHost instanceof FeedSource) {
                // A FeedSource host receives every selector the adapter holds and decides the list
                // itself.
                return ((FeedSource) feedHost).getHorizontalAdapterList(dataType, index, selectedModel);
            }
        }
        return new ArrayList<>(0);
    }

    @Override
    public int getCurrentUserId() {
        // Each presenter kind answers with its own getter, in the same branch order as
        // getSectionData, and -1 is returned when nothing matches.
        if (feedHost != null) {
            if (feedHost instanceof ChannelFeedView) {
                ChannelFeedView host = (ChannelFeedView) feedHost;

                if (host.getPresenter() instanceof CommunityFeedPresenter) {
                    return ((CommunityFeedPresenter) host.getPresenter()).getCurrentUserId();
                } else if (host.getPresenter() instanceof DiscoverPresenter) {
                    return ((DiscoverPresenter) host.getPresenter()).getSavedCount();
                } else if (host.getPresenter() instanceof SearchPresenter) {
                    return ((SearchPresenter) host.getPresenter()).getStoredCount();
                } else if (host.getPresenter() instanceof ChannelFeedPresenter)
                    return ((ChannelFeedPresenter) host.getPresenter()).getPostCountValue();
            } else if (feedHost instanceof FeedSource)
                return ((FeedSource) feedHost).getCurrentUserId();
        }
        return -1;
    }

    /**
     * Returns -1 when feedHost is null or its presenter matches no branch. For a SearchPresenter the
     * search type stands in as the view type.
     */
    @Override
    public int getViewType() {
        if (feedHost != null) {
            if (feedHost instanceof ChannelFeedView) {
                ChannelFeedView host = (ChannelFeedView) feedHost;
                if (host.getPresenter() instanceof CommunityFeedPresenter) {
                    return ((CommunityFeedPresenter) host.getPresenter()).getViewType();
                } else if (host.getPresenter() instanceof DiscoverPresenter) {
                    return ((DiscoverPresenter) host.getPresenter()).getViewType();
                } else if (host.getPresenter() instanceof SearchPresenter) {
                    return ((SearchPresenter) host.getPresenter()).getSearchType();
                } else if (host.getPresenter() instanceof ChannelFeedPresenter)
                    return ((ChannelFeedPresenter) host.getPresenter()).getViewType();
            } else if (feedHost instanceof FeedSource)
                return ((FeedSource) feedHost).getViewType();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public boolean isImpressionEligible(int index) {
        List<DataModel> copyItems = getSectionData(sectionIndex);
        // The list is fetched again here, so an index that was valid at layout time may now be
        // past the end, and such rows are not eligible. Example: with 3 items, index 3 gives
        // false.
        if (index >= copyItems.size())
            return false;

        // Only user, leader and post items are eligible; any other card type is not.
        return copyItems.get(index) instanceof UserData ||
                copyItems.get(index) instanceof LeaderData ||
                copyItems.get(index) instanceof PostData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class's bind runs before the delegate binds the row.
        super.onBindViewHolder(holder, position);
        List<DataModel> copyItems = getSectionData(sectionIndex);
        delegates.onBindViewHolder(copyItems, position, holder);
    }

    @Override
    public int getItemCount() {
        // Fetches the whole list just to size it; the same fetch is repeated for each view type
        // and each bind.
        return getSectionData(sectionIndex).size();

    }

    @Override
    public int getItemViewType(int index) {
        List<DataModel> copyItems = getSectionData(sectionIndex);
        return delegates.getItemViewType(copyItems, index);
    }

    @Override
    public List<DataModel> getItems() {
        // Returns a fresh fetch, the same list that the count and the binds use.
        return getSectionData(sectionIndex);
    }

    @Override
    protected int getSectionPosition() {
        return sectionIndex;
    }

    @Override
    protected boolean isHorizontal() {
        // Always true, so the base class treats this adapter as a horizontal section.
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

    /**
     * Triggers no refresh; the new type takes effect at the next fetch.
     */
    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public void setSelectedModel(DataModel model) {
        this.selectedModel = model;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

}
