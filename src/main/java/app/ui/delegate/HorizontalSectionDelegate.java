/*
 * Renders a whole horizontal carousel as one row of the outer feed list for ten model classes.
 * onCreateViewHolder pairs each section holder with its own HorizontalRecyclerViewSectionAdapter
 * built from the shared listeners. onBindViewHolder then picks a data type and header for that
 * adapter from the model's class and the view type reported by sectionInfo, and sets up the inner
 * RecyclerView's layout manager, shared view pool and snapping. Bound adapters are kept by
 * position so notifyModelChanged can push a DiffUtil result to the sections built from a given
 * model, and onViewRecycled drops them again.
 */
package app.ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import fragmentinjection.Injector;
import app.viewholderscope.ViewHolderComponent;
import app.viewholderscope.ViewHolderModule;
import feed.FeedItemBase;
import feed.DelegateListener;
import impressions.ImpressionTracker;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import in.melvivan.data.api.model.ChannelDataWrapper;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.FollowSuggestionsDataWrapper;
import in.melvivan.data.api.model.LeaderDataWrapper;
import in.melvivan.data.api.model.PostDataWrapper;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.data.api.model.UnJoinedClubCategoryData;
import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.data.api.model.UserPubsDataWrapper;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.ProfileCompletionPromptWrapperData;
import in.melvivan.one.R;
import in.melvivan.one.ui.adapter.BaseImpressionAdapter;
import in.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter;
import in.melvivan.one.ui.adapter.viewholder.ClubCardListener;
import in.melvivan.one.ui.adapter.viewholder.FeaturedForumViewHolder;
import in.melvivan.one.ui.adapter.viewholder.FeaturedUserViewHolder;
import in.melvivan.one.ui.adapter.viewholder.HorizontalRecyclerViewSectionViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularChartsCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.PopularServicesCardViewHolder;
import in.melvivan.one.ui.adapter.viewholder.ProfileCompletionPromptViewHolder;
import in.melvivan.one.ui.adapter.viewholder.UnJoinedClubListener;
import in.melvivan.one.ui.adapter.viewholder.UserForumWatchListViewHolder;
import in.melvivan.one.ui.util.LinearLayoutManagerWrapper;
import in.melvivan.one.ui.util.PeekingLinearLayoutManager;

import java.util.List;
import java.util.HashMap;

public class HorizontalSectionDelegate extends AdapterDelegate<List<DataModel>> {

    /**
     * Maps an outer list position to the adapter last bound there; filled in onBindViewHolder,
     * emptied per holder in onViewRecycled, and read only by notifyModelChanged.
     */
    private final HashMap<Integer, HorizontalRecyclerViewSectionAdapter> sectionAdapters = new HashMap<>();

    /**
     * Shared by every inner RecyclerView so item views of the carousels can be reused across
     * sections.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * Used both to build a per-holder ViewHolderComponent and passed into each section adapter.
     */
    private final Injector appComponent;

    private final HorizontalRecyclerViewSectionViewHolder.SectionClickListener sectionListener;

    private final FeaturedUserViewHolder.PromotionUserListener featuredUserListener;

    private final FeaturedForumViewHolder.CommunityFeedClickListener featuredForumListener;

    private final ProfileCompletionPromptViewHolder.PromptActionListener profileCompletionListener;

    private final UserForumWatchListViewHolder.OnCommunityItemClickListener watchListListener;

    private final PopularServicesCardViewHolder.ServiceActionListener popularServicesListener;

    private final PopularChartsCardViewHolder.ChartActionListener popularChartsListener;

    private final BaseImpressionAdapter.ImpressionEventListener itemListener;

    private final ClubCardListener eventListener;

    private final UnJoinedClubListener popupListener;

    private final FeedItemBase adapterInfo;

    /**
     * Supplies the view type, label and category that decide the layout manager, snapping and the
     * bindSection arguments; it is read on every bind rather than cached.
     */
    private final DelegateListener sectionInfo;

    private final ImpressionTracker impressionTracker;

    /**
     * Both flags are written in a() from the item being matched, and again in b() from the item
     * being bound. b() reads them to choose the layout manager and whether the extra attachment runs.
     */
    private boolean isWatchlist;

    private boolean isUserOrLeader;



