/*
 * Runs a search screen. It keeps two lists: `searchResults`, the saved history shown under a
 * section header, and `results`, the matches for the live query. Each change rebuilds
 * `displayItems` through `buildDisplayList`, and a DiffUtil result computed from the old and new
 * lists goes to the view. Queries go through `onQueryChanged` and `search` to `searchUsers` or
 * `searchDiscover`, and their mapped responses are replaced or appended by `showSearchResults`.
 * Follow and join actions and bus events for joins, leaves and watchlist changes update the view
 * or patch entries in `results`. `attachView` and `init` must run before anything else, because
 * callbacks write to `view` and every request is added to `disposables`.
 */
package app.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import app.content.DataModelDiffCallback;
import app.query.GetUserProfileUseCase;
import app.query.JoinChannelUseCase;
import app.query.LeaveChannelUseCase;
import app.query.GetSearchUseCase;
import app.query.SevenValueQuery;
import app.query.UnFollowUserUseCase;
import app.query.StatusRepository;
import app.query.FollowUserUseCase;

import in.melvivan.data.ChannelLeftEvent;
import in.melvivan.data.ChannelJoinedEvent;
import in.melvivan.data.WatchlistEntryEvent;

import in.melvivan.data.api.model.DataModel;
import in.melvivan.data.api.model.SearchData;
import in.melvivan.data.api.model.SearchDataWrapper;
import in.melvivan.data.api.model.SourceData;
import in.melvivan.data.api.model.ViewHolderData;
import in.melvivan.data.api.model.ViewHolderData.SectionHeaderCard;
import in.melvivan.data.cache.CacheSharedPreferences;
import in.melvivan.data.util.DisposableUtils;
import in.melvivan.data.util.ErrorUtils;
import in.melvivan.data.util.MyGsonTypeAdapterFactory;
import in.melvivan.data.util.RxBus;

import in.melvivan.one.AutoValueTypeAdapterFactory;
import in.melvivan.one.DateDeserializer;
import in.melvivan.one.QuoteService;
import in.melvivan.one.model.ErrorResponse;
import in.melvivan.one.model.Identifier;
import in.melvivan.one.model.MarketSnapshot2;
import in.melvivan.one.model.PubWrapper;
import in.melvivan.one.model.UserStatusResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import base.BasePresenter;
import logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import mapper.ChannelConverter;
import mapper.GroupedDiscoverMapper;
import mapper.SearchMapper;

public class SearchPresenter extends BasePresenter {


    /**
     * These dependency fields are package-private and non-final because SearchPresenterInjector
     * assigns them directly. Each stays null until its setter has run.
     */
    JoinChannelUseCase communityRepository;
    ChannelConverter channelConverter;
    StatusRepository watchlistRepository;
    FollowUserUseCase userFollowRepository;
    UnFollowUserUseCase userUnfollowRepository;
    SevenValueQuery channelRepository;
    GetSearchUseCase searchRepository;
    RxBus eventBus;
    GroupedDiscoverMapper groupedDiscoverMapper;
    LeaveChannelUseCase communityLeaveRepository;
    QuoteService instrumentRepository;
    GetUserProfileUseCase userRepository;
    SearchMapper searchMapper;
    CacheSharedPreferences cachePreferences;

