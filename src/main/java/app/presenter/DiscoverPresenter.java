/*
 * Drives a discover screen whose data source and list layout depend on a numeric viewType, which
 * configure or restoreState sets. loadData picks a use case for that viewType, maps the result on
 * the io scheduler, and switches to the main thread. There it rebuilds the flat items list and
 * hands the view a DiffUtil result between copies of the old and new lists. Join, leave, follow
 * and unfollow either call a use case or, on the onboarding viewTypes 102 and 107, change state
 * locally and store the chosen ids in preferences. Event-bus subscriptions keep join state, follow
 * state and live quotes current. Call setViewCallback and configure before loadData, because
 * configure creates the CompositeDisposable that every subscription is added to.
 */
package app.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;

import app.query.GetDiscoverChannelUseCase;
import app.query.GetUserFollowSuggestionsUseCase;
import app.query.StatusRepository;
import app.query.FollowUserUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetSearchUseCase;
import app.query.UnFollowUserUseCase;

import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.QuoteList;
import in.melvivan.data.FollowStatusEvent;

import in.melvivan.data.api.model.AdMobTemplateCard;
import in.melvivan.data.api.model.BorderType;
import in.melvivan.data.api.model.ChannelData;
import in.melvivan.data.api.model.ChannelDataWrapper;
import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.FilterData;
import in.melvivan.data.api.model.FollowSuggestionsDataWrapper;
import in.melvivan.data.api.model.GroupedDiscoverDataWrapper;
import in.melvivan.data.api.model.GroupedFollowSuggestionsData;
import in.melvivan.data.api.model.Margin;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.data.api.model.StockCardData;
import in.melvivan.data.api.model.StockQuoteData;
import in.melvivan.data.api.model.UserData;
import in.melvivan.data.api.model.UserDataWrapper;
import in.melvivan.data.api.model.UserFollowSuggestionsDataWrapper;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.AdMobUtil;
import in.melvivan.data.util.CollectionUtils;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.RxBus;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.LiveQuote;
import in.melvivan.one.model.PubWrapper;
import in.melvivan.one.model.UserStatusResponse;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import logging.Logger;

import mapper.ChannelConverter;
import mapper.GroupedDiscoverMapper;
import mapper.SearchMapper;
import mapper.UserFollowSuggestionsMapper;

/**
 * Extends the native-ad cache, so ad arrivals and clears reach onAdAdded and onAdsCleared, and
 * buildItemList can look up banners with findAd.
 */
public class DiscoverPresenter extends AdMobNativeAdCache {

    /**
     * These collaborators are package-private and the constructor does not set them, so they must
     * be assigned before configure, loadData or any action method runs, since each one is
     * dereferenced without a null check.
     */
    GetDiscoverChannelUseCase channelRepository;
    GetUserFollowSuggestionsUseCase followSuggestionsUseCase;
    JoinChannelUseCase joinRepository;
    LeaveChannelUseCase leaveRepository;
    FollowUserUseCase followRepository;
    UnFollowUserUseCase unfollowRepository;
    StatusRepository communityRepository;
    GroupedDiscoverMapper groupedDiscoverMapper;
    ChannelConverter channelConverter;
    RxBus eventBus;
    SearchMapper searchMapper;
    CacheSharedPreferences preferences;
    GetSearchUseCase searchRepository;
    UserFollowSuggestionsMapper followSuggestionsMapper;

    /**
     * Set by setViewCallback and cleared by detachView; only onAdAdded and onAdsCleared check it
     * for null, and every other callback assumes it is set.
     */
    private ViewCallback view;
    /**
     * Chooses the screen mode: 100 grouped discover, 101 channels for groupType, 102 onboarding
     * channels, 103/104/106 search, 105 grouped follow suggestions, 107 onboarding users; the same
     * code also gates the local-only join and follow paths.
     */
    private int viewType;
    /**
     * Sent as the second query parameter only in viewType 101.
     */
    private int groupType;
    /**
     * Holds every network and bus subscription. RxJava disposes anything added to a disposed
     * CompositeDisposable at once, so after release ensureDisposables (via configure) must build a
     * new one before loads work again.
     */
    private CompositeDisposable disposables3;
    private ErrorResponse error;
    /**
     * The list the adapter was last diffed against; rebuilds replace it with a new list instead of
     * mutating it, so a reference kept from getItems goes stale after the next rebuild.
     */
    private ArrayList<DataModel> items = new ArrayList<>();
    /**
     * Body of viewTypes 101, 102 and the default layout; search joins also insert into it, and
     * live quotes replace it with a merged copy.
     */
    private ArrayList<ChannelData> channels = new ArrayList<>();
    /**
     * Users row of the grouped screen (100) or the whole body of onboarding users (107); follow
     * updates write entries in place.
     */
    private ArrayList<UserData> users = new ArrayList<>();
    /**
     * Forums copied from the last grouped load; only getChannelsCopy reads it.
     */
    private ArrayList<ChannelData> groupedChannels = new ArrayList<>();
    private ArrayList<SearchData> searchResults = new ArrayList<>();
    /**
     * Null until the first viewType 105 load; getSuggestionUsers dereferences it without a check,
     * so suggestion lookups must wait for that load.
     */
    private GroupedFollowSuggestionsData groupedFollowSuggestions;
    /**
     * Instrument ids (not channel ids) as strings, written to preferences after every change so
     * the onboarding choice survives this presenter.
     */
    private HashSet<String> joinedChannelIds = new HashSet<>();
    /**
     * User ids as strings for onboarding viewType 107, written to preferences after every change.
     */
    private HashSet<String> followedUserIds = new HashSet<>();
    /**
     * Starts as an empty wrapper so buildGroupedItems can run from an ad callback before the first
     * grouped load arrives.
     */
    private GroupedDiscoverDataWrapper groupedDiscoverData = GroupedDiscoverDataWrapper.empty();

    /**
     * One-based page of the last request; loadData sets it before the request runs, so a failed
     * load-more still counts as having moved one page on.
     */
    private int page = 1;
    private int pageOffset = 0;
    /**
     * Changed only through setHasMore; every load path here passes type 2, so those paths update
     * hasMoreUsers, which hasMore reports for type 2.
     */
    private boolean hasMoreChannels = true;
    private boolean hasMoreUsers = true;
    private boolean channelsLoadingDone = false;
    private boolean usersLoadingDone = false;
    private boolean adsEnabled = false;