    /**
     * Only stores its arguments; nothing is created until onCreateViewHolder runs.
     */
    public HorizontalSectionDelegate(Injector appComponent,
                                     FeedItemBase adapterInfo,
                                     RecyclerView.RecycledViewPool recycledViewPool,
                                     HorizontalRecyclerViewSectionViewHolder.SectionClickListener sectionListener,
                                     FeaturedUserViewHolder.PromotionUserListener featuredUserListener,
                                     FeaturedForumViewHolder.CommunityFeedClickListener featuredForumListener,
                                     ProfileCompletionPromptViewHolder.PromptActionListener profileCompletionListener,
                                     UserForumWatchListViewHolder.OnCommunityItemClickListener watchListListener,
                                     PopularServicesCardViewHolder.ServiceActionListener popularServicesListener,
                                     PopularChartsCardViewHolder.ChartActionListener popularChartsListener,
                                     UnJoinedClubListener popupListener,
                                     DelegateListener sectionInfo,
                                     ImpressionTracker impressionTracker,
                                     BaseImpressionAdapter.ImpressionEventListener itemListener,
                                     ClubCardListener eventListener
                                     ) {

        this.appComponent = appComponent;
        this.adapterInfo = adapterInfo;
        this.recycledViewPool = recycledViewPool;
        this.sectionListener = sectionListener;
        this.featuredUserListener = featuredUserListener;
        this.featuredForumListener = featuredForumListener;
        this.profileCompletionListener = profileCompletionListener;
        this.watchListListener = watchListListener;
        this.popularServicesListener = popularServicesListener;
        this.popularChartsListener = popularChartsListener;
        this.sectionInfo = sectionInfo;
        this.impressionTracker = impressionTracker;
        this.itemListener = itemListener;
        this.eventListener = eventListener;
        this.popupListener = popupListener;

    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The holder gets its own injection component from createComponent plus the section click
        // listener; inflation uses the parent's context with attachToRoot false.
        HorizontalRecyclerViewSectionViewHolder holder = new HorizontalRecyclerViewSectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.partial_horizontal_recycler_view_section, parent, false), createComponent(), sectionListener);

        // Each holder owns one section adapter for its whole life, so rebinding a recycled holder
        // reuses this adapter with a new model and data type instead of building another.
        HorizontalRecyclerViewSectionAdapter adapter = new HorizontalRecyclerViewSectionAdapter(
                appComponent,
                adapterInfo,
                featuredUserListener,
                featuredForumListener,
                profileCompletionListener,
                watchListListener,
                popularServicesListener,
                popularChartsListener,
                popupListener,
                impressionTracker,
                itemListener,
                eventListener);

        // Stored on the holder so onBindViewHolder and onViewRecycled can fetch it back with
        // getAdapter.
        holder.setAdapter(adapter);

        return holder;

    }


    /**
     * Matches the cache entry by the holder's adapter rather than by position, so the entry is
     * found whichever position the holder was last bound at; values().remove deletes one matching
     * entry.
     */
    @Override
    protected void onViewRecycled(RecyclerView.ViewHolder holder) {

        //Drop the cached entry holding the recycled holder's adapter.
        sectionAdapters.values().remove(((HorizontalRecyclerViewSectionViewHolder) holder).getAdapter());

        super.onViewRecycled(holder);

    }


    /**
     * Besides answering the match, this stores isWatchlist and isUserOrLeader from the item;
     * onBindViewHolder recomputes both from its own model before reading them, so binding does not
     * depend on which position was matched last.
     */
    @Override
    protected boolean isForViewType(List<DataModel> items, int position) {

        isWatchlist = items.get(position) instanceof UserPubsDataWrapper;

        isUserOrLeader = items.get(position) instanceof UserDataWrapper || items.get(position) instanceof LeaderDataWrapper;

        // A position holding any DataModel outside these ten classes falls to another delegate.
        return items.get(position) instanceof UserDataWrapper ||
                items.get(position) instanceof LeaderDataWrapper ||
                items.get(position) instanceof FollowSuggestionsDataWrapper ||
                items.get(position) instanceof ViewHolderData.ProfileCompletionPromptWrapperData ||
                items.get(position) instanceof ChannelDataWrapper ||
                items.get(position) instanceof UserPubsDataWrapper ||
                items.get(position) instanceof PostDataWrapper ||
                items.get(position) instanceof ViewHolderData.HorizontalListData ||
                items.get(position) instanceof SearchDataWrapper ||
                items.get(position) instanceof UnJoinedClubCategoryData;

    }


    /**
     * This method will trigger an update for section items in the adapter.
     * @param callback receives the section adapters to update.
     * @param data this is to compare a dataModel that caused the update. To notify all sections, this can be null.
     */
    public void notifyModelChanged(androidx.recyclerview.widget.DiffUtil.DiffResult callback, DataModel data) {

        // Walks every cached section adapter; with an empty map nothing is dispatched, even when
        // data is null.
        for(HorizontalRecyclerViewSectionAdapter adapter : sectionAdapters.values()) {

            //A null model updates every section.
            if(data == null) {
                // The same DiffResult can be dispatched to several adapters in one call, one per
                // matching section.
                callback.dispatchUpdatesTo(adapter);
            } else {
                //Update only the sections built from the same model.
                if(data.getUniqueId() == adapter.selectedModel.getUniqueId()) {
                    callback.dispatchUpdatesTo(adapter);
                }
            }

        }

    }



    /**
     * Reuses the holder's adapter, records it for this position, tags it with the bound model,
     * picks a data type and header from the model class and view type, then rebuilds the inner
     * RecyclerView's layout manager and snapping.
     */
    @Override
    protected void onBindViewHolder(List<DataModel> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {

        HorizontalRecyclerViewSectionViewHolder vh = (HorizontalRecyclerViewSectionViewHolder) holder;

        HorizontalRecyclerViewSectionAdapter adapter = vh.getAdapter();

        // A holder without an adapter is left as it is: nothing is cached or bound for this
        // position.
        if(adapter == null) return;

        //There is no need to remove entry from the map for a position, since the state of ViewHolder at a position is changed here.
        sectionAdapters.put(position, adapter);

        /*Since adapter here is sourced from ViewHolder, store the model in the adapter too, to track the model from which
        the current state of adapter is derived.
        */
        DataModel model = items.get(position);
        // notifyModelChanged compares this model's unique id to decide whether a DiffUtil result
        // belongs to this section.
        adapter.setSelectedModel(model);

        // Recomputed from the model being bound because isForViewType may have run last for
        // another position.
        isWatchlist = model instanceof UserPubsDataWrapper;
        isUserOrLeader = model instanceof UserDataWrapper || model instanceof LeaderDataWrapper;

        // Users and leaders share the USER type; the header uses the label and category from
        // sectionInfo.
        if(model instanceof UserDataWrapper || model instanceof LeaderDataWrapper) {

            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.USER);

            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.USER, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());

        } else if(model instanceof FollowSuggestionsDataWrapper) {

            // For follow suggestions the suggestion type replaces the category in bindSection and
            // is also given to the adapter as its page.
            int suggestionType = ((FollowSuggestionsDataWrapper) model).getSuggestionType();

            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.USER);
            adapter.setPage(suggestionType);
            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.USER, sectionInfo.getPubLabel(), suggestionType);

        } else if(model instanceof ChannelDataWrapper) {

            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.PUB);
            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.PUB, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());

        } else if(model instanceof UserPubsDataWrapper) {

            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.WATCHLIST);
            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.WATCHLIST, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());

        } else if(model instanceof ViewHolderData.ProfileCompletionPromptWrapperData && sectionInfo.getViewType() == 150) {

            //For the profile completion card, pass information to section viewholder so that the the view state can be adjusted.
            int completedSteps = ((ViewHolderData.ProfileCompletionPromptWrapperData) model).getCompletedSteps();
            int totalSteps = ((ViewHolderData.ProfileCompletionPromptWrapperData) model).getTotalSteps();

            // This branch sets only the fill from completed and total steps; neither setDataType
            // nor bindSection runs for it.
            vh.setFillPercent(completedSteps, totalSteps);

        } else if(model instanceof SearchDataWrapper && sectionInfo.getViewType() == 10) {

            List<SearchData> response = ((SearchDataWrapper) model).getResults();

            /*The first result decides the data type of the whole section. */

            if(!response.isEmpty()) {

                // Example: a first result whose source subType is 3 makes the whole section
                // COURSE_SERVICE; any other subType, say 1, gives INFO_SERVICE, even when later
                // results differ. With an empty result list nothing in this branch runs.
                HorizontalRecyclerViewSectionAdapter.DataType dataType;

                if(response.get(0).getSource().getSubType() == 3) {
                    dataType = HorizontalRecyclerViewSectionAdapter.DataType.COURSE_SERVICE;
                } else {
                    dataType = HorizontalRecyclerViewSectionAdapter.DataType.INFO_SERVICE;
                }

                // The section index is recorded only for search and unjoined club category
                // sections.
                adapter.setSectionIndex(position);
                adapter.setDataType(dataType);

                vh.bindSection(sectionInfo.getViewType(), dataType, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());
            }

        } else if(model instanceof PostDataWrapper) {

            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.POST);
            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.POST, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());

        } else if(model instanceof ViewHolderData.HorizontalListData) {

            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.CLUB);
            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.CLUB, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());

        } else if(model instanceof UnJoinedClubCategoryData) {

            adapter.setSectionIndex(position);
            // Unjoined club categories get their title straight from the model instead of through
            // bindSection, and no data type is set here.
            vh.setSectionTitle(((UnJoinedClubCategoryData) model).getTitle(), false);

        } else {

            // Reached by claimed models that no branch above accepts, which includes the profile
            // prompt and search cases when their view type checks fail and the model matches no
            // later class.
            adapter.setDataType(HorizontalRecyclerViewSectionAdapter.DataType.NONE);
            vh.bindSection(sectionInfo.getViewType(), HorizontalRecyclerViewSectionAdapter.DataType.NONE, sectionInfo.getPubLabel(), sectionInfo.getPubCategory());

        }

        // Declares that adapter changes do not resize the inner list, letting RecyclerView skip
        // re-measuring it.
        vh.getPromotionRecyclerView().setHasFixedSize(true);

        // For these seven view types, watchlist sections get a plain horizontal layout manager and
        // every other section gets the peeking one; all remaining view types, including 50, use
        // the plain manager.
        if(sectionInfo.getViewType() == 105 ||
                sectionInfo.getViewType() == 100 ||
                sectionInfo.getViewType() == 249 ||
                sectionInfo.getViewType() == 102 ||
                sectionInfo.getViewType() == 17 ||
                sectionInfo.getViewType() == 57 ||
                sectionInfo.getViewType() == 150
        ) {

            if(isWatchlist) {

                vh.getPromotionRecyclerView().setLayoutManager(new LinearLayoutManagerWrapper(vh.getPromotionRecyclerView().getContext(), RecyclerView.HORIZONTAL, false));

            } else {

                //Change the layout manager for scrolls with peeking.
                PeekingLinearLayoutManager layoutManager = new PeekingLinearLayoutManager(vh.getPromotionRecyclerView().getContext(), RecyclerView.HORIZONTAL, false);

                vh.getPromotionRecyclerView().setLayoutManager(layoutManager);

            }

        } else {

            //Set layout manager of inner recycler view.
            vh.getPromotionRecyclerView().setLayoutManager(new LinearLayoutManagerWrapper(vh.getPromotionRecyclerView().getContext(), RecyclerView.HORIZONTAL, false));

        }

        //Set adapter for inner recycler view.
        vh.getPromotionRecyclerView().setAdapter(adapter);
        vh.getPromotionRecyclerView().setRecycledViewPool(recycledViewPool);
        // Nested scrolling is turned off so the inner list does not dispatch nested scroll events
        // to the outer one.
        vh.getPromotionRecyclerView().setNestedScrollingEnabled(false);
        // Clears any fling listener before a snap helper may be attached below; PagerSnapHelper
        // throws IllegalStateException when the RecyclerView already has an OnFlingListener, which
        // an earlier bind of this recycled holder may have set.
        vh.getPromotionRecyclerView().setOnFlingListener(null);

        // Snapping follows the peeking choice above, with one addition: view type 50 also snaps
        // when the model is a user or leader. Watchlist sections never snap. Example: view type 50
        // with a ChannelDataWrapper gets no snap helper, while the same type with a
        // UserDataWrapper does.
        if((sectionInfo.getViewType() == 105 ||
                sectionInfo.getViewType() == 100 ||
                sectionInfo.getViewType() == 249 ||
                sectionInfo.getViewType() == 57 ||
                sectionInfo.getViewType() == 102 ||
                sectionInfo.getViewType() == 17 ||
                (sectionInfo.getViewType() == 50 && isUserOrLeader) ||
                sectionInfo.getViewType() == 150
        ) && !isWatchlist) {
            //Attach the helper to the inner recycler view.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(vh.getPromotionRecyclerView());
        }

    }

    /**
     * Builds a fresh ViewHolderComponent with a new ViewHolderModule on each call;
     * onCreateViewHolder calls it once per holder, so each holder gets its own component.
     */
    public ViewHolderComponent createComponent() {

        return appComponent.viewHolderComponentBuilder().viewHolderModule(new ViewHolderModule()).build();

    }

}