    /**
     * Set by attachView and cleared by detach. detach disposes the subscriptions first, so the
     * disposed streams stop delivering to this reference before it is nulled.
     */
    private SearchView view;
    /**
     * Created by ensureDisposables. After disposeSubscriptions the composite is disposed, and an
     * RxJava CompositeDisposable in that state disposes anything added to it at once, so requests
     * made before the next init never deliver.
     */
    private io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    /**
     * Matches for the live query: replaced on a new search, appended on paging, and patched in
     * place by the join, leave and watchlist bus events.
     */
    private ArrayList<SearchData> results = new ArrayList<>();
    /**
     * History entries. buildDisplayList shows them only while showSectionHeader is true.
     */
    private ArrayList<SearchData> searchResults = new ArrayList<>();
    /**
     * The list the adapter reads. Every change copies it first, then swaps in a freshly built
     * list, so the copy and the new list can be diffed.
     */
    private ArrayList<DataModel> displayItems = new ArrayList<>();
    /**
     * Holds the last failure after ErrorUtils converts it; each failure handler overwrites it
     * before showing it.
     */
    private ErrorResponse lastError;
    /**
     * Used to choose the type filter string, the header card and the paging bucket; set only by
     * init.
     */
    private int searchType;
    /**
     * Only 270 and 276 send a search down the discover path; 275 together with searchType 255
     * turns on the joined-community marking.
     */
    private int searchFilter;
    /**
     * A value of 0 is sent to the community join and leave calls as a null category.
     */
    private int categoryId;
    /**
     * Starts at 1. searchUsers increments it when appending and resets it to 1 for a fresh query.
     */
    private int pageNumber = 1;
    private boolean hasMoreUsers = true;
    private boolean hasMoreCommunities = true;
    private boolean userLoadInProgress = false;
    private boolean communityLoadInProgress = false;
    /**
     * Cleared whenever live results are shown and set again when history is refreshed, so only one
     * of the two lists leads the display at a time.
     */
    private boolean showSectionHeader = true;

    /**
     * Subscribes to three bus event types and delivers each on the main thread. The join and leave
     * streams reduce the event to an id for updateItemJoinState, while watchlist events arrive
     * whole. Bus errors are only logged. Each call adds a new set of subscriptions, so disposables
     * must already exist.
     */
    private void subscribeToEvents() {

        disposables.addAll(
                eventBus.observeLive(ChannelJoinedEvent.class)
                .map(ChannelJoinedEvent::getPosition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onJoinEvent, SearchPresenter::onJoinEventError),

                eventBus.observeLive(ChannelLeftEvent.class)
                .map(ChannelLeftEvent::getCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLeaveEvent, SearchPresenter::onLeaveEventError),
                eventBus.observeLive(WatchlistEntryEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWatchlistEvent, SearchPresenter::onWatchlistEventError)
        );
    }

    public void init(int searchType, int searchFilter, int categoryId) {
        this.searchType = searchType;
        this.searchFilter = searchFilter;
        this.categoryId = categoryId;
        // Must come before subscribeToEvents. After a detach the old composite is disposed, so a
        // fresh one is needed or the new subscriptions would be dropped.
        ensureDisposables();
        subscribeToEvents();
    }