    /**
     * Filter state that applyFilters rebuilds; loadData joins each set with commas, or sends null
     * when the set is empty.
     */
    private HashSet<String> searchQueries = new HashSet<>();
    private HashSet<Integer> categoryIds = new HashSet<>();
    /**
     * Suggestion-type ids in the order the server returned them; it sets the order of the sections
     * that buildItemList builds for viewType 105.
     */
    private ArrayList<Integer> suggestionOrder = new ArrayList<>();

    /**
     * Hands the bus to the ad cache; the collaborators above still have to be assigned separately.
     */
    public DiscoverPresenter(RxBus eventBus) {
        super(eventBus);
    }

    /**
     * Turns the selected filter ids (map from category id to filter ids) into search parameters.
     * Category 1 filters add their key to searchQueries, and category 2 filters add their id to
     * categoryIds, but category 2 counts only in viewTypes 104 and 106. Example: map {1:{5},
     * 2:{9}} in viewType 104 yields the key of filter 5 plus category 9; in viewType 103 it yields
     * only the key.
     */
    public void applyFilters(LinkedHashMap<Integer, FilterData.CategoryFilter> categoryFilters,
            HashMap<Integer, HashSet<Integer>> map) {
        HashSet<Integer> filterIds = new HashSet<>();
        // Reset before the null check, so calling with a null map or null categories clears all
        // filters instead of keeping old ones.
        searchQueries = new HashSet<>();
        categoryIds = new HashSet<>();

        if (map == null || categoryFilters == null) {
            return;
        }

        for (FilterData.CategoryFilter categoryFilter : categoryFilters.values()) {
            HashSet<Integer> filters = new HashSet<>();
            // A category missing from the map keeps the empty set, so none of its filters count as
            // selected.
            if (map.containsKey(categoryFilter.getCategory().getId())) {
                filters = map.get(categoryFilter.getCategory().getId());
            }

            for (FilterData.Filter filter : categoryFilter.getFilters()) {
                if (!filters.contains(filter.getId())) {
                    continue;
                }
                // Search modes 104 and 106 accept category filters; every other mode accepts only
                // the category-1 search keys.
                if (viewType == 104 || viewType == 106) {
                    switch (categoryFilter.getCategory().getId()) {
                        case 1:
                            searchQueries.add(filter.getKey());
                            break;
                        case 2:
                            categoryIds.add(filter.getId());
                            break;
                    }
                } else if (categoryFilter.getCategory().getId() == 1) {
                    searchQueries.add(filter.getKey());
                }
            }
        }
    }

