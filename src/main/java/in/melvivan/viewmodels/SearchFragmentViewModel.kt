/*
 * Holds the state behind a search list and turns the query, filter and view-type settings into
 * list rows for the screen. setSearchParams stores the parameters and calls reload. reload,
 * refresh and fetch all go through refreshResults, which picks one of three paths from
 * getViewType() and the query: recent searches, an entity search paged by 10, or a post search
 * paged by 20. Each response fills searchResults, recentSearches or the base post list.
 * buildDataModels then flattens these into rows, and a DiffUtil result between a copy of the old
 * rows and the new rows is posted as view state. Event-bus handlers and the join, follow and
 * watchlist calls patch single entries in place, while their one-off outcomes go to eventLiveData
 * as SearchFragmentViewModelAction values; requests run on the io scheduler and are handled on the
 * Android main thread.
 */
package `in`.melvivan.viewmodels

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil

import app.query.GetUserProfileUseCase
import app.query.GetPostDetailsUseCase
import app.query.DeletePostUseCase
import app.query.JoinChannelUseCase
import app.query.LeaveChannelUseCase
import app.query.ReportTradeUseCase
import app.query.UserPubSuspendUseCase
import app.query.ChangePostEntityUseCase
import app.query.GetThreadIdUseCase
import app.query.TogglePostCommentaryUseCase
import app.query.GetRecentCommentsUseCase
import app.query.PinPostUseCase
import app.query.GetTrackerUrlUseCase
import app.query.GetSearchUseCase
import app.query.MuteFollowingUserUseCase
import app.query.AbuseReportUseCase
import app.query.CreatePostUseCase
import app.query.ReportPresenter
import app.query.ModPostSegmentUseCase
import app.query.UpdateLastReadPostIdUseCase
import app.query.LikePostUseCase
import app.query.UnFollowUserUseCase
import app.query.SavePostUseCase
import app.query.FollowUserUseCase

import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.JoinPubEvent
import `in`.melvivan.data.WatchlistEntryEvent
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.LeaderData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.SearchData
import `in`.melvivan.data.api.model.SourceData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.PostSearchDateFilter
import `in`.melvivan.data.util.PostSearchSortOrder
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.util.SearchType
import `in`.melvivan.one.QuoteService
import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.viewmodels.post_refactor.BasePostViewModel

import io.reactivex.rxjava3.schedulers.Schedulers

import logging.Logger

import mapper.ChannelConverter
import mapper.CreatePostConverter
import mapper.PostConverter
import mapper.PostItemConverter
import mapper.SearchMapper

import app.content.DataModelDiffCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Locale

/**
 * Takes every use case, mapper and helper through its constructor. Most are passed straight to
 * BasePostViewModel, and the search-specific ones are copied into the private fields below.
 */