    public void restoreView() {
        view.restore();
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public void saveState(Bundle outState) {
    }

    public void attachView(SearchView view) {
        this.view = view;
    }

    /**
     * Disposal comes before clearing view so no pending callback is handed a null view.
     */
    public void detach() {
        disposeSubscriptions();
        view = null;
    }

    /**
     * Returns the live reference. Because each rebuild assigns a new list, a caller holding an
     * older reference keeps the old contents.
     */
    public ArrayList<DataModel> getDisplayItems() {
        return displayItems;
    }

    public int getSearchType() {
        return searchType;
    }

    /**
     * Three outcomes, with minLength 3 as an example. "ABC" searches for "abc". An empty query
     * reloads history unless searchType is 255 or 256. Any other short query, such as "Ab", or an
     * empty one for 255 or 256, just clears the live results and redraws.
     */
    public void onQueryChanged(String query, int minLength, String searchFilter, boolean showCommunities) {
        if (!TextUtils.isEmpty(query) && query.length() >= minLength) {
            search(query.toLowerCase(), searchFilter, null, false, showCommunities);
        } else {
            if (TextUtils.isEmpty(query) && searchType != 256 && searchType != 255) {
                reloadSearchHistory();
            } else {
                // The copy must be taken before results is cleared, because buildDisplayList reads
                // results.
                ArrayList<DataModel> previousItems = new ArrayList<>(displayItems);
                results.clear();

                ArrayList<DataModel> newItems = buildDisplayList();
                displayItems = newItems;

                DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, newItems));
                view.notifyAdapterWithDiffResult(diffResult);
            }
        }
    }

    /**
     * Routing uses the int searchFilter set by init, not the filterValue string. The discover path
     * ignores filterValue, limit and showCommunities. Progress is shown here and hidden by
     * whichever pipeline runs.
     */
    public void search(String queryString, String filterValue, Integer limit, boolean reloadSearch, boolean showCommunities) {
        view.showProgress();
        if (searchFilter == 270 || searchFilter == 276) {
            searchDiscover(queryString, reloadSearch);
        } else {
            searchUsers(queryString, filterValue, limit, reloadSearch, showCommunities);
        }

    }

    /**
     * Passes the current type filter to searchRepository.updateName, then drops the history list
     * while leaving live results. The empty-screen state follows whatever remains.
     */
    public void clearSearch() {
        ArrayList<DataModel> previousItems = new ArrayList<>(displayItems);

        searchRepository.updateName(buildTypeFilter());

        searchResults = new ArrayList<>();
        ArrayList<DataModel> newItems = buildDisplayList();
        displayItems = newItems;

        DiffUtil.DiffResult diff =
        DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, newItems));

        view.notifyAdapterWithDiffResult(diff);
        view.updateEmptyScreenView(displayItems.isEmpty());
    }

    /**
     * The user id sent is the source's flags value. In each action pipeline below, doOnError hides
     * progress first and then the subscribe error handler logs and shows the error; the success
     * handler only forwards to the view.
     */
    public void followUser(SearchData searchData, int position) {

        disposables.add(userFollowRepository.loadTotals(new FollowUserUseCase.TotalArgs(searchData.getSource().getFlags()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::hideProgressOnFollowError)
                .subscribe(userStatusResponse -> onUserFollowed(searchData, position, userStatusResponse), this::onFollowUserFailed));

    }

    private void onUserFollowed(SearchData searchData, int position, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserFollowSuccess(searchData, position);
    }

    private void hideProgressOnFollowError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * The same three steps end every failure handler in this class: convert, log with a fixed
     * message, show.
     */
    private void onFollowUserFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to Follow User"));
        view.showError(lastError);
    }


    /**
     * Same flow as followUser, but it takes a raw id, and the view receives title, avatar and fee
     * to render instead of a list position.
     */
    public void followUserById(int channelId, String title, String avatarUrl, int accessFee) {
        disposables.add(userFollowRepository.loadTotals(new FollowUserUseCase.TotalArgs(channelId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onFollowRequestError)
                .subscribe(userStatusResponse -> onUserFollowedById(channelId, title, avatarUrl, accessFee, userStatusResponse), this::onFollowUserRequestFailed));
    }

    private void onUserFollowedById(int channelId, String title, String avatarUrl, int accessFee, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserFollowSuccess(channelId, title, avatarUrl, accessFee);
    }

    private void onFollowRequestError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onFollowUserRequestFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to Follow User"));
        view.showError(lastError);
    }


    /**
     * Mirrors followUser through the unfollow use case. Progress is not shown here, though a
     * failure still hides it.
     */
    public void unfollowUser(SearchData searchData, final int position) {
        disposables.add(userUnfollowRepository.loadStatus(new UnFollowUserUseCase.StatusArgs(searchData.getSource().getFlags()))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onUnfollowRequestError)
                .subscribe(userStatusResponse -> onUserUnfollowed(searchData, position, userStatusResponse), this::onUnfollowUserFailed));

    }

    private void onUserUnfollowed(SearchData searchData, int position, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserUnFollowSuccess(searchData, position);
    }

    private void onUnfollowRequestError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onUnfollowUserFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to UnFollow User"));
        view.showError(lastError);
    }


    /**
     * Mirrors followUserById through the unfollow use case, reporting the same display fields back
     * to the view.
     */
    public void unfollowUserById(int channelId, String title, String avatarUrl, int accessFee) {
        disposables.add(userUnfollowRepository.loadStatus(new UnFollowUserUseCase.StatusArgs(channelId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onFollowStateError)
                .subscribe(userStatusResponse -> onUserUnfollowedById(channelId, title, avatarUrl, accessFee, userStatusResponse), this::onUnfollowUserRequestFailed));

    }

    private void onFollowStateError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onUserUnfollowedById(int channelId, String title, String avatarUrl, int accessFee, UserStatusResponse userStatusResponse) throws Throwable {
        view.onUserUnFollowSuccess(channelId, title, avatarUrl, accessFee);
    }

    private void onUnfollowUserRequestFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to UnFollow User"));
        view.showError(lastError);
    }


    /**
     * The local categoryId shadows the field. For example, a field value of 12 is sent as "12" and
     * 0 is sent as null. On success, doOnNext hides progress before onCommunityJoined reports the
     * position to the view.
     */
    public void followCommunity(SearchData data, int position) {
        view.showProgress();

        Integer publicationId = data.getSource().getFlags();
        String categoryId = this.categoryId != 0 ? String.valueOf(this.categoryId) : null;
        JoinChannelUseCase.Params params = new JoinChannelUseCase.Params(
                publicationId,
                categoryId
        );


        disposables.add(communityRepository.execute(params)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(pubWrapper -> onCommunityJoinResult(pubWrapper))
                .doOnError(this::onCommunityJoinError)
                .subscribe(publicationResponse -> onCommunityJoined(data, position, publicationResponse), this::onFollowChannelFailed));

    }

    private void onCommunityJoinResult(PubWrapper pubWrapper) throws Throwable {
        view.hideProgress();
    }

    private void onCommunityJoinError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onCommunityJoined(SearchData data, int position, PubWrapper pubWrapper) throws Throwable {
        view.onCommunityJoinSuccess(data, position);
    }

    private void onFollowChannelFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to Follow channel"));
        view.showError(lastError);
    }


    /**
     * Uses the same category rule as followCommunity, including the local categoryId that shadows
     * the field. The Identifier response is passed to onCommunityLeft but not read there.
     */
    public void unfollowCommunity(SearchData data, final int position) {
        String categoryId = this.categoryId != 0 ? String.valueOf(this.categoryId) : null;
        disposables.add(communityLeaveRepository.fetch(new LeaveChannelUseCase.IdCountStringParams(
                                data.getSource().getFlags(),
                                categoryId
                        ))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onCommunityLeaveError)
                        .subscribe(notificationCountResponse -> onCommunityLeft(data, position, notificationCountResponse), this::onUnfollowChannelFailed)
        );
    }

    private void onCommunityLeaveError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onCommunityLeft(SearchData data, int position, Identifier notificationCountResponse) throws Throwable {
        view.onCommunityUnJoinSuccess(data, position);
    }

    private void onUnfollowChannelFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to UnFollow channel"));
        view.showError(lastError);
    }


    /**
     * Sends a one-element id list built from the source's flags. It differs from
     * unfollowInstrument only in the second QuoteRequest argument, 1 here and 2 there. Progress is
     * hidden on both the success and the error path.
     */
    public void followInstrument(SearchData data, int position, int exchangeId) {
        view.showProgress();
        ArrayList<Integer> instrumentIdList = new ArrayList<>();
        instrumentIdList.add(data.getSource().getFlags());

        QuoteService.QuoteRequest quoteRequest = new QuoteService.QuoteRequest(instrumentIdList, 1, exchangeId);
        disposables.add(instrumentRepository.fetchCandles(quoteRequest)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onInstrumentJoinResult)
                .doOnError(this::onInstrumentJoinError)
                .subscribe(aBoolean -> onInstrumentJoined(data, position, aBoolean), this::onFollowInstrumentFailed)
        );
    }

    private void onInstrumentJoinError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onInstrumentJoined(SearchData data, int position, MarketSnapshot2 marketSnapshot2) throws Throwable {
        view.onInstrumentJoinSuccess(data, position);
    }

    private void onInstrumentJoinResult(MarketSnapshot2 snapshot) throws Throwable {
        view.hideProgress();
    }

    private void onFollowInstrumentFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to Follow instrument"));
        view.showError(lastError);
    }


    /**
     * Same request shape as followInstrument with 2 as the second argument. Success reports
     * through onInstrumentUnJoinSuccess.
     */
    public void unfollowInstrument(SearchData data, final int position, int exchangeId) {
        view.showProgress();
        ArrayList<Integer> instrumentIdList = new ArrayList<>();
        instrumentIdList.add(data.getSource().getFlags());
        QuoteService.QuoteRequest quoteRequest = new QuoteService.QuoteRequest(instrumentIdList, 2, exchangeId);
        disposables.add(instrumentRepository.fetchCandles(quoteRequest)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onInstrumentLeaveResult)
                .doOnError(this::onInstrumentLeaveError)
                .subscribe(aBoolean -> onInstrumentLeft(data, position, aBoolean), this::onUnfollowInstrumentFailed)
        );
    }

    private void onInstrumentLeaveError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    private void onInstrumentLeft(SearchData data, int position, MarketSnapshot2 marketSnapshot2) throws Throwable {
        view.onInstrumentUnJoinSuccess(data, position);
    }

    private void onInstrumentLeaveResult(MarketSnapshot2 snapshot) throws Throwable {
        view.hideProgress();
    }

    private void onUnfollowInstrumentFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to unFollow instrument"));
        view.showError(lastError);
    }

    /**
     * Mapping runs after observeOn, so searchMapper works on the main thread here. A failure only
     * hides progress: no error is logged or shown, and the display is left as it was.
     */
    public void reloadSearchHistory() {
        view.showProgress();

        disposables.add(searchRepository.fetchProfile(buildTypeFilter())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(searchMapper::map)
                .map(SearchDataWrapper::getResults)
                .doOnError(this::onHistoryLoadError)
                .doOnNext(this::onHistoryLoaded)
                .subscribe(this::onSearchRefreshed, this::onHistoryLoadError));
    }

    /**
     * Unlike reloadSearchHistory, the maps come before subscribeOn and so run on the io thread.
     * mergeSearchResults comes after observeOn, so the list swap and diff happen on the main
     * thread. Failures are reported with onGroupedCommunitiesFailed's message.
     */
    public void loadSearchHistoryPage(boolean fromStart) {
        disposables.add(searchRepository.fetchProfile(buildTypeFilter())
                .map(searchMapper::map)
                .map(SearchDataWrapper::getResults)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::onHistoryLoadError)
                .doOnNext(this::hideProgressOnPage)
                .map(this::mergeSearchResults)
                .subscribe(diffResult -> applyDiffResult(fromStart, diffResult), this::onGroupedCommunitiesFailed, SearchPresenter::emptyAction));
    }

    private void hideProgressOnPage(List<SearchData> searchData) throws Throwable {
        view.hideProgress();
    }

    private void onLoadFailed(Throwable throwable) throws Throwable {
        view.hideProgress();
        view.showError(ErrorUtils.toErrorInfo(throwable));
    }

    /**
     * Replaces the history list with this page rather than adding to it, then returns the diff
     * between the previous display and the rebuilt one.
     */
    private DiffUtil.DiffResult mergeSearchResults(List<SearchData> searchData) throws Throwable {
        searchResults = new ArrayList<>(searchData);
        ArrayList<DataModel> oldItems = new ArrayList<>(displayItems);
        ArrayList<DataModel> newItems = buildDisplayList();
        displayItems = newItems;

        return DiffUtil.calculateDiff(new DataModelDiffCallback(oldItems, newItems));
    }

    private void applyDiffResult(boolean fromStart, DiffUtil.DiffResult diffResult) throws Throwable {

            view.notifyAdapterWithDiffResult(diffResult);

            // With fromStart false the recycler state is also reset after the diff is applied.
            if (!fromStart) {
                view.resetRecyclerViewState();
            }

    }

    /**
     * The completion handler for loadSearchHistoryPage, which has nothing to do once the stream
     * completes.
     */
    private static void emptyAction() throws Throwable {

    }

    /**
     * The parameter shadows the field. Type 1 reads the user flags, type 2 reads the community
     * flags, and any other type returns false. For example, type 2 with hasMoreCommunities true
     * and no community load running returns true.
     */
    public boolean canLoadMore(int searchType) {
        switch (searchType) {
            case 1:
                return hasMoreUsers && !userLoadInProgress;
            case 2:
                return hasMoreCommunities && !communityLoadInProgress;
            default:
                return false;
        }
    }

    private void onHistoryLoaded(List<SearchData> items) throws Throwable {
        view.hideProgress();
    }

    private void onHistoryLoadError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * filterValue must be non-null because contains is called on it. Any filter containing the
     * character 4 sends 1, so "14" does as well, and every other filter sends null. The page
     * argument follows pageNumber: a first append after a fresh query sends 2, and a fresh query
     * sends 1.
     */
    private void searchUsers(String queryString, String filterValue, Integer limit, boolean reloadSearch, boolean showCommunities) {
        disposables.add(searchRepository.loadProfile(new GetSearchUseCase.ProfileRequest(
                                queryString,
                                filterValue,
                                limit,
                                filterValue.contains(String.valueOf(4)) ? 1 : null,
                                // Next page when appending, otherwise restart from the first page
                                reloadSearch ? ++pageNumber : (pageNumber = 1),
                                showCommunities,
                                categoryId
                        ))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(searchMapper::map)
                        .map(SearchDataWrapper::getResults)
                        .doOnError(this::hideProgressOnSearchError)
                        .doOnNext(this::onSearchResultsLoaded)
                        .subscribe(channelProfiles -> onCommunitySearchLoaded(reloadSearch, channelProfiles),
                        this::onSearchFailed)
        );
    }

    private void hideProgressOnSearchError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Treats exactly 10 results as a full page. Ten results mark more as available under type 2,
     * and seven mark the end.
     */
    private void onSearchResultsLoaded(List<SearchData> channelProfiles) throws Throwable {
        view.hideProgress();
        setHasMore(2, channelProfiles.size() == 10);
    }

    private void onSearchFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to fetch Search Results"));
        view.showError(lastError);
    }

    /**
     * reloadSearch decides append versus replace in showSearchResults.
     */
    private void onCommunitySearchLoaded(boolean reloadSearch, List<SearchData> channelProfiles) throws Throwable {
        showSearchResults(channelProfiles, reloadSearch);
    }

    /**
     * Uses a separate request shape: the query, whether searchFilter is 276, and the category. It
     * has no page number, but reloadSearch still chooses between appending and replacing.
     */
    private void searchDiscover(String queryString, boolean reloadSearch) {
        disposables.add(searchRepository.updateContact(new GetSearchUseCase.ProfileRequest(
                                queryString,
                                searchFilter == 276,
                                categoryId
                        ))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(searchMapper::map)
                        .map(SearchDataWrapper::getResults)
                        .doOnError(this::hideProgressOnDiscoverError)
                        .doOnNext(this::onDiscoverResultsLoaded)
                        .subscribe(searchData -> onDiscoverLoaded(reloadSearch, searchData),
                        this::onDiscoverFailed)
        );
    }

    private void hideProgressOnDiscoverError(Throwable throwable) throws Throwable {
        view.hideProgress();
    }

    /**
     * Applies the same 10-item full-page rule as onSearchResultsLoaded to the type 2 flag.
     */
    private void onDiscoverResultsLoaded(List<SearchData> channelProfiles) throws Throwable {
        view.hideProgress();
        setHasMore(2, channelProfiles.size() == 10);
    }

    private void onDiscoverFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to fetch Search Results"));
        view.showError(lastError);
    }

    private void onDiscoverLoaded(boolean reloadSearch, List<SearchData> searchData) throws Throwable {
        showSearchResults(searchData, reloadSearch);
    }


    /**
     * Error handler for loadSearchHistoryPage.
     */
    private void onGroupedCommunitiesFailed(Throwable throwable) throws Throwable {
        lastError = ErrorUtils.toErrorInfo(throwable);

        Logger.e(throwable, ErrorUtils.formatError(lastError, "Failed to get Grouped Communities for Discover"));
        view.showError(lastError);
    }

    /**
     * Leaves the composite disposed; only ensureDisposables, called from init, replaces it.
     */
    public void disposeSubscriptions() {
        DisposableUtils.dispose(disposables);
    }

    private void ensureDisposables() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        }
    }

    /**
     * Stores the id, the source's event type and the source serialized to JSON. It is called
     * directly, not through disposables, whenever an entry is patched by a bus event.
     */
    public void saveSearchHistory(SearchData searchData) {
        searchRepository.saveSettings(
                searchData.getId(),
                searchData.getSource().getEventType(),
                toJson(searchData.getSource())
        );
    }

    /**
     * Returns the user id value held in cachePreferences.
     */
    public int getStoredCount() {
        return cachePreferences.getUserId();
    }

    /**
     * Builds a new Gson for each call with the project's adapter factories and an ISO-style date
     * format. A null source yields null without serializing.
     */
    private static String toJson(SourceData source) {
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAutoValueFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
        return source != null ? gson.toJson(source) : null;
    }

    /**
     * Patches the first result whose event type is 21 and whose flags equal the event's width. For
     * example, width 501 and height 3 replace that entry with a copy whose source index is 3 and
     * save it to history. The display is rebuilt and diffed even when nothing matches.
     */
    private void onWatchlistEvent(WatchlistEntryEvent watchlistEntry) {
        ArrayList<DataModel> previousItems = new ArrayList<>(displayItems);
        int index = -1;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getSource().getEventType() == 21 &&
                results.get(i).getSource().getFlags() == watchlistEntry.getWidth()) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            SearchData data = results.get(index);
            int indexValue = watchlistEntry.getHeight();
            SearchData update = SearchData.of(
                    data.getId(),
                    SourceData.withIndex(data.getSource(), indexValue)
            );
            results.set(index, update);
            saveSearchHistory(update);
        }


        ArrayList<DataModel> newItems = buildDisplayList();
        displayItems = newItems;

        DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, newItems));

        view.notifyAdapterWithDiffResult(diffResult);
    }

    /**
     * A bus error is only logged, leaving the display untouched.
     */
    private static void onWatchlistEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive instrument watchlist Event");
    }

    /**
     * Shows history in place of live results and marks no more community pages. The empty check
     * works because the history block adds a header and a divider. Three history entries build
     * five items, giving 4 > 0, so the screen is not empty. No entries build zero items, giving -1
     * <= 0, so it is.
     */
    private void onSearchRefreshed(List<SearchData> searchData) throws Throwable {
        showSectionHeader = true;
        setHasMore(2, false);

        ArrayList<DataModel> previousItems = new ArrayList<>(displayItems);

        searchResults = new ArrayList<>(searchData);
        results = new ArrayList<>();
        ArrayList<DataModel> newItems = buildDisplayList();
        displayItems = newItems;
        DiffUtil.DiffResult diff =
        DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, newItems));

        view.notifyAdapterWithDiffResult(diff);
        view.updateEmptyScreenView(displayItems.size() - 1 <= 0);
        view.resetRecyclerViewState();
    }

    /**
     * A join sets the matching entry's index to 1 and a leave sets it to 0.
     */
    private void onJoinEvent(Integer publicationId) throws Throwable {
        updateItemJoinState(publicationId, 1);
    }

    private static void onJoinEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive JoinPub Event");
    }

    private void onLeaveEvent(Integer publicationId) throws Throwable {
        updateItemJoinState(publicationId, 0);
    }

    private static void onLeaveEventError(Throwable throwable) throws Throwable {
        Logger.e(throwable, "Failed to receive LeavePub Event");
    }

    /**
     * Looks for the first result whose event type is 4 and whose flags equal the id. For example,
     * a leave event for 77 replaces that entry with a copy whose source index is 0 and saves it.
     * The display is rebuilt whether or not a match was found.
     */
    private void updateItemJoinState(int publicationId, int joinState) {

        ArrayList<DataModel> previousItems = new ArrayList<>(displayItems);
        int index = -1;
        for (int i = 0; i < results.size(); i++) {

            int eventType = results.get(i).getSource().getEventType();
            int sourceId = results.get(i).getSource().getFlags();
            if (eventType == 4 &&
                sourceId == publicationId) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            SearchData data = results.get(index);
            SearchData update = SearchData.of(
                    data.getId(),
                    SourceData.withIndex(data.getSource(), joinState)
            );

            results.set(index, update);
            saveSearchHistory(update);
        }


        ArrayList<DataModel> newItems = buildDisplayList();
        displayItems = newItems;

        DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, newItems));

        view.notifyAdapterWithDiffResult(diffResult);
    }

    /**
     * Order is the history header card, the history entries, an empty divider, then the live
     * results. The header block is added only when showSectionHeader is true and history is
     * non-empty.
     */
    private ArrayList<DataModel> buildDisplayList() {
        ArrayList<DataModel> items = new ArrayList<>();

        if (showSectionHeader && !searchResults.isEmpty()) {
            items.add(ViewHolderData.SectionHeaderCard.of(searchType, 3));
            items.addAll(searchResults);
            items.add(ViewHolderData.EmptyDividerCard.of(0));
        }


        // For searchType 255 with filter 275, each result whose flags appear in the cached joined
        // set is added as a copy with source index 1. For example, a cached set of {"12","40"}
        // marks the result with flags 40. The results list itself is left unchanged.
        if (searchType == 255 && searchFilter == 275) {
            // Mark results the user has already joined
            HashSet<String> joinedCommunities = new HashSet<>(cachePreferences.getOnBoardJoinedCommunities());
            for (SearchData result : results) {
                int publicationId = result.getSource().getFlags();

                if (joinedCommunities.contains(String.valueOf(publicationId))) {
                    items.add(SearchData.withSourceIndex(result, 1));
                } else {
                    items.add(result);
                }
            }
        } else {
            items.addAll(results);
        }

        return items;
    }

    /**
     * The by flag selects appending when true and replacing when false. A replace also resets the
     * recycler and scroll state. With the header hidden, the empty screen shows exactly when
     * results is empty.
     */
    private void showSearchResults(List<SearchData> searchResults, boolean by) {

        showSectionHeader = false;


        ArrayList<DataModel> previousItems = new ArrayList<>(displayItems);
        if (by) {
            results.addAll(searchResults);
        } else {
            results = new ArrayList<>(searchResults);
        }

        ArrayList<DataModel> newItems = buildDisplayList();
        displayItems = newItems;
        DiffUtil.DiffResult diff =
        DiffUtil.calculateDiff(new DataModelDiffCallback(previousItems, newItems));
        view.notifyAdapterWithDiffResult(diff);

        if (!by) {
            view.resetRecyclerViewState();
            view.updateScrollState(false, 0,0);
        }

        view.updateEmptyScreenView(displayItems.isEmpty());

    }

    /**
     * Maps the screen type to the type list sent with history requests. For example, 250 gives
     * "3,4,2", 253 gives "3", and any unlisted type gives an empty string.
     */
    private String buildTypeFilter() {
        switch (searchType) {
            case 250:
                return TextUtils.join(",", new Object[] {3, 4, 2});
            case 252:
                return String.valueOf(2);
            case 253:
                return String.valueOf(3);
            case 254:
                return String.valueOf(4);
            default:
                return "";
        }

    }

    /**
     * The parameter shadows the field. Type 1 sets the user flag, type 2 sets the community flag,
     * and other values change nothing.
     */
    private void setHasMore(int searchType, boolean hasMore) {
        switch (searchType) {
            case 1:
                hasMoreUsers = hasMore;
                break;
            case 2:
                hasMoreCommunities = hasMore;
                break;
        }
    }

    /**
     * Implemented by the screen. Callbacks from the Rx pipelines reach it on the main thread,
     * while direct calls from public methods run on the caller's thread.
     */
    public interface SearchView extends TitledView{
        void showProgress();

        void hideProgress();

        void showError(ErrorResponse errorModel);

        void onUserFollowSuccess(SearchData searchData, int position);

        void onUserUnFollowSuccess(SearchData searchData, int position);

        /**
         * The diff is computed against the list that getDisplayItems returns after the swap, so
         * the adapter should read from there.
         */
        void notifyAdapterWithDiffResult(DiffUtil.DiffResult diffResult);

        void onUserFollowSuccess(int channelId, String title, String avatarUrl, int accessFee);

        void onUserUnFollowSuccess(int channelId, String title, String avatarUrl, int accessFee);

        void updateEmptyScreenView(boolean empty);

        /**
         * Called with false, 0, 0 after a fresh result set to reset paging on the view side.
         */
        void updateScrollState(boolean isFetching, int visibleCount, int totalCount);

        void resetRecyclerViewState();

        void onCommunityJoinSuccess(SearchData searchData, int position);

        void onCommunityUnJoinSuccess(SearchData data, int position);

        void onInstrumentJoinSuccess(SearchData data, int position);

        void onInstrumentUnJoinSuccess(SearchData data, int position);
    }
}