    /**
     * Starts a load for the current viewType. With loadMore false it restarts paging at 1 and
     * later replaces the list; with loadMore true it asks for page + 1 and appends, where the mode
     * pages. Each branch hides the progress in doOnNext or doOnError and runs the empty-state
     * check only on completion. The refresh flag matters only for viewType 100.
     */
    public void loadData(boolean loadMore, boolean refresh) {
        view.showProgress();
        // Defaults to 1, so any load that is not a load-more starts over from the first page.
        int nextPage = 1;
        switch (viewType) {
            case 100: {
                // Collects one or two streams for Flowable.merge: an optional cache read and the
                // network request.
                List<io.reactivex.rxjava3.core.Flowable<GroupedDiscoverDataWrapper>> sources = new ArrayList<>();
                io.reactivex.rxjava3.core.Flowable<GroupedDiscoverDataWrapper> cached = communityRepository
                        .fromCache(new StatusRepository.Params(10))
                        .map(groupedDiscoverMapper::map);
                // The cached result is only used on a first, non-refresh load
                if (!loadMore && !refresh) {
                    sources.add(cached);
                }
                // On network failure the stream falls back to the cache, so the subscriber's error
                // handler runs only when the cache read fails too.
                sources.add(communityRepository.execute(new StatusRepository.Params(10, refresh))
                        .map(groupedDiscoverMapper::map)
                        .onErrorResumeWith(cached));
                // merge emits each source's result as it arrives, so a first load can rebuild the
                // list twice, once from cache and once from the network. The mapping and DiffUtil
                // work run after observeOn, on the main thread.
                disposables3.add(
                        io.reactivex.rxjava3.core.Flowable.merge(sources)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(error -> showGroupedDiscoverError(error))
                                .doOnNext(wrapper -> onGroupedDiscoverLoaded(wrapper))
                                .map(wrapper -> mapGroupedDiscover(wrapper))
                                .subscribe(result -> applyDiffResult(loadMore, result),
                                        error -> onGroupedCommunitiesError(error),
                                        () -> onGroupedDiscoverComplete())
                );
                break;
            }
            // Channel listing for groupType; a full page of 20 sets the has-more flag through
            // updateCommunitiesHasMore.
            case 101: {
                if (loadMore) {
                    nextPage = page + 1;
                }
                page = nextPage;
                // Each emitted page goes through appendChannels, which appends on load-more or
                // replaces; applyChannelsDiff then also asks the view to subscribe to sockets.
                disposables3.add(
                        channelRepository.execute(new GetDiscoverChannelUseCase.Params(2, groupType, nextPage))
                                .map(channelConverter::map)
                                .map(ChannelDataWrapper::getPubs)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(error -> onCommunitiesFailed(error))
                                .doOnNext(list -> onCommunitiesLoaded(list))
                                .doOnNext(list -> updateCommunitiesHasMore(list))
                                .map(list -> appendChannels(loadMore, list))
                                .subscribe(result -> applyChannelsDiff(loadMore, result),
                                        error -> onCommunitiesError(error),
                                        () -> onCommunitiesComplete())
                );
                break;
            }
            // Onboarding channels use the fixed second parameter 7 in place of groupType, and
            // mapChannelsPage, which also records the channels that are already joined.
            case 102: {
                if (loadMore) {
                    nextPage = page + 1;
                }
                page = nextPage;
                disposables3.add(
                        channelRepository.execute(new GetDiscoverChannelUseCase.Params(2, 7, nextPage))
                                .map(channelConverter::map)
                                .map(ChannelDataWrapper::getPubs)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(error -> onOnBoardCommunitiesFailed(error))
                                .doOnNext(list -> onOnBoardCommunitiesLoaded(list))
                                .doOnNext(list -> updateOnBoardCommunitiesHasMore(list))
                                .map(list -> mapChannelsPage(loadMore, list))
                                .subscribe(result -> applyPagedDiff(loadMore, result),
                                        error -> onOnBoardCommunitiesError(error),
                                        () -> onOnBoardCommunitiesComplete())
                );
                break;
            }
            // The three search modes share one request and differ only in searchType from
            // getSearchType (103→1, 104→2, 106→3) and in which filters applyFilters kept.
            case 103:
            case 104:
            case 106: {
                // TextUtils.join gives, for example, "a,b" for two keys; HashSet iteration order
                // decides their order in the string.
                String queries = !searchQueries.isEmpty() ? TextUtils.join(",", searchQueries) : null;
                String categories = !categoryIds.isEmpty() ? TextUtils.join(",", categoryIds) : null;
                Integer searchType = getSearchType(viewType);
                if (loadMore) {
                    nextPage = page + 1;
                }
                page = nextPage;
                disposables3.add(
                        searchRepository.execute(new GetSearchUseCase.Params("", queries, categories, searchType, nextPage))
                                .map(searchMapper::map)
                                .map(SearchDataWrapper::getResults)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(error -> onSearchFailed(error))
                                .doOnNext(list -> onSearchLoaded(list))
                                .subscribe(list -> applySearchResults(loadMore, list),
                                        error -> onSearchError(error),
                                        () -> onSearchComplete())
                );
                break;
            }
            // Follow suggestions are not paged: every call fetches the full grouped set, and
            // loadMore only decides whether the scroll state is reset.
            case 105: {
                disposables3.add(
                        followSuggestionsUseCase.execute(new GetUserFollowSuggestionsUseCase.Params(3))
                                .map(followSuggestionsMapper::map)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(error -> onFollowSuggestionsFailed(error))
                                .doOnNext(wrapper -> onFollowSuggestionsLoaded(wrapper))
                                .subscribe(wrapper -> applyFollowSuggestions(loadMore, wrapper),
                                        error -> onFollowSuggestionsError(error),
                                        () -> onFollowSuggestionsComplete())
                );
                break;
            }
            // Onboarding users are not paged either; appendUsers replaces users and records those
            // already followed.
            case 107: {
                disposables3.add(
                        followSuggestionsUseCase.execute(new GetUserFollowSuggestionsUseCase.Params(1))
                                .map(followSuggestionsMapper::map)
                                .map(UserFollowSuggestionsDataWrapper::suggestions)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(error -> onOnBoardUsersFailed(error))
                                .doOnNext(list -> onOnBoardUsersLoaded(list))
                                .map(list -> appendUsers(list))
                                .subscribe(result -> applyUsersDiff(loadMore, result),
                                        error -> onOnBoardUsersError(error),
                                        () -> onOnBoardUsersComplete())
                );
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onAdAdded() {
        super.onAdAdded();
        if (view != null) {
            refreshItems();
            if (hasAdOfType(AdMobUtil.AdScreenType.TOP_GAINER_LOOSER_TOP)) {
                view.scrollToTop(200);
            }
        }
    }

    @Override
    public void onAdsCleared() {
        super.onAdsCleared();
        if (view != null) {
            refreshItems();
        }
    }

    /**
     * Sets the mode, then for the onboarding modes writes the current id set to preferences right
     * away; on a fresh presenter that set is empty. ensureDisposables must run before
     * subscribeAdEvents, which adds four bus subscriptions to disposables3.
     */
    public void configure(int viewType, int groupType, boolean enabled) {
        this.viewType = viewType;
        this.groupType = groupType;
        adsEnabled = enabled;
        if (viewType == 102) {
            preferences.setOnBoardJoinedCommunities(joinedChannelIds);
        } else if (viewType == 107) {
            preferences.setOnBoardFollowedPeople(followedUserIds);
        }
        ensureDisposables();
        subscribeAdEvents();
    }

    /**
     * Disposes the loads and the bus subscriptions together, so configure must run again before
     * this presenter receives events after reattaching.
     */
    public void detachView() {
        release();
        view = null;
    }

    /**
     * In onboarding mode 102 the join happens only locally: the list is updated, the instrument id
     * is stored, and the view is told at once. Elsewhere the join use case runs and its success
     * handler does nothing, so this method never changes the list; updateChannelJoinState, which
     * the ChannelJoinedEvent subscription also calls, changes list state only in mode 102.
     */
    public void joinChannel(ChannelData data, int position) {
        if (viewType == 102) {
            updateChannelJoinState(data.getId(), 1);
            view.onChannelJoinSuccess(data, position);
            return;
        }
        disposables3.add(
                joinRepository.execute(new JoinChannelUseCase.Params(data.getId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(result -> onJoinChannelDone(result))
                        .subscribe(pub -> onJoinPubSuccess(pub),
                                error -> onFollowChannelError(error))
        );
    }

    /**
     * The parameter hides the viewType field: 1 asks about channels, 2 about users, and any other
     * value returns false.
     */
    public boolean hasMore(int viewType) {
        switch (viewType) {
            case 1:
                return hasMoreChannels && !channelsLoadingDone;
            case 2:
                return hasMoreUsers && !usersLoadingDone;
        }
        return false;
    }

    /**
     * Reads the keys that saveState writes; a missing key gives 0, which matches no mode in
     * loadData or buildItemList, so channels is shown in the default layout.
     */
    public void restoreState(Bundle outState) {
        if (outState != null) {
            viewType = outState.getInt("KEY_VIEW_TYPE", 0);
            groupType = outState.getInt("KEY_GROUP_TYPE", 0);
        }
    }

    public void saveState(Bundle outState) {
        outState.putInt("KEY_VIEW_TYPE", viewType);
        outState.putInt("KEY_GROUP_TYPE", groupType);
    }

    public void restoreView() {
        view.restore();
    }

    /**
     * In mode 102 the searched community is joined locally with no request and no view callback.
     * Otherwise it joins by the result's pub id, and only on success updates the channel list and
     * tells the view.
     */
    public void joinSearchedCommunity(SearchData data, String name, int position) {
        if (viewType == 102) {
            updateSearchChannelJoinState(data, 1);
            return;
        }
        view.showProgress();
        disposables3.add(
                joinRepository.execute(new JoinChannelUseCase.Params(data.getSource().getPubId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(result -> onSearchJoinDone(result))
                        .subscribe(pub -> {
                            onSearchCommunityJoined(data, name, position, pub);
                        }, error -> {
                            onSearchCommunityJoinError(error);
                        })
        );
    }

    /**
     * Maps a suggestion-type id to its list in groupedFollowSuggestions; an unknown id returns a
     * new empty list. updateUserFollowState writes updated users into the list this returns for
     * known ids.
     */
    public List<UserData> getSuggestionUsers(int suggestionType) {
        switch (suggestionType) {
            case 1:
                return groupedFollowSuggestions.getSebiUserSuggestionsData();
            case 2:
                return groupedFollowSuggestions.getChartUserSuggestionsData();
            case 22:
                return groupedFollowSuggestions.getEquityUserSuggestionsData();
            case 23:
                return groupedFollowSuggestions.getCommodityUserSuggestionsData();
            case 24:
                return groupedFollowSuggestions.getIndexUserSuggestionsData();
            case 25:
                return groupedFollowSuggestions.getCurrencyUserSuggestionsData();
            case 30:
                return groupedFollowSuggestions.getInvestmentUserSuggestionsData();
        }
        return new ArrayList<>();
    }

    /**
     * Instrument ids of the current channels; duplicate instruments collapse into one entry.
     */
    public Set<Integer> getChannelIds() {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < channels.size(); i++) {
            ids.add(channels.get(i).getInstrumentId());
        }
        return ids;
    }

    /**
     * 104 maps to 2, 106 to 3, and every other mode, including 103, to 1.
     */
    public int getSearchType(int viewType) {
        if (viewType == 104) {
            return 2;
        }
        if (viewType == 106) {
            return 3;
        }
        return 1;
    }

    /**
     * The copy methods return new lists, so callers can reorder or change them without touching
     * presenter state.
     */
    public List<DataModel> getChannelsCopy() {
        return new ArrayList<>(groupedChannels);
    }

    public List<DataModel> getSuggestionsCopy(int typeId) {
        return new ArrayList<>(getSuggestionUsers(typeId));
    }

    public List<DataModel> getUsersCopy() {
        return new ArrayList<>(users);
    }

    public List<DataModel> getItems() {
        return items;
    }

    public int getSavedCount() {
        return preferences.getUserId();
    }

    /**
     * In mode 107 following is only local: it sets status 1 with follower count 0 and persists the
     * id. Otherwise the use case runs, and success only informs the view; the list itself changes
     * when updateUserFollowState runs, for example from a FollowStatusEvent.
     */
    public void followUser(int userId, String name, String handle, int id) {
        if (viewType == 107) {
            updateUserFollowState(userId, 1, 0);
            return;
        }
        disposables3.add(
                followRepository.execute(new FollowUserUseCase.Params(userId))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(result -> onFollowUserDone(result))
                        .subscribe(userStatusResponse -> {
                            onUserFollowed(userId, name, handle, id, userStatusResponse);
                        }, error -> {
                            onFollowUserError(error);
                        })
        );
    }

    /**
     * Mirror of followUser with status 0: local in mode 107, otherwise the unfollow use case
     * followed by a view callback only.
     */
    public void unfollowUser(int userId, String name, String handle, int id) {
        if (viewType == 107) {
            updateUserFollowState(userId, 0, 0);
            return;
        }
        disposables3.add(
                unfollowRepository.execute(new UnFollowUserUseCase.Params(userId))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(result -> onUnfollowDone(result))
                        .subscribe(userStatusResponse -> {
                            onUserUnfollowed(userId, name, handle, id, userStatusResponse);
                        }, error -> {
                            onUnfollowUserError(error);
                        })
        );
    }

    /**
     * In mode 102 the leave is only local and the view is told at once; otherwise the leave use
     * case runs and its success handler does nothing.
     */
    public void leaveChannel(ChannelData data, int adapterPos) {
        if (viewType == 102) {
            updateChannelJoinState(data.getId(), 0);
            view.onChannelUnJoinSuccess(data, adapterPos);
            return;
        }

        disposables3.add(
                leaveRepository.execute(new LeaveChannelUseCase.Params(data.getId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError(res -> onLeaveChannelDone(res))
                        .subscribe(leaveRes -> onLeaveChannelSuccess(leaveRes),
                                error -> onUnfollowChannelError(error))
        );
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public void release() {
        DisposableUtils.dispose(disposables3);
    }

    public void setViewCallback(ViewCallback callback) {
        this.view = callback;
    }

    /**
     * Rebuilds the list for the current mode, using the grouped layout for 100 and the flat layout
     * for every other mode, and sends the view the diff against the old list.
     */
    public void refreshItems() {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        ArrayList<DataModel> newItems = viewType == 100
                ? buildGroupedItems(groupedDiscoverData, users) : buildItemList();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        view.notifyAdapterWithDiffResult(result);
        items = newItems;
    }

    /**
     * Subscribes to join, leave, follow-status and quote events. Join and leave events change
     * state only in mode 102, follow events in modes 100, 105 and 107, and quotes only in mode 101
     * with a non-empty list. The code value of ChannelLeftEvent is used as the channel id.
     */
    void subscribeAdEvents() {
        disposables3.addAll(
                eventBus.observeLive(ChannelJoinedEvent.class)
                        .map(ChannelJoinedEvent::getPosition)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(position -> onChannelJoinedEvent(position),
                                error -> onAdEventError(error)),
                eventBus.observeLive(ChannelLeftEvent.class)
                        .map(ChannelLeftEvent::getCode)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(position -> onChannelLeftEvent(position),
                                error -> onLeaveEventError(error)),
                eventBus.observeLive(FollowStatusEvent.class)
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(statusEvent -> onStockQuoteEvent(statusEvent),
                                error -> onFollowUserEventError(error)),
                eventBus.observeLive(QuoteList.class)
                        .filter(quote -> hasLiveQuotes(quote))
                        .map(quote -> mapLiveQuotes(quote))
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(quotes -> {
                            setChannels(quotes);
                        }, error -> {
                            onStockQuoteEventError(error);
                        })
        );
    }

    /**
     * Creates a new container when none exists or after release disposed the old one.
     */
    private void ensureDisposables() {
        if (disposables3 == null || disposables3.isDisposed()) {
            disposables3 = new CompositeDisposable();
        }
    }

    /**
     * Banner cards count as items. Example: mode 105 with only its header gives 1 - 1 = 0, so the
     * screen is empty. Mode 107 adds no header when users is empty, so a size of 0 gives -1, which
     * also counts as empty.
     */
    private boolean isEmptyState() {
        if (viewType != 105 && viewType != 107) {
            return items.size() <= 0;
        }
        // These lists always start with a header card
        return items.size() - 1 <= 0;
    }

    private static void onJoinPubSuccess(PubWrapper pub) throws Throwable {
    }

    private static void onLeaveChannelSuccess(Identifier leaveRes) throws Throwable {
    }

    /**
     * These run in doOnError, before the subscriber's error handler, so the progress is hidden
     * before showError appears.
     */
    private void onJoinChannelDone(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onSearchJoinDone(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onLeaveChannelDone(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onFollowUserDone(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onUnfollowDone(Throwable error) throws Throwable {
        view.hideProgress();
    }

    /**
     * Only forwards the follow to the view; the response is not read.
     */
    private void onUserFollowed(int userId, String name, String handle, int id,
            UserStatusResponse response) throws Throwable {
        view.onUserFollowSuccess(userId, name, handle, id);
    }

    private void onUserUnfollowed(int userId, String name, String handle, int id,
            UserStatusResponse response) throws Throwable {
        view.onUserUnFollowSuccess(userId, name, handle, id);
    }

    /**
     * Updates the channel list before the view callback, so the view reacts to a list that already
     * shows the community as joined.
     */
    private void onSearchCommunityJoined(SearchData data, String name, int position, PubWrapper pub)
            throws Throwable {
        updateSearchChannelJoinState(data, 1);
        view.onSearchCommunityJoinSuccess(data, name, position);
        view.hideProgress();
    }

    private void showGroupedDiscoverError(Throwable error) throws Throwable {
        view.showError(ErrorUtils.toErrorInfo(error));
    }

    /**
     * Runs on every emission, so with the cache and network merged the progress is hidden on the
     * first one.
     */
    private void onGroupedDiscoverLoaded(GroupedDiscoverDataWrapper wrapper) throws Throwable {
        view.hideProgress();
    }

    /**
     * The empty-state check runs only on completion, after the last merged emission; a stream that
     * ends in error never updates it.
     */
    private void onGroupedDiscoverComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    private void onCommunitiesFailed(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onCommunitiesLoaded(List list) throws Throwable {
        view.hideProgress();
    }

    /**
     * A full page of 20 means another page may exist. Example: 20 results set has-more to true,
     * and 19 set it to false.
     */
    private void updateCommunitiesHasMore(List list) throws Throwable {
        setHasMore(2, list.size() == 20);
    }

    private void onCommunitiesComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    private void onOnBoardCommunitiesFailed(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onOnBoardCommunitiesLoaded(List list) throws Throwable {
        view.hideProgress();
    }

    /**
     * Same page-size rule as the channel listing: exactly 20 results keep paging open.
     */
    private void updateOnBoardCommunitiesHasMore(List list) throws Throwable {
        setHasMore(2, list.size() == 20);
    }

    private void onOnBoardCommunitiesComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    private void onSearchFailed(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onSearchLoaded(List list) throws Throwable {
        view.hideProgress();
    }

    private void onSearchComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    private void onFollowSuggestionsFailed(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onFollowSuggestionsLoaded(UserFollowSuggestionsDataWrapper wrapper) throws Throwable {
        view.hideProgress();
    }

    private void onFollowSuggestionsComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    private void onOnBoardUsersFailed(Throwable error) throws Throwable {
        view.hideProgress();
    }

    private void onOnBoardUsersLoaded(List list) throws Throwable {
        view.hideProgress();
    }

    private void onOnBoardUsersComplete() throws Throwable {
        view.updateEmptyScreenView(isEmptyState());
    }

    /**
     * Each error handler stores the mapped error, logs it with its own message and shows it; the
     * field keeps only the most recent failure.
     */
    private void onGroupedCommunitiesError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to get Grouped Communities for Discover"));
        view.showError(this.error);
    }

    private void onFollowChannelError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to Follow Channel"));
        view.showError(this.error);
    }

    private void onFollowUserError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to Follow User"));
        view.showError(this.error);
    }

    private void onUnfollowUserError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to UnFollow User"));
        view.showError(this.error);
    }

    private void onUnfollowChannelError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to UnFollow Channel"));
        view.showError(this.error);
    }

    private void onSearchCommunityJoinError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to Follow Searched Community"));
        view.showError(this.error);
    }

    /**
     * Types other than 1 and 2 are ignored.
     */
    private void setHasMore(int type, boolean hasMore) {
        switch (type) {
            case 1:
                hasMoreChannels = hasMore;
                break;
            case 2:
                hasMoreUsers = hasMore;
                break;
        }
    }

    /**
     * Applies a follow status (1 follow, 0 unfollow) and follower count to the user in the list
     * the current mode shows. Modes 105, 100 and 107 each handle it differently, and every other
     * mode ignores it. Each changed inner list sends its own diff to the child adapter before the
     * outer list is rebuilt.
     */
    private void updateUserFollowState(int userId, int status, int followerCount) {
        if (viewType == 105) {
            ArrayList<DataModel> oldItems = new ArrayList<>(items);

            boolean hasUserFound = false;
            // The same user can appear in several suggestion groups, and every group that contains
            // them is updated and diffed separately.
            for (int j = 0; j < suggestionOrder.size(); j++) {
                int type = suggestionOrder.get(j);
                if (getSuggestionUsers(type).isEmpty()) {
                    continue;
                }

                List<UserData> currentUsers = getSuggestionUsers(type);
                ArrayList<UserData> oldUsers = new ArrayList<>(currentUsers);

                int index = -1;
                // This loop has no break, so when a user appears twice in one group only the last
                // occurrence is updated.
                for (int i = 0; i < currentUsers.size(); i++) {
                    if (currentUsers.get(i).userId() == userId) {
                        index = i;
                    }
                }

                if (index != -1) {
                    hasUserFound = true;
                    currentUsers.set(index, UserData.withFollowerCount(currentUsers.get(index), status, followerCount, 1));
                    // Replaces the grouped data with a version holding the updated list, so later
                    // rebuilds see the new state.
                    groupedFollowSuggestions = GroupedFollowSuggestionsData.withUsers(groupedFollowSuggestions,
                            type, currentUsers);
                    view.notifyChildAdapterWithDiffResult(DiffUtil.calculateDiff(
                            new DataModelDiffCallback(new ArrayList<DataModel>(oldUsers), new ArrayList<DataModel>(currentUsers))
                    ));
                }
            }

            // The outer list is rebuilt once, after all groups were checked, and only if one of
            // them held the user.
            if (hasUserFound) {
                ArrayList<DataModel> newItems = buildItemList();
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
                items = newItems;
                view.notifyAdapterWithDiffResult(diffResult);
            }
            return;
        }

        // In the grouped screen the users row is a nested list: it gets its own child diff, and
        // then the outer list is rebuilt around the new users.
        if (viewType == 100) {
            ArrayList<DataModel> oldItems = new ArrayList<>(items);
            ArrayList<UserData> oldUsers = new ArrayList<>(users);
            int index = -1;
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).userId() == userId) {
                    index = i;
                }
            }

            if (index != -1) {
                users.set(index, UserData.withFollowerCount(users.get(index), status, followerCount, 1));
                view.notifyChildAdapterWithDiffResult(DiffUtil.calculateDiff(new DataModelDiffCallback(new ArrayList<DataModel>(oldUsers), new ArrayList<DataModel>(users))));
            }

            if (index != -1) {
                ArrayList<DataModel> newItems = buildGroupedItems(groupedDiscoverData, users);
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
                items = newItems;
                view.notifyAdapterWithDiffResult(diffResult);
            }
            return;
        }

        // Onboarding users stop at the first match and persist the followed ids after every
        // change, so preferences always match the list.
        if (viewType == 107) {
            ArrayList<DataModel> oldItems = new ArrayList<>(items);
            int index = -1;
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).userId() == userId) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                users.set(index, UserData.withFollowerCount(users.get(index), status, followerCount, 1));
                items = buildItemList();
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
                view.notifyAdapterWithDiffResult(diffResult);
                if (viewType == 107) {
                    if (status == 1) {
                        followedUserIds.add(String.valueOf(userId));
                    } else {
                        followedUserIds.remove(String.valueOf(userId));
                    }
                    preferences.setOnBoardFollowedPeople(followedUserIds);
                }
            }
        }
    }

    /**
     * Builds the flat list: an optional top banner, the body for the current mode, then an
     * optional bottom banner. A banner appears only when ads were enabled in configure and the
     * cache holds an ad for that slot.
     */
    private ArrayList<DataModel> buildItemList() {
        ArrayList<DataModel> items = new ArrayList<>();
        AdMobUtil.NativeContentAd topAd = findAd(AdMobUtil.AdScreenType.TOP_GAINER_LOOSER_TOP);

        if (adsEnabled && topAd != null) {
            items.add(new AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, topAd, BorderType.NONE,
                    new Margin()));
        }

        switch (viewType) {
            case 102:
                items.addAll(new ArrayList<>(channels));
                break;
            case 106:
            case 104:
            case 103:
                items.addAll(searchResults);
                break;
            case 107:
                // Unlike mode 105, this mode adds the header only when there are users, which is
                // why isEmptyState can see a size of 0 here.
                if (users.size() > 0) {
                    items.add(ViewHolderData.AboutSectionHeaderCard.create());
                }
                items.addAll(new ArrayList<>(users));
                break;
            case 105:
                items.add(ViewHolderData.AboutSectionHeaderCard.create());
                if (groupedFollowSuggestions != null) {
                    // Sections follow the server's order, and empty groups are skipped so no empty
                    // row appears.
                    for (int appPage : suggestionOrder) {
                        if (!getSuggestionUsers(appPage).isEmpty()) {
                            items.add(FollowSuggestionsDataWrapper.create(appPage, getSuggestionUsers(appPage)));
                        }
                    }
                }
                break;
            case 101:
                // Only the last card gets true. Example: three channels produce the flags false,
                // false, true.
                for (int i = 0; i < channels.size(); i++) {
                    items.add(new StockCardData.TopGainerLoserCardData(channels.get(i), i == channels.size() - 1));
                }
                break;
            default:
                items.addAll(new ArrayList<>(channels));
                break;
        }

        AdMobUtil.NativeContentAd topBannerAd = findAd(AdMobUtil.AdScreenType.TOP_GAINER_LOOSER_BOTTOM);

        if (adsEnabled && topBannerAd != null) {
            items.add(new AdMobTemplateCard(AdMobUtil.AdCardType.BANNER_CARD, topBannerAd, BorderType.NONE,
                    new Margin(16.0F, 0.0F, 0.0F, 0.0F)));
        }

        return items;
    }

    /**
     * Has an effect only in mode 102, so join and leave events from the bus change nothing on
     * other screens. The lookup is by channel id, but the stored value is the instrument id.
     */
    private void updateChannelJoinState(int channelId, int followStatus) {
        if (viewType == 102) {
            ArrayList<DataModel> oldItems = new ArrayList<>(items);

            int index = -1;
            for (int i = 0; i < channels.size(); i++) {
                if (channels.get(i).getId() == channelId) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                ChannelData channelData = channels.get(index);
                channels.set(index, ChannelData.withJoinState(channelData, followStatus));
                items = buildItemList();
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
                view.notifyAdapterWithDiffResult(result);
                if (followStatus == 1) {
                    joinedChannelIds.add(String.valueOf(channelData.getInstrumentId()));
                    preferences.setOnBoardJoinedCommunities(joinedChannelIds);
                } else {
                    joinedChannelIds.remove(String.valueOf(channelData.getInstrumentId()));
                    preferences.setOnBoardJoinedCommunities(joinedChannelIds);
                }
            }
        }
    }

    /**
     * Only joins (status 1) are handled. A channel whose id matches the result's pub id is updated
     * where it is; otherwise a new channel built from the search result is inserted at index 0 and
     * animated there. The joined instrument id is stored only in mode 102.
     */
    private void updateSearchChannelJoinState(SearchData searchData, int followStatus) {
        if (followStatus == 1) {
            ArrayList<DataModel> oldItems = new ArrayList<>(items);
            boolean channelFound = false;
            for (int i = 0; i < channels.size(); i++) {
                if (channels.get(i).getId() == searchData.getSource().getPubId()) {
                    channels.set(i, ChannelData.withJoinState(channels.get(i), followStatus));
                    channelFound = true;
                    items = buildItemList();
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
                    view.notifyAdapterWithDiffResult(result);
                    if (items.size() >= i) {
                        view.notifyItemAnimationAtPosition(i);
                    }
                    break;
                }
            }
            if (!channelFound) {
                channels.add(0, ChannelData.fromSearch(searchData, followStatus));
                items = buildItemList();
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
                view.notifyAdapterWithDiffResult(result);
                view.notifyItemAnimationAtPosition(0);
            }

            if (viewType == 102) {
                joinedChannelIds.add(String.valueOf(searchData.getSource().getInstrumentId()));
                preferences.setOnBoardJoinedCommunities(joinedChannelIds);
            }
        }
    }

    private void onChannelLeftEvent(Integer id) throws Throwable {
        updateChannelJoinState(id, 0);
    }

    private void onChannelJoinedEvent(Integer id) throws Throwable {
        updateChannelJoinState(id, 1);
    }

    private static void onLeaveEventError(Throwable error) throws Throwable {
        Logger.e(error, "Failed to receive LeavePub Event");
    }

    private static void onAdEventError(Throwable error) throws Throwable {
        Logger.e(error, "Failed to receive JoinPub Event");
    }

    private static void onStockQuoteEventError(Throwable error) throws Throwable {
        Logger.e(error, "Failed to receive StockQuote update event");
    }

    private static void onFollowUserEventError(Throwable error) throws Throwable {
        Logger.e(error, "Failed to receive FollowUser event");
    }

    private void onStockQuoteEvent(FollowStatusEvent statusEvent) throws Throwable {
        // The FollowStatusEvent event carries the user id in start, the follow status in end and the follower
        // count in step. The same event from elsewhere in the app therefore updates whichever list
        // this screen shows.
        updateUserFollowState(statusEvent.getStart(), statusEvent.getEnd(), statusEvent.getStep());
    }

    private void onOnBoardCommunitiesError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to fetch OnBoard Discover Communities"));
        view.showError(this.error);
    }

    private void onCommunitiesError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to fetch Discover Communities"));
        view.showError(this.error);
    }

    private void onOnBoardUsersError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to fetch OnBoard Discover Users"));
        view.showError(this.error);
    }

    private void onFollowSuggestionsError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to fetch Discover follow suggestions"));
        view.showError(this.error);
    }