class SearchFragmentViewModel(
    mGetSearchUseCase: GetSearchUseCase,
    mGetUserProfileUseCase: GetUserProfileUseCase,
    mJoinChannelUseCase: JoinChannelUseCase,
    mLeaveChannelUseCase: LeaveChannelUseCase,
    mUserPaperTradeWatchListUseCase: QuoteService,
    mChannelMapper: ChannelConverter,
    mSearchMapper: SearchMapper,
    m1RxEventBus: RxBus,
    m1PostItemMapper: PostItemConverter,
    m1CacheSharedPreferences: CacheSharedPreferences,
    m1FollowUserUseCase: FollowUserUseCase,
    m1UnFollowUserUseCase: UnFollowUserUseCase,
    m1GetPostDetailsUseCase: GetPostDetailsUseCase,
    m1LikePostUseCase: LikePostUseCase,
    m1ChangePostEntityUseCase: ChangePostEntityUseCase,
    m1ModPostSegmentUseCase: ModPostSegmentUseCase,
    m1DeletePostUseCase: DeletePostUseCase,
    m1RemoveAbusePostUseCase: ReportPresenter,
    m1PinPostUseCase: PinPostUseCase,
    m1ReportTradeUseCase: ReportTradeUseCase,
    m1SavePostUseCase: SavePostUseCase,
    m1AbuseReportUseCase: AbuseReportUseCase,
    m1TogglePostCommentaryUseCase: TogglePostCommentaryUseCase,
    mGetRecentCommentsUseCase: GetRecentCommentsUseCase,
    mGetThreadIdUseCase: GetThreadIdUseCase,
    mRemoteConfigManager: RemoteConfigManager,
    mMuteFollowingUserUseCase: MuteFollowingUserUseCase,
    mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    mCreatePostUseCase: CreatePostUseCase,
    mCreatePostDataMapper: CreatePostConverter,
    mUserPubSuspendUseCase: UserPubSuspendUseCase,
    m1UpdateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    m1PostMapper: PostConverter,
) : BasePostViewModel(
    m1RxEventBus, m1PostItemMapper, m1CacheSharedPreferences, m1FollowUserUseCase,
    m1UnFollowUserUseCase, m1GetPostDetailsUseCase, m1LikePostUseCase,
    m1ChangePostEntityUseCase, m1ModPostSegmentUseCase, m1DeletePostUseCase,
    m1RemoveAbusePostUseCase, m1PinPostUseCase, m1ReportTradeUseCase,
    m1SavePostUseCase, m1AbuseReportUseCase, m1TogglePostCommentaryUseCase,
    mGetRecentCommentsUseCase, mGetThreadIdUseCase, mRemoteConfigManager,
    m1UpdateLastReadPostIdUseCase, mMuteFollowingUserUseCase,
    mGetTrackerUrlUseCase, mCreatePostUseCase, mCreatePostDataMapper,
    mUserPubSuspendUseCase, m1PostMapper, mJoinChannelUseCase
) {

    // Checked in buildDataModels together with view type 255; only the value 275 switches on the
    // cache-marked rendering of results.
    private var sourceType: Int = 0
    // 0 means no channel. Join and leave requests then send null, and a channel of 12 is sent as
    // "12". It is also sent as the last field of the entity ProfileRequest.
    private var channelId: Int = 0
    // Copied from searchType's authorId and channelId in setSearchParams and sent as the author
    // and channel of a post search; both are null when searchType is null.
    private var typeCode: Int? = null
    private var typeSubCode: Int? = null
    private var searchType: SearchType? = null
    // When true, buildDataModels may place an ad after a post, but only in the post-search (251)
    // list.
    private var showAds = false

    // Overwritten by every failing request before it is logged, so it always holds the most recent
    // parsed failure.
    private var lastError: ErrorResponse? = null

    // Serves fetchProfile, loadProfile and loadCertificates for reading, and saveSettings and
    // updateName for writing stored searches.
    private var searchUseCase: GetSearchUseCase = mGetSearchUseCase

    private var userProfileUseCase: GetUserProfileUseCase = mGetUserProfileUseCase
    private var joinChannelUseCase2: JoinChannelUseCase = mJoinChannelUseCase
    private var leaveChannelUseCase: LeaveChannelUseCase = mLeaveChannelUseCase
    private var watchListUseCase: QuoteService = mUserPaperTradeWatchListUseCase
    private var channelMapper = mChannelMapper

    private var searchMapper: SearchMapper = mSearchMapper

    // An empty value clears results in refreshSearch. A non-empty value is lowercased with the
    // default locale before it is sent.
    private var searchQuery: String = ""

    // For view type 250, a one-character query such as "a" shows recent searches instead of
    // sending a request, while "ab" starts a search.
    private val minQueryLength = 2
    // Entity results across all loaded pages. Page 1 replaces them, load-more appends to them, and
    // the event handlers patch entries in place.
    private var searchResults: ArrayList<SearchData> = arrayListOf()
    // Rows shown under the recent-search header. They appear only while hasPendingLoad is true.
    private var recentSearches: ArrayList<SearchData> = arrayListOf()

    // Gates the recent-search section in buildDataModels. A successful entity or post search sets
    // it to false, and loadRecentSearches sets it back to true.
    private var hasPendingLoad = true

    // Carries the outcome of join, leave, follow and watchlist calls. Because postValue dispatches
    // later on the main thread, two actions posted before that dispatch reach observers as only
    // the last one.
    val eventLiveData = MutableLiveData<SearchFragmentViewModelAction>()

    // Sort order and date filter configuration
    private var sortOrder = PostSearchSortOrder.TIME
    private var dateFilter = PostSearchDateFilter.ALL_TIME

    // Track last applied filter and sort configurations
    private var appliedDateFilter: PostSearchDateFilter = dateFilter
    // Holds the filter and sort of the last successful post search. fetchPostSearch compares them
    // with the current values to decide whether a further page keeps the scroll position.
    private var appliedSortOrder: PostSearchSortOrder = sortOrder


    // Also read back by fetchPostSearch after a successful load to record which filter was
    // applied.
    fun getDateFilter(): PostSearchDateFilter = dateFilter

    fun getSortOrder(): PostSearchSortOrder = sortOrder

    // Returns the flag stored by the last setSearchParams call.
    fun getShowAds(): Boolean {
        return showAds
    }

    // Every response mapping in this class goes through this getter.
    fun getSearchMapper(): SearchMapper = searchMapper

    // The subscriptions are added after super.onInitialize() returns. Because of the safe call, if
    // getCompositeDisposable() returns null the addAll arguments are never evaluated, so no
    // listener is subscribed. All four handlers run on the main thread, where the lists they patch
    // are also rebuilt.
    override fun onInitialize() {
        super.onInitialize()
        // Four event-bus subscriptions share the composite disposable. A JoinPubEvent updates the
        // matching source with mark 1 and a ChannelLeftEvent event uses mark 0. Errors from the FollowStatusEvent
        // stream are dropped.
        getCompositeDisposable()?.addAll(rxEventBus.listen(JoinPubEvent::class.java)
            .map { it.channelId }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { code -> updatePostSource(code, 1) },
                { throwable ->
                    Logger.e(throwable, "Failed to receive JoinPub Event")
                    handleException(throwable, "Failed to receive JoinPub Event") {}
                }),
            rxEventBus.listen(ChannelLeftEvent::class.java)
                .map { it.code } // the channel id the left club is published under
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { code -> updatePostSource(code, 0) },
                    { throwable ->
                        Logger.e(throwable, "Failed to receive LeavePub Event")
                        handleException(throwable, "Failed to receive LeavePub Event") {}
                    }),
            rxEventBus.listen(WatchlistEntryEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status -> updateSearchStatus(status) },
                    { throwable ->
                        Logger.e(throwable, "Failed to receive instrument watchlist Event")
                        handleException(throwable, "Failed to receive instrument watchlist Event") {}
                    }),
            rxEventBus.listen(FollowStatusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { data -> updateSourceInLists(data.start, data.end, data.step) },
                    {}),
        )
    }


    // Asks searchUseCase.updateName with the current entity filter, then empties recentSearches
    // locally. The rebuilt rows therefore drop the recent header, its items and the divider. The
    // old rows are copied first because setDataModels replaces them afterwards.
    fun clearRecentSearches() {
        val oldList =  ArrayList(getDataModels())

        searchUseCase.updateName(getEntityTypeFilter())

        recentSearches = ArrayList()

        val newList = buildDataModels()
        // The diff is posted before the new rows are stored with setDataModels.
        postViewState(
            ListState.ListDiffState(DiffUtil.calculateDiff(
                DataModelDiffCallback(oldList, newList)
            ))
        )
        setDataModels(newList)

    }

    // Shows loading and sends the entry's source flags plus channelId, or null when channelId is
    // 0. On success it posts CommunityJoinedAction with the same entry and position, so the screen
    // can update that row.
    fun joinCommunity(searchData: SearchData, position: Int) {
        postViewState(ListState.LoadingState(true))
        val disposable = joinChannelUseCase2
            .execute(JoinChannelUseCase.Params(searchData.source.flags, if (channelId != 0) channelId.toString() else null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                postViewState(ListState.LoadingState(false))

            }
            .doOnError{
                postViewState(ListState.LoadingState(false))
            }
            .subscribe(
            {
                eventLiveData.postValue(SearchFragmentViewModelAction.CommunityJoinedAction(searchData, position))
            },
            {
                // The error is parsed before logging so that the formatted message uses this
                // failure's details.
                lastError = ErrorUtils.parseError(it)
                Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to Follow channel"))
                handleException(it, "Failed to Follow channel") {
                }
            }
            )
        getCompositeDisposable()?.add(disposable)
    }

    // Unlike joinCommunity, it does not show loading before the request, but it still clears
    // loading on error. On success it posts CommunityLeftAction with the entry and position.
    fun leaveCommunity(searchData: SearchData, position: Int) {
        val disposable = leaveChannelUseCase
            .execute(LeaveChannelUseCase.Params(searchData.source.flags, if (channelId != 0) channelId.toString() else null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                postViewState(ListState.LoadingState(false))
            }
            .subscribe(
                { _ ->
                eventLiveData.postValue(SearchFragmentViewModelAction.CommunityLeftAction(searchData, position))
                },
                {
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to UnFollow channel"))
                    handleException(it, "Failed to UnFollow channel") {

                    }
                }
            )
        getCompositeDisposable()?.add(disposable)
    }

    // Uses the follow use case held by the base class, sending the entry's source flags. On
    // success it posts UserFollowedAction. Loading is cleared only on error.
    fun followUser(searchData: SearchData, position: Int) {
        val disposable = mFollowUserUseCase
            .execute(FollowUserUseCase.Params(searchData.source.flags))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                postViewState(ListState.LoadingState(false))
            }
            .subscribe(
                { eventLiveData.postValue(SearchFragmentViewModelAction.UserFollowedAction(searchData, position)) },
                {
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to Follow User"))
                    handleException(it, "Failed to Follow User") {

                    }
                }
            )
        getCompositeDisposable()?.add(disposable)
    }


    // Runs the base refresh and then starts again from page 1. The argument named
    // shouldAddLoadingIndicator reaches fetchSearchQuery and fetchPostSearch as their isLoadMore
    // flag, so false means a fresh first page.
    override fun refresh() {
        super.refresh()

        refreshResults(shouldAddLoadingIndicator = false)

    }

    // Same first-page restart as refresh. setSearchParams relies on this to apply newly stored
    // parameters.
    override fun reload() {
        super.reload()

        refreshResults(shouldAddLoadingIndicator = false)

    }

    // Mirrors followUser with the unfollow use case and posts UserUnfollowedAction on success.
    fun unFollowUser(searchData: SearchData, position: Int) {
        val disposable = mUnFollowUserUseCase
            .execute(UnFollowUserUseCase.Params(searchData.source.flags))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                postViewState(ListState.LoadingState(false))
            }
            .subscribe(
                { eventLiveData.postValue(SearchFragmentViewModelAction.UserUnfollowedAction(searchData, position)) },
                {
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to UnFollow User"))
                    handleException(it, "Failed to UnFollow User") {

                    }
                }
            )
        getCompositeDisposable()?.add(disposable)
    }


    // Shows loading and sends a watchlist update with code 2 and the single id from source.flags.
    // On success it posts InstrumentLeftAction.
    fun unJoinInstrument(searchData: SearchData, position: Int) {

        postViewState(ListState.LoadingState(true))

        val disposable = watchListUseCase
            .updateWatchList(QuoteService.QuoteRequest(2, listOf(searchData.source.flags)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                postViewState(ListState.LoadingState(false))
            }
            .doOnError{
                postViewState(ListState.LoadingState(false))
            }
            .subscribe(
                { eventLiveData.postValue(SearchFragmentViewModelAction.InstrumentLeftAction(searchData, position)) },
                {
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to unFollow instrument"))
                    handleException(it, "Failed to unFollow instrument") {

                    }
                }
            )
        getCompositeDisposable()?.add(disposable)

    }

    // Same request shape as unJoinInstrument but with code 1. On success it posts
    // InstrumentJoinedAction.
    fun joinInstrument(searchData: SearchData, position: Int) {

        postViewState(ListState.LoadingState(true))

        val disposable = watchListUseCase
            .updateWatchList(QuoteService.QuoteRequest(1, listOf(searchData.source.flags)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                postViewState(ListState.LoadingState(false))
            }
            .doOnError{
                postViewState(ListState.LoadingState(false))
            }
            .subscribe(
                { eventLiveData.postValue(SearchFragmentViewModelAction.InstrumentJoinedAction(searchData, position)) },
                {
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to Follow instrument"))
                    handleException(it, "Failed to Follow instrument") {

                    }
                }
            )
        getCompositeDisposable()?.add(disposable)

    }


    // Stores all search settings at once and then reloads. authorId is written into mViewType, and
    // the routing below reads the view type through getViewType(). typeCode and typeSubCode come
    // from searchType and are null when searchType is null. Loading is cleared before anything
    // else.
    fun setSearchParams(authorId: Int, sourceType: Int, channelId: Int, searchType: SearchType?,
                        searchQuery: String, showAds: Boolean) {
        postViewState(ListState.LoadingState(false))

        mViewType = authorId
        this.sourceType = sourceType
        this.channelId = channelId
        this.searchType = searchType
        this.typeCode = searchType?.authorId
        this.typeSubCode = searchType?.channelId
        this.searchQuery = searchQuery
        this.showAds = showAds

        reload()
    }

    // Only stores the filter and starts no request. The next post search sends it, then compares
    // it with appliedDateFilter to decide whether to reset scroll.
    fun setDateFilter(filter: PostSearchDateFilter) {
        this.dateFilter = filter
    }

    // Only stores the order; it takes effect on the next post search, like setDateFilter.
    fun setSortOrder(order: PostSearchSortOrder) {
        this.sortOrder = order
    }

    // Only stores the query; nothing is fetched until refreshResults runs.
    fun setSearchQuery(query: String) {
        this.searchQuery = query
    }

    fun getSearchQuery(): String = searchQuery


    // Passes shouldLoadMore on as the load-more flag. runInBackground and adInsertIndex go only to
    // the base fetch.
    override fun fetch(shouldLoadMore: Boolean, runInBackground: Boolean, adInsertIndex: Int) {
        super.fetch(shouldLoadMore, runInBackground, adInsertIndex)

        refreshResults(shouldLoadMore)

    }

    // Shows the stored recent searches for the current entity filter. The empty state is hidden
    // and loading is shown before the request.
    private fun loadRecentSearches() {

        postViewState(ListState.EmptyState(false))

        postViewState(ListState.LoadingState(true))

        getCompositeDisposable()?.add(searchUseCase
            .fetchProfile(getEntityTypeFilter())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                getSearchMapper().map(it)
            }
            .map {
                it.results
            }
            .doOnError {
                postViewState(ListState.LoadingState(false))
            }
            .doOnNext {
                postViewState(ListState.LoadingState(false))
            }
            .subscribe({ searchResults ->

                hasPendingLoad = true
                // Recent searches are not paged, so more-loading is switched off.
                setHasMore(2, false)

                val oldList = ArrayList(getDataModels())

                this.recentSearches = ArrayList(searchResults)
                // Clearing searchResults leaves only the recent section for entity view types.
                this.searchResults = ArrayList()

                val newList = buildDataModels()
                setDataModels(newList)

                postViewState(
                    ListState.ListDiffState(DiffUtil.calculateDiff(
                        DataModelDiffCallback(oldList, getDataModels())
                    ))
                )
            }, {
                lastError = ErrorUtils.parseError(it)
                Logger.e(it, ErrorUtils.formatMessage(lastError, "Failed to load recent searches"))
                handleException(it, "Failed to load recent searches") {}
            })
        )

    }

    // View type 250 goes to searchByQuery, which applies the minimum length. Every other view type
    // goes to refreshSearch, which only checks for an empty query. For example, under 250 the
    // query "a" loads recent searches, while "ab" runs an entity search with filter "3,4,2,41".
    fun refreshResults(shouldAddLoadingIndicator: Boolean, isForAttachment: Boolean = false) {
        if (getViewType() == 250) {
            searchByQuery(shouldAddLoadingIndicator, isForAttachment)
        }
        else{
            refreshSearch(shouldAddLoadingIndicator, isForAttachment)
        }
    }

    // An empty query clears results locally without a request. Otherwise view type 251 runs a post
    // search and the remaining view types run an entity search filtered by getEntityTypeFilter().
    private fun refreshSearch(shouldAddLoadingIndicator: Boolean, isForAttachment: Boolean) {
        if(this.searchQuery.isEmpty()){
            val oldList = ArrayList(getDataModels())

            //User has cleared the search box
            this.searchResults.clear()
            // Clears the base post list too, so a post-search screen also goes empty.
            this.getPostList().clear()

            val newList = buildDataModels()
            postViewState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))))
            setDataModels(newList)
            // Reports empty only if no rows remain. Recent-search rows can still be present when
            // hasPendingLoad is true.
            postViewState(ListState.EmptyState(getDataModels().isEmpty()))
            postViewState(ListState.LoadingState(false))
        } else if (getViewType() == 251) {
            fetchPostSearch(this.searchQuery.lowercase(Locale.getDefault()),
                this.typeCode, this.typeSubCode,  shouldAddLoadingIndicator)
        }
        else {
            // The channel argument of the request is null here; this.channelId is sent separately
            // inside fetchSearchQuery.
            fetchSearchQuery(
                this.searchQuery.lowercase(Locale.getDefault()), getEntityTypeFilter() ?: "",
                null, shouldAddLoadingIndicator, isForAttachment
            )
        }
    }

    // Queries at or above minQueryLength go to the entity search. Shorter ones, including the
    // empty query, show recent searches.
    private fun searchByQuery(shouldAddLoadingIndicator: Boolean, isForAttachment: Boolean) {
        if (this.searchQuery.length >= minQueryLength) {
            fetchSearchQuery(
                this.searchQuery.lowercase(Locale.getDefault()), getEntityTypeFilter() ?: "",
                null, shouldAddLoadingIndicator, isForAttachment
            )
        }
        else{
            loadRecentSearches()
        }
    }

    // Requests one page of entity results and merges it into searchResults. The success path and
    // the failure path both keep the page counter consistent.
    private fun fetchSearchQuery(
        searchQuery: String, entityType: String, channelId: Int?,
        isLoadMore: Boolean, isForAttachment: Boolean
    ) {

        // Load-more advances the page and a fresh search resets it to 1. For example, a load-more
        // from page 3 requests page 4, and the failure handler steps back to 3.
        if (isLoadMore) {
            setPage(getPage() + 1)
        } else {
            setPage(1)
        }


        postViewState(ListState.LoadingState(true))
        // A 1 is sent in this slot whenever the filter contains the character 4, as with "4" or
        // "3,4,2,41"; a filter such as "2" sends null.
        val disposable = searchUseCase.loadProfile(
            GetSearchUseCase.ProfileRequest(
                searchQuery, entityType, channelId,
                if (entityType.contains("4")) 1 else null, getPage(), isForAttachment,
                this.channelId
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                getSearchMapper().map(it)
            }
            .map {
                it.results
            }.doOnError {
                postViewState(ListState.LoadingState(false))
            }
            .doOnNext {
                postViewState(ListState.LoadingState(false))

                // A full page of 10 means another page may follow: 10 results give true and 7 give
                // false. This runs in doOnNext, so paging state is set before the rows are
                // rebuilt.
                setHasMore(2, it.size == 10)
            }
            .subscribe(
                { searchDataList ->
                    hasPendingLoad = false

                    // Copied before searchResults changes so that it can serve as the old side of
                    // the diff.
                    val oldList = ArrayList(getDataModels())

                    // A fresh search scrolls back to the top and drops the previous results before
                    // the new page is added.
                    if (!isLoadMore) {
                        emitScrollState(ScrollState())
                        searchResults.clear()
                    }

                    searchResults.addAll(searchDataList)

                    val newList = buildDataModels()
                    setDataModels(newList)

                    postViewState(
                        ListState.ListDiffState(DiffUtil.calculateDiff(
                            DataModelDiffCallback(oldList, getDataModels())
                        ))
                    )

                    postViewState(ListState.EmptyState(getDataModels().isEmpty()))
                },
                {
                    if (isLoadMore) {
                        setPage(getPage() - 1)
                    }
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to fetch Search Results"))
                    handleException(it, "Failed to fetch Search Results") {
                        // Loading is cleared again inside the block passed to handleException, in
                        // addition to the doOnError step.
                        postViewState(ListState.LoadingState(false))
                    }
                }
            )
        getCompositeDisposable()?.add(disposable)
    }

    // Requests one page of posts using the current sort order and date filter, then stores the
    // page in the base post list. Scroll is reset unless this is a further page under an unchanged
    // filter and sort.
    private fun fetchPostSearch(
        searchQuery: String, authorId: Int?, channelId: Int?,
        isLoadMore: Boolean
    ) {

        if (isLoadMore) {
            setPage(getPage() + 1)
        } else {
            setPage(1)
            // On a fresh search the post list is cleared before the request is sent, so it stays
            // empty if the request fails.
            getPostList().clear()
        }

        postViewState(ListState.LoadingState(true))

        val disposable = searchUseCase.loadCertificates(
            GetSearchUseCase.ProfileRequest(
                searchQuery, authorId, channelId,
                sortOrder.value, dateFilter.value, getPage()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Responses are mapped through the base post mapper and only their posts are kept.
                postMapper.map(it)
            }
            .map {
                it.posts
            }.doOnError {
                postViewState(ListState.LoadingState(false))
            }
            .doOnNext {
                postViewState(ListState.LoadingState(false))

                // Post pages hold 20 items, so exactly 20 results means more may follow.
                setHasMore(2, it.size == 20)
            }
            .subscribe(
                { searchDataList ->
                    hasPendingLoad = false

                    val oldList = ArrayList(getDataModels())

                    if (!isLoadMore) {
                        // Page 1 replaces the post list with a copy of the response; a further
                        // page appends to it.
                        setPostList(ArrayList(searchDataList))
                    }
                    else{
                        getPostList().addAll(searchDataList)
                    }

                    val newList = buildDataModels()
                    setDataModels(newList)

                    postViewState(
                        ListState.ListDiffState(DiffUtil.calculateDiff(
                            DataModelDiffCallback(oldList, getDataModels())
                        ))
                    )

                    // Scroll is kept only for a load-more whose filter and sort are the same
                    // objects (===) as those of the last successful load. Any page-1 load, or a
                    // changed filter or sort, scrolls back to the top.
                    if(isLoadMore
                        && appliedDateFilter === dateFilter
                        && appliedSortOrder === sortOrder){
                        //The sort order and date range haven't changed
                    }
                    else {
                        emitScrollState(ScrollState())
                    }

                    postViewState(ListState.EmptyState(getDataModels().isEmpty()))

                    // Recorded only after a successful load, so a failed request leaves the
                    // comparison baseline unchanged.
                    appliedDateFilter = getDateFilter()
                    appliedSortOrder = getSortOrder()
                },
                {
                    if (isLoadMore) {
                        setPage(getPage() - 1)
                    }
                    lastError = ErrorUtils.parseError(it)
                    Logger.e( it,ErrorUtils.formatMessage(lastError, "Failed to fetch Search Results"))
                    handleException(it, "Failed to fetch Search Results") {
                        postViewState(ListState.LoadingState(false))
                    }
                }
            )
        getCompositeDisposable()?.add(disposable)
    }

    // Maps the view type to the comma-separated entity filter sent with searches. 250 gives
    // "3,4,2,41", 252 to 254 give "2", "3" and "4", and every other view type gives "".
    private fun getEntityTypeFilter() : String?{
        return when(getViewType()){
            250 -> TextUtils.join(
                ",",
                arrayOf(3, 4, 2, 41)
            )

            252 -> "2"
            253 -> "3"
            254 -> "4"
            else -> ""
        }
    }

    // Serializes the source with the app's Gson setup and returns null when there is no source.
    private fun serializeSource(sourceData: SourceData?): String? {
        val gson = AppStringUtils.createGson()
        var sourceJson : String? = null
        if(sourceData != null) {
            sourceJson = gson.toJson(sourceData)
        }
        return sourceJson
    }

    // Handles every watchlist event. The rows are rebuilt and a diff is posted even when no entry
    // matched.
    private fun updateSearchStatus(data1: WatchlistEntryEvent) {

        val newList = ArrayList(getDataModels())

        val position = searchResults.indexOfFirst {
            // WatchlistEntryEvent carries the instrument id as width and the join status as height.
            it.source.type == 21 &&
                    it.source.flags == data1.width
        }
        if (position != -1) {
            val source: SourceData
            // The entry at the same index is replaced by the value SearchData.of returns. The
            // replacement is saved so that the stored search matches what is shown.
            source = SourceData.withIndex(searchResults[position].source, data1.height)

            val item = SearchData.of(
                searchResults[position].id,
                source
            )
            searchResults[position] = item

            saveSearchItem(item)
        }


        // newList was copied before any change, so it serves as the old side of the diff.
        val oldList = newList

        val updatedList = buildDataModels()

        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, updatedList))

        postViewState(ListState.ListDiffState(diffResult))
        setDataModels(updatedList)

    }

    // Follows the same flow as updateSearchStatus, but for the first entry with source type 4
    // whose flags equal the event's channel id.
    private fun updatePostSource(author: Int, mark: Int) {

        val newList = ArrayList(getDataModels())

        val position = searchResults.indexOfFirst {
            it.source.type == 4 &&
                    it.source.flags == author
        }
        if (position != -1) {

            val source: SourceData
            source = SourceData.withIndex(searchResults[position].source, mark)

            val item = SearchData.of(
                searchResults[position].id,
                source
            )
            searchResults[position] = item

            saveSearchItem(item)
        }

        val oldList = newList
        val updatedList = buildDataModels()

        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, updatedList))

        postViewState(ListState.ListDiffState(diffResult))
        setDataModels(updatedList)
    }

    // Stores the entry's id, source type and source JSON through searchUseCase.saveSettings. A
    // null source is stored as null.
    fun saveSearchItem(searchData: SearchData) {
        //Update saved search
        searchUseCase.saveSettings(
            searchData.id, searchData.source.type, serializeSource(searchData.source)
        )
    }

    // Header rows are the users (view type 251) or leaders the search returned.
    private fun hasHeaderItems() = mUserList.isNotEmpty() || mLeaderList.isNotEmpty()

    // Applies a follow-status event to the header entries and the post list. View type 251 updates
    // the user header and checks both the author and the subject of each post. Other view types
    // update the leader header and check only authors. The main rows are rebuilt only if something
    // matched.
    private fun updateSourceInLists(userId: Int, channelId: Int, mark : Int) {
        val newList = ArrayList(getDataModels())

        var search = -1
        var post = false
        if (getViewType() == 251) {

            if (hasHeaderItems()) {

                val oldList = ArrayList<DataModel>(mUserList)

                // indexOfLast updates only the last matching header entry.
                val searchPosition = mUserList.indexOfLast {
                    it.userId() == userId
                }

                if (searchPosition != -1) {
                    // Passes channelId, mark and 1 to the follower-count helper for that header
                    // entry.
                    mUserList[searchPosition] = UserData.withFollowerCount(
                        mUserList[searchPosition],
                        channelId,
                        mark,
                        1,
                    )

                    search = searchPosition

                    val newSearchList = ArrayList<DataModel>(mUserList)
                    val updateSearch = DiffUtil.calculateDiff(
                        DataModelDiffCallback(oldList, newSearchList)
                    )

                    // Header changes are posted as their own SubListDiffState, computed over the
                    // user list alone.
                    postViewState(ListState.SubListDiffState(updateSearch))
                }
            }

            // Both checks run on each post. A post whose author and subject both match therefore
            // gets both updates, the second applied to the result of the first.
            for (index in getPostList().indices) {
                if (getPostList()[index].authorId() == userId) {
                    getPostList()[index] = PostData.withFlags(
                        getPostList()[index],
                        channelId, mIsFilterApplied
                    )
                    post = true
                }
                if (getPostList()[index].subjectId() == userId) {
                    // The subject update also takes the primary broker code stored in cached
                    // preferences.
                    getPostList()[index] = PostData.withNameAndIndex(
                        getPostList()[index],
                        cacheSharedPreferences.getStringPref(
                            "PREF_KEY_PRIMARY_BROKER_CODE"),
                        channelId, "")
                    post = true
                }
            }
        } else {
            if (hasHeaderItems()) {

                val oldList = ArrayList<DataModel>(mLeaderList)

                // As in the user branch, only the last leader with this userId is changed, and
                // only channelId is passed on.
                val searchPosition = mLeaderList.indexOfLast {
                    it.userId == userId
                }

                if (searchPosition != -1) {
                    mLeaderList[searchPosition] = LeaderData.withPosition(
                        mLeaderList[searchPosition],
                        channelId
                    )

                    search = searchPosition

                    val newSearchList = ArrayList<DataModel>(mLeaderList)
                    val updateSearch = DiffUtil.calculateDiff(
                        DataModelDiffCallback(oldList, newSearchList)
                    )

                    postViewState(ListState.SubListDiffState(updateSearch))
                }
            }

            for (i in getPostList().indices) {
                if (getPostList()[i].authorId() == userId) {
                    getPostList()[i] = PostData.withFlags(
                        getPostList()[i],
                        channelId, mIsFilterApplied
                    )
                    post = true
                }
            }
        }


        // Loading is cleared whether or not anything matched.
        setLoading(false)

        // The main rows are rebuilt and diffed only when a header entry or a post changed.
        if(search != -1 || post) {
            val oldList = newList
            val updatedList = buildDataModels()

            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, updatedList))
            setDataModels(updatedList)

            postViewState(ListState.ListDiffState(diffResult))
        }
    }


    // Direction 1 yields no id; every other direction yields the current page number, for example
    // 3.
    override fun getPaginationId(direction: Int): Int? {
        return when (direction){
            1 -> null
            else -> getPage()
        }
    }

    override fun isDataEmpty(): Boolean {
        return getDataModels().isEmpty()
    }


    // Builds rows in a fixed order. The recent section comes first when hasPendingLoad is set and
    // recent searches exist: its header, the items, then a divider. One body follows: cache-marked
    // results for view type 255 with sourceType 275, posts with optional ads for 251, or plain
    // searchResults for any other case.
    override fun buildDataModels(): ArrayList<DataModel> {
        val dataModels = ArrayList<DataModel>()

        if(hasPendingLoad && recentSearches.isNotEmpty()){
            dataModels.add(
                ViewHolderData.SectionHeaderCard.of(
                    3, getViewType()
                )
            )
            dataModels.addAll(recentSearches)
            dataModels.add(
                ViewHolderData.EmptyDividerCard.of(
                    0
                )
            )
        }
        if (getViewType() == 255 &&
            sourceType == 275) {
            // Results whose id is already stored in the cache are added in their marked form
            val alreadyAdded = HashSet(cacheSharedPreferences.getOnBoardJoinedCommunities())

            for (item in searchResults) {
                // Matches by text, so an entry whose flags are 42 is marked when the cached set
                // holds "42".
                if (alreadyAdded.contains(
                        item.source.flags.toString()
                    )) {
                    dataModels.add(SearchData.withSourceIndex(item, 1))
                }
                else {
                    dataModels.add(item)
                }
            }
        }
        else if (getViewType() == 251) {
            getPostList().forEachIndexed { index, item->

                dataModels.add(item)

                if (showAds) {
                    // The remote config maps each post index and the number of loaded ads to an ad
                    // position.
                    val adPosition = remoteConfigManager.getExperimentIndex(index, getAds().size)

                    // A negative position adds no ad after this post, and a null result from
                    // getAdAt also skips it.
                    if (adPosition >= 0) {
                        getAdAt(adPosition)?.let {
                            dataModels.add(
                                AdMobTemplateCard(
                                    AdMobUtil.AdCardType.REGULAR_POST_CARD,
                                    it,
                                    BorderType.BOTTOM
                                )
                            )
                        }
                    }
                }

            }
        }
        else {
            dataModels.addAll(searchResults)
        }

        return dataModels
    }

    // Results posted to eventLiveData. Each row action carries the entry it acted on and its
    // adapter position.
    sealed class SearchFragmentViewModelAction {

        class CommunityJoinedAction(val searchData: SearchData, val position: Int) :
            SearchFragmentViewModelAction()

        class CommunityLeftAction(val searchData: SearchData, val position: Int) :
            SearchFragmentViewModelAction()

        class InstrumentJoinedAction(val searchData: SearchData, val position: Int) :
            SearchFragmentViewModelAction()

        class InstrumentLeftAction(val searchData: SearchData, val position: Int) :
            SearchFragmentViewModelAction()

        class UserFollowedAction(val searchData: SearchData, val position: Int) :
            SearchFragmentViewModelAction()

        class UserUnfollowedAction(val searchData: SearchData, val position: Int) :
            SearchFragmentViewModelAction()

        /**
         * Its fields can only be assigned inside the class, because their setters are private; its
         * constructor is protected.
         */
        class DetailAction protected constructor() : SearchFragmentViewModelAction() {
            var id: Int = 0
                private set
            var title: String? = null
                private set
            var subtitle: String? = null
                private set
            var type: Int = 0
                private set
        }

        /**
         * Has the same field set and access rules as DetailAction.
         */
        class DetailUpdateAction protected constructor() : SearchFragmentViewModelAction() {
            var id: Int = 0
                private set
            var title: String? = null
                private set
            var subtitle: String? = null
                private set
            var type: Int = 0
                private set
        }
    }

}