    private void onSearchError(Throwable error) throws Throwable {
        this.error = ErrorUtils.toErrorInfo(error);
        Logger.e(error, ErrorUtils.formatError(this.error, "Failed to fetch Discover services"));
        view.showError(this.error);
    }

    /**
     * Runs on the main thread after observeOn. The users are copied into a new list so follow
     * updates do not write into the wrapper's own list.
     */
    private DiffUtil.DiffResult mapGroupedDiscover(GroupedDiscoverDataWrapper wrapper) throws Throwable {
        groupedDiscoverData = wrapper;
        groupedChannels = new ArrayList<>(groupedDiscoverData.getForums());
        users = new ArrayList<>(groupedDiscoverData.getUsers());
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        items = buildGroupedItems(groupedDiscoverData, users);
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
    }

    /**
     * Order is the forums row, the users row, then four market sections, each with a header and
     * its entries capped by CollectionUtils.subList(0, 5). A section with no entries adds neither
     * its header nor its cards.
     */
    private ArrayList<DataModel> buildGroupedItems(GroupedDiscoverDataWrapper data,
            ArrayList<UserData> users) {
        ArrayList<DataModel> items = new ArrayList<>();
        if (!data.getForums().isEmpty()) {
            items.add(ChannelDataWrapper.fromList(data.getForums(), true));
        }
        if (!users.isEmpty()) {
            items.add(UserDataWrapper.of(users, true));
        }
        if (!data.getNiftyGainers().isEmpty()) {
            items.add(ViewHolderData.SectionHeaderCard.of(viewType, 3));
            items.addAll(CollectionUtils.subList(data.getNiftyGainers(), 0, 5));
        }
        if (!data.getNiftyLosers().isEmpty()) {
            items.add(ViewHolderData.SectionHeaderCard.of(viewType, 4));
            items.addAll(CollectionUtils.subList(data.getNiftyLosers(), 0, 5));
        }
        if (!data.getFnoGainers().isEmpty()) {
            items.add(ViewHolderData.SectionHeaderCard.of(viewType, 1));
            items.addAll(CollectionUtils.subList(data.getFnoGainers(), 0, 5));
        }
        if (!data.getFnoLosers().isEmpty()) {
            items.add(ViewHolderData.SectionHeaderCard.of(viewType, 2));
            items.addAll(CollectionUtils.subList(data.getFnoLosers(), 0, 5));
        }
        return items;
    }

    /**
     * Builds a new list in channel order and replaces the quote of each channel whose instrument
     * id has a live quote. If one id has two quotes, the later one wins. Example: quotes for ids 7
     * and 9 against channels 7, 8 update the first channel and keep the second as it was.
     */
    private ArrayList<ChannelData> mergeLiveQuotes(List<LiveQuote> quotes) {
        HashMap<Integer, LiveQuote> map = new HashMap<>();
        for (LiveQuote quote : quotes) {
            map.put(quote.id(), quote);
        }

        ArrayList<ChannelData> out = new ArrayList<>();
        for (ChannelData p : channels) {
            if (map.containsKey(p.getInstrumentId())) {
                out.add(ChannelData.withQuote(
                        p, StockQuoteData.fromLiveQuote(map.get(p.getInstrumentId()))));
            } else {
                out.add(p);
            }
        }

        return out;
    }

    /**
     * Limits live quotes to the mode that shows quote cards (101) and drops empty updates before
     * any list work starts.
     */
    private boolean hasLiveQuotes(QuoteList quote) throws Throwable {
        return !quote.getQuotes().isEmpty()
                && viewType == 101;
    }

    private ArrayList mapLiveQuotes(QuoteList quote) throws Throwable {
        return mergeLiveQuotes(quote.getQuotes());
    }

    /**
     * Replaces channels with the merged copy and pushes the diff to the view.
     */
    private void setChannels(ArrayList channels) throws Throwable {
        this.channels = channels;
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        ArrayList<DataModel> newItems = buildItemList();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
        items = newItems;
        view.notifyAdapterWithDiffResult(result);
    }

    /**
     * A first page records the channels that are already joined, persists them, and replaces the
     * list; a load-more page only appends, without recording its joined channels.
     */
    private DiffUtil.DiffResult mapChannelsPage(boolean merge, List channels1) throws Throwable {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        if (merge) {
            this.channels.addAll(channels1);
        } else {
            for (ChannelData channel : (List<ChannelData>) channels1) {
                if (channel.getJoinStatus() == 1) {
                    joinedChannelIds.add(String.valueOf(channel.getInstrumentId()));
                }
            }
            preferences.setOnBoardJoinedCommunities(joinedChannelIds);
            this.channels = new ArrayList<>(channels1);
        }
        items = buildItemList();
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
    }

    /**
     * Same append-or-replace as mapChannelsPage, but joined channels are not recorded.
     */
    private DiffUtil.DiffResult appendChannels(boolean merge, List channels1) throws Throwable {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        if (merge) {
            this.channels.addAll(channels1);
        } else {
            this.channels = new ArrayList<>(channels1);
        }
        items = buildItemList();
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
    }

    /**
     * Replaces the users every time and adds each one whose follow status is 1 to the saved set;
     * ids removed earlier stay removed unless the server reports them as followed again.
     */
    private DiffUtil.DiffResult appendUsers(List users) throws Throwable {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        for (UserData user : (List<UserData>) users) {
            if (user.followStatus() == 1) {
                followedUserIds.add(String.valueOf(user.userId()));
            }
        }
        preferences.setOnBoardFollowedPeople(followedUserIds);
        this.users = new ArrayList<>(users);
        items = buildItemList();
        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
    }

    /**
     * A fresh load also resets the view's scroll state; a load-more keeps the position so appended
     * rows don't jump.
     */
    private void applyPagedDiff(boolean merge, DiffUtil.DiffResult result) throws Throwable {
        view.notifyAdapterWithDiffResult(result);
        if (!merge) {
            view.resetRecyclerViewState();
        }
    }

    /**
     * Socket subscription is requested after every page, including load-more pages, once the
     * adapter has the new list.
     */
    private void applyChannelsDiff(boolean merge, DiffUtil.DiffResult result) throws Throwable {
        view.notifyAdapterWithDiffResult(result);
        view.subscribeToSockets();
        if (!merge) {
            view.resetRecyclerViewState();
        }
    }

    private void applyDiffResult(boolean merge, DiffUtil.DiffResult result) throws Throwable {
        view.notifyAdapterWithDiffResult(result);
        if (!merge) {
            view.resetRecyclerViewState();
        }
    }

    /**
     * Search pages hold 10 results, so exactly 10 keeps paging open. The diff is computed here, on
     * the main thread, because this stream has no mapping step.
     */
    private void applySearchResults(boolean merge, List list) throws Throwable {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        setHasMore(2, list.size() == 10);
        if (merge) {
            this.searchResults.addAll(list);
        } else {
            this.searchResults = new ArrayList<>(list);
        }
        items = buildItemList();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
        view.notifyAdapterWithDiffResult(result);
        if (!merge) {
            view.resetRecyclerViewState();
        }
    }

    /**
     * Replaces the groups and their order on every emission whatever merge is, because suggestions
     * are not paged.
     */
    private void applyFollowSuggestions(boolean merge, UserFollowSuggestionsDataWrapper wrapper)
            throws Throwable {
        ArrayList<DataModel> oldItems = new ArrayList<>(items);
        groupedFollowSuggestions = wrapper.groupedUsers();
        suggestionOrder = new ArrayList<>(wrapper.order());
        items = buildItemList();
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, items));
        view.notifyAdapterWithDiffResult(result);
        if (!merge) {
            view.resetRecyclerViewState();
        }
    }

    private void applyUsersDiff(boolean merge, DiffUtil.DiffResult result) throws Throwable {
        view.notifyAdapterWithDiffResult(result);
        if (!merge) {
            view.resetRecyclerViewState();
        }
    }

    /**
     * Extends Restorable, whose restore method restoreView calls. Every notify method takes a
     * DiffUtil result computed against the list that was current before the change.
     */
    public interface ViewCallback extends Restorable {
        void hideProgress();

        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void notifyChildAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void notifyItemAnimationAtPosition(int position);

        void onChannelJoinSuccess(ChannelData channel, int position);

        void onChannelUnJoinSuccess(ChannelData channel, int position);

        void onSearchCommunityJoinSuccess(SearchData data, String name, int position);

        void onUserFollowSuccess(int userId, String name, String handle, int position);

        void onUserUnFollowSuccess(int userId, String name, String handle, int position);

        void resetRecyclerViewState();

        void scrollToTop(long delay);

        void showError(ErrorResponse error);

        void showProgress();

        void subscribeToSockets();

        void updateEmptyScreenView(boolean isEmpty);
    }
}
