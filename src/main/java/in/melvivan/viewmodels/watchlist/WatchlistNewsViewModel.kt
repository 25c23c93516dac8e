/*
 * Loads a paged news feed from a use case picked by viewType, moves each post's followed
 * instruments to the front, and flattens the posts into DataModel rows with caught-up markers and
 * native ad cards placed between them. Every change to postList rebuilds the rows in dispatchDiff,
 * which swaps dataModels and publishes a DiffUtil result through uiState, so pager positions
 * always index into dataModels. Events from the Rx bus push live quotes, patch vote counts on
 * listed and current posts, and request refreshes. updateFeedParams has to run before fetching,
 * because it sets viewType, feedSource and pageNumber and then calls start(). Share links,
 * last-read updates, votes and the daily add-more check run as Rx calls held in disposables.
 */
package `in`.melvivan.viewmodels.watchlist

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.content.DataModelDiffCallback
import app.query.GetTrackerUrlUseCase
import app.query.ProgressPresenter
import app.query.UpdateLastReadPostIdUseCase
import app.query.LikePostUseCase
import app.query.GetRecentPostsUseCase
import `in`.melvivan.data.Constants
import `in`.melvivan.data.LiveQuoteUpdateEvent
import `in`.melvivan.data.MenuBadgeUpdate
import `in`.melvivan.data.NavTabReSelectedEvent
import `in`.melvivan.data.PostReactionEvent
import `in`.melvivan.data.UpVoteEvent
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FullNewsHolderData
import `in`.melvivan.data.api.model.LinkData
import `in`.melvivan.data.api.model.NewsQuote
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.ViewHolderData.NewsCaughtUpCardData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.DateUtils2
import `in`.melvivan.data.util.MyGsonTypeAdapterFactory
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.AutoValueTypeAdapterFactory
import `in`.melvivan.one.model.FollowingPubMeta
import `in`.melvivan.one.model.LiveQuote
import `in`.melvivan.one.model.PostFeed
import `in`.melvivan.one.model.CountByType
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.PostConverter

/**
 * Hooks onAdsChanged, onAdsCleared, subscribeRxEvents and getCurrentItems into BaseAdsViewModel,
 * and uses its disposables, updateUiState, getAdAt and handleException.
 */
class WatchlistNewsViewModel(
    private val getTrackerUrlUseCase: GetTrackerUrlUseCase,
    private val getRecentPostsUseCase: GetRecentPostsUseCase,
    private val updateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    private val postMapper: PostConverter,
    val rxEventBus: RxBus,
    private val cacheSharedPreferences: CacheSharedPreferences,
    private val mLikePostUseCase: LikePostUseCase,
    private val getUserAddedCount: ProgressPresenter
) : BaseAdsViewModel(rxEventBus) {
    companion object {
        /**
         * Starting value of caughtUpPostId, kept until a first-page fetch made while unreadCount
         * is null copies in the server's lastReadNewsId.
         */
        private const val DEFAULT_LAST_VISITED_ID = 0
        /**
         * Preference key holding the epoch millis of the last add-more check, compared with today
         * in showAddMoreDialogIfNeeded.
         */
        private const val LAST_SHOW_ADD_MORE_DIALOG_SYNC_TIME = "PREF_KEY_LAST_SHOW_ADD_MORE_DIALOG_SYNC_TIME"
    }
    /**
     * Used only to parse a post's link JSON into LinkData in getNewsData.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
        .create()
    /**
     * Post shown on the visible page, also exposed as currentPost; vote handlers read it to decide
     * whether an event concerns the post on screen.
     */
    val currentPostFlow = MutableStateFlow<PostData?>(null)
    private val shareDataFlow = MutableStateFlow<ShareWatchlistNewsData?>(null)
    /**
     * Instrument ids that entered the page window on the latest page change; deselectedPostIdsFlow
     * holds those that left it.
     */
    private val selectedPostIdsFlow = MutableStateFlow<Set<Int>>(emptySet())
    private val deselectedPostIdsFlow = MutableStateFlow<Set<Int>>(emptySet())
    /**
     * Latest live quote list from the bus; each per-instrument flow in quoteFlows is mapped from
     * it.
     */
    private val liveQuotesFlow = MutableStateFlow<List<LiveQuote>>(emptyList())
    /**
     * Has no replay and no buffer, so an action emitted while nothing collects is lost.
     */
    private val actionEvents = MutableSharedFlow<NewsAction>()
    val actionEventsFlow: SharedFlow<NewsAction> = actionEvents
    /**
     * Feed posts in server order; nextCursor and isCurrentPostFirst both read its last element, so
     * appends must keep that order.
     */
    private var postList: MutableList<PostData> = ArrayList()
    /**
     * Rows last published by dispatchDiff; getPostAt, onSharePost and getPageInstrumentIds index
     * into it by adapter position.
     */
    var dataModels: List<DataModel> = emptyList()
    /**
     * Null means the caught-up marker follows caughtUpPostId only; a number also places the marker
     * at that list index.
     */
    private var unreadCount: Int? = null
    private var caughtUpPostId = DEFAULT_LAST_VISITED_ID
    /**
     * Set after each successful fetch: true when that page held at least 20 posts.
     */
    private var hasMorePages = true
    /**
     * Default matches the else branch of feedSourceFor; replaced in updateFeedParams.
     */
    private var feedSource: Int = 3
    /**
     * Holds the pubId given to updateFeedParams, or -1 when none; queryGenre receives it for view
     * type 812.
     */
    private var pageNumber: Int = -1
    val shareDataState: StateFlow<ShareWatchlistNewsData?> = shareDataFlow.asStateFlow()
    val selectedPostIdsState: StateFlow<Set<Int>> = selectedPostIdsFlow.asStateFlow()
    val deselectedPostIdsState: StateFlow<Set<Int>> = deselectedPostIdsFlow.asStateFlow()
    /**
     * Instrument ids of the previous page window, kept so onPageVisible can compute entries and
     * exits.
     */
    private var previouslySelectedIds: Set<Int> = emptySet()
    /**
     * One cached StateFlow per instrument id, kept for the life of viewModelScope so rows for the
     * same instrument share a flow.
     */
    private val quoteFlows = HashMap<Int, StateFlow<LiveQuote?>>()
    /**
     * Chooses the feed query, feed source, cursor style, the last-read update and the add-more
     * check; readable outside but set only by updateFeedParams.
     */
    var viewType: Int = 404
        private set
    /**
     * Reorders each post's instrument ids so followed ones come first, then takes the label of the
     * new first id from the follow map when followed. Example: follows {7}, ids [3,7,9] become
     * [7,3,9] with label of 7. With no follows at all, the input list is returned unchanged.
     */
    private fun getSortedPostByInstrument(posts: List<PostData>): List<PostData> {
        val followingInstrumentMap: HashMap<Int, FollowingPubMeta> = cacheSharedPreferences.getFollowingPubsByWatchlist(-80)
        val followingIds: Set<Int> = followingInstrumentMap.keys

        if (followingIds.isEmpty()) {
            return posts
        }
        val gson = AppStringUtils.createGson()
        val sortedPosts: MutableList<PostData> = ArrayList<PostData>()
        for (post in posts) {
            val pubId: String = post.instrumentList() ?: ""
            // A null result or a list with a single id leaves the post as it came.
            val sortedIntArray: MutableList<Int>? = AppStringUtils.fromJsonList<Int>(pubId, Array<Int>::class.java)
            if (sortedIntArray != null && sortedIntArray.size > 1) {
                // Followed instruments first
                sortedIntArray.sortWith { o1, o2 ->
                    val o1Followed: Boolean = followingIds.contains(o1)
                    val o2Followed: Boolean = followingIds.contains(o2)
                    when {
                        o1Followed == o2Followed -> 0
                        o1Followed -> -1
                        else -> 1
                    }
                }
                // When no id is followed the comparator returns 0 throughout, order stays, and the
                // label falls back to the post's own pubLabel.
                val primaryPubId: Int = sortedIntArray.first()
                val primaryPubLabel: String? =
                    if (followingInstrumentMap.containsKey(primaryPubId))
                        followingInstrumentMap.getValue(primaryPubId).label
                    else
                        post.pubLabel()
                // Rebuilds the post with the chosen label and the id list serialized back to JSON.
                val updatedPost: PostData = PostData.withPubLabelAndInstrumentList(
                    post,
                    primaryPubLabel,
                    gson.toJson(sortedIntArray),
                    null
                )

                sortedPosts.add(updatedPost)
            } else
                sortedPosts.add(post)
        }
        return sortedPosts
    }

    /**
     * Applies a PostReactionEvent with the dislike reaction type to the matching post in postList
     * and, when it is the post on screen, to currentPost.
     */
    internal fun handleDownVoteEvent(it: PostReactionEvent) {
        // The repository publishes the post id, its reaction status, the entity id and the counts.
        val reactions = it.reactions
        updateVoteCountForPosts(it.postId, it.reactionCount, reactions, Constants.ReactionType.POST_REACTION_DISLIKE)
        updateCurrentPostVotes(it.postId, it.reactionCount, it.parentId, reactions, Constants.ReactionType.POST_REACTION_DISLIKE)
    }

    /**
     * Same path as handleDownVoteEvent with reaction type 1, reading the post id from page and the
     * count from size.
     */
    internal fun handleUpVoteEvent(it: UpVoteEvent) {
        // Published as the post id, its status, the entity id and the counts (page, size, total, skills).
        val reactions = it.skills
        updateVoteCountForPosts(it.page, it.size, reactions, 1)
        updateCurrentPostVotes(it.page, it.size, it.total, reactions, 1)
    }

    /**
     * Publishes the post at the page, then compares instrument windows. Example: previous {1,2},
     * new window [2,3] gives selected {3} and deselected {1}. With no rows, getPostAt yields null
     * and the sets stay as they were.
     */
    fun onPageVisible(page: Int) {
        sendCurrentPostData(getPostAt(page))
        if (dataModels.isNotEmpty()) {
            val newSet = getPageInstrumentIds(page)
            val selected = newSet.subtract(previouslySelectedIds)
            selectedPostIdsFlow.value = selected
            val deselected = previouslySelectedIds.subtract(newSet.toSet())
            deselectedPostIdsFlow.value = deselected
            previouslySelectedIds = newSet.toSet()
        }
    }

    /**
     * Shows loading, asks for a tracker link for the post's share URL with type 11 and the post id
     * as text, then publishes it with the post as share data.
     */
    private fun prepareTrackerUrl(data: PostData) {
        val url = AppStringUtils.buildShareUrl(data)
        updateUiState(ListState.LoadingState(true))
        disposables?.add(
            getTrackerUrlUseCase.updateProfile(
                GetTrackerUrlUseCase.ProfileParams(
                    url,
                    11,
                    data.id().toString()
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    updateUiState(ListState.LoadingState(false))
                }
                .subscribe({
                    shareDataFlow.value = ShareWatchlistNewsData(it.text, data)
                }, {
                    handleException(it, "Failed to fetch share tracker url") { error -> updateUiState(ListState.ErrorState(error)) }
                })
        )
    }

    /**
     * Computes the diff on the caller's dispatcher, which is Main for viewModelScope; dataModels
     * is replaced only after the diff so getPostAt matches the rows the adapter is about to show.
     */
    internal suspend fun dispatchDiff() {
        val oldList = dataModels
        val newItems = getDataModel()
        val result = DiffUtil.calculateDiff(
            DataModelDiffCallback(oldList, newItems)
        )
        dataModels = newItems
        updateUiState(ListState.ListDiffState(result))
    }

    private fun updateLastReadNewsId(postId: Int) {
        // Only view types 809, 404 and 808 record the last read post with feedSource; success
        // clears menu badge 101, and failures are dropped.
        if (setOf(809, 404, 808).contains(viewType)) {
            disposables?.add(
                updateLastReadPostIdUseCase.loadScoreRange(postId, feedSource)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        eventBus.publish(MenuBadgeUpdate(101, 0, false))
                    }, {
                    })
            )
        }
    }

    /**
     * Runs the add-more check at most once per day as judged by DateUtils2.isToday; the timestamp
     * is stored before the request, so a failed request still uses up that day.
     */
    private fun showAddMoreDialogIfNeeded() {
        if (DateUtils2.isToday(cacheSharedPreferences.getLongPref(LAST_SHOW_ADD_MORE_DIALOG_SYNC_TIME)))
            return
        val currentTime = System.currentTimeMillis()
        cacheSharedPreferences.putLongPref(LAST_SHOW_ADD_MORE_DIALOG_SYNC_TIME, currentTime)
        fetchUserAddedCount()
    }

    /**
     * A count of 0 sends ClearAction to the screen; other counts do nothing.
     */
    private fun fetchUserAddedCount() {
        disposables?.add(
            getUserAddedCount.execute(ProgressPresenter.Params(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.count == 0)
                        sendWatchlistAction(NewsAction.ClearAction)
                }, {
                    handleException(it, "Failed to fetch user added count.") { error -> updateUiState(ListState.ErrorState(error)) }
                })
        )
    }

    /**
     * True only once all pages are loaded and the current post is the final element of postList.
     */
    fun isCurrentPostFirst(): Boolean {
        val current = currentPostFlow.value
        return !hasMorePages &&
                postList.isNotEmpty() &&
                current != null && postList.last().id() == current.id()
    }

    /**
     * Ignores events for posts other than the one on screen, otherwise republishes it rebuilt with
     * the count, reaction type and reactions as JSON.
     */
    private fun updateCurrentPostVotes(postId: Int, previousVoteCount: Int, voteCount: Int, reactions: List<CountByType>, reactionType: Int) {
        val currentPost = currentPostFlow.value
        if (currentPost == null || currentPost.id() != postId) return
        sendCurrentPostData(PostData.withReaction(currentPost, previousVoteCount, reactionType, AppStringUtils.createGson().toJson(reactions)))
    }

    private fun updateVoteCountForPosts(
        postId: Int,
        previousVoteCount: Int,
        reactions: List<CountByType>,
        reactionType: Int
    ) {
        // Only the first post with the id is patched; an absent id gives -1 and nothing happens.
        val index = postList.indexOfFirst { it.id() == postId }
        if (index > -1) {
            postList[index] = PostData.withReaction(postList[index], previousVoteCount, reactionType, AppStringUtils.createGson().toJson(reactions))
            viewModelScope.launch { dispatchDiff() }

        }
    }

    /**
     * Builds rows from postList. Example with unreadCount 3 and 12 posts: a marker goes before
     * index 3, ad slots 1 and 2 before indexes 5 and 10, and index 0 never gets either. Ad slots
     * without a loaded nativeAd add nothing.
     */
    private suspend fun getDataModel(): List<DataModel> {
        val result = ArrayList<DataModel>()

        postList.forEachIndexed { index, post ->
            // Caught-up marker at the unread count or at the last read post
            if (index != 0
                && (index == unreadCount || post.id() == caughtUpPostId)) {
                result.add(NewsCaughtUpCardData.create())
            }

            // An ad slot before every fifth news item
            if (index != 0 && index % 5 == 0) {
                val adPosition = index / 5
                val ad = getAdAt(adPosition)
                if (ad?.nativeAd != null) {
                    result.add(AdMobTemplateCard(AdMobUtil.AdCardType.FULL_SCREEN_NATIVE, ad))
                }
            }

            result.add(getNewsData(post))
        }

        return result
    }

    /**
     * Rebuilds the rows so newly loaded ad cards are placed.
     */
    override fun onAdsChanged() {
        super.onAdsChanged()
        viewModelScope.launch { dispatchDiff() }
    }

    /**
     * Rebuilds the rows so cleared ad cards are dropped.
     */
    override fun onAdsCleared() {
        super.onAdsCleared()
        viewModelScope.launch { dispatchDiff() }
    }

    /**
     * Every stream is observed on the main thread and its errors are swallowed by empty handlers;
     * when disposables is null nothing is subscribed.
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.let { disposables ->
            disposables.addAll(
                rxEventBus.observeEvents(LiveQuoteUpdateEvent::class.java)
                    .map { it.liveQuotes }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ liveQuotesFlow.value = it }, {}),

                rxEventBus.observeEvents(UpVoteEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        handleUpVoteEvent(it)
                    }, {}),

                rxEventBus.observeEvents(PostReactionEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        handleDownVoteEvent(it)
                    }, {}),
                rxEventBus.observeEvents(NavTabReSelectedEvent::class.java)
                    .filter { it.position == 2 } // the news tab, order 2 in menu_bottom_nav_main
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        sendWatchlistAction(NewsAction.RefreshAction)
                    }, {})
            )
        }
    }

    /**
     * A cursor is sent only when loading more. firstOrError takes the first emission and fails if
     * the stream completes without one.
     */
    private fun fetchFeed(loadMore: Boolean): Single<PostFeed> {
        val cursor = if (loadMore) nextCursor() else null
        return when (viewType) {
            // feed_type, last_page_marker, pagenum, pagesize of post/featured.
            404 -> getRecentPostsUseCase.getFeed(2, cursor, 0, null)
            812 -> getRecentPostsUseCase.queryGenre(pageNumber, cursor)
            else -> getRecentPostsUseCase.queryArtist(feedSource, cursor, null, null)
        }.firstOrError()
    }

    /**
     * For view types 807, 810 and 811 the cursor is the last post's hotRank plus one, e.g. 40
     * gives 41; otherwise it is the last post id. An empty list gives null.
     */
    private fun nextCursor(): Int? {
        val pubFilters = setOf(807, 810, 811)
        if (pubFilters.contains(viewType)) {
            return postList.lastOrNull()?.let { last -> last.hotRank() + 1 }
        }
        return postList.lastOrNull()?.id()
    }

    /**
     * viewType must be set before feedSourceFor runs, because that method reads it; start() comes
     * last so the new params are in place.
     */
    fun updateFeedParams(viewType: Int, unreadCount: Int?, pubId: Int?) {
        this.viewType = viewType
        this.feedSource = feedSourceFor()
        this.pageNumber = pubId ?: -1
        this.unreadCount = unreadCount
        start()
    }

    /**
     * Fixed mapping from view type to the feed source sent with queryArtist and the last-read
     * update.
     */
    private fun feedSourceFor(): Int {
        return when (viewType) {
            808 -> 5
            809 -> 6
            810 -> 9
            811 -> 7
            404 -> 4
            else -> 3
        }
    }

    /**
     * Launched on Main so emit, which suspends until collectors take the action, never blocks the
     * caller.
     */
    private fun sendWatchlistAction(action: NewsAction) {
        viewModelScope.launch(Dispatchers.Main) {
            actionEvents.emit(action)
        }
    }

    /**
     * emit on a StateFlow sets its value, so publishing a post equal to the current one does not
     * notify collectors again.
     */
    private fun sendCurrentPostData(data: PostData?) {
        viewModelScope.launch {
            currentPost.emit(data)
        }
    }

    /**
     * A post without a link supplies its own title and image and leaves source and URL empty;
     * otherwise those four come from the parsed LinkData. The last argument is true only for view
     * type 404.
     */
    private suspend fun getNewsData(postData: PostData): FullNewsHolderData {
        // A missing or unparsable instrument list gives an empty list.
        val sharesList: MutableList<Int> = AppStringUtils.fromJsonList<Int>(postData.instrumentList() ?: "", Array<Int>::class.java)?.toMutableList() ?: ArrayList()

        return if (TextUtils.isEmpty(postData.link())) {
            FullNewsHolderData(
                postData.id(),
                sharesList,
                postData.title(),
                postData.pubLabel(),
                postData.largeUrl(),
                "",
                "",
                postData.time(),
                getQuoteChartData(postData.instrumentQuotes()),
                postData,
                cacheSharedPreferences.isActiveSubscriber(),
                viewType == 404
            )
        } else {
            val linkData = gson.fromJson(postData.link(), LinkData::class.java)
            FullNewsHolderData(
                postData.id(),
                sharesList,
                linkData.title,
                postData.pubLabel(),
                linkData.imageUrl,
                linkData.source,
                linkData.url,
                postData.time(),
                getQuoteChartData(postData.instrumentQuotes()),
                postData,
                cacheSharedPreferences.isActiveSubscriber(),
                viewType == 404
            )
        }
    }

    /**
     * One NewsQuote per stock quote, in the same order, each tied to its instrument's shared live
     * flow; a null list gives none.
     */
    private suspend fun getQuoteChartData(
        stockQuotes: List<StockQuoteData>?
    ): List<NewsQuote> {
        val result = mutableListOf<NewsQuote>()
        stockQuotes?.forEach { quote ->
            val instrumentId: Int = quote.instrumentId()
            result.add(NewsQuote(instrumentId, quote, getQuoteFlow(instrumentId)))
        }
        return result
    }

    /**
     * The first call for an instrument starts its shared state in viewModelScope, and later calls
     * reuse it. It holds the matching live quote
     * from the latest list, or null when that instrument is absent.
     */
    private suspend fun getQuoteFlow(instrumentId: Int): StateFlow<LiveQuote?> =
        quoteFlows[instrumentId] ?: liveQuotesFlow
            .map { quotes ->
                quotes.firstOrNull { it.id() == instrumentId }
            }
            .stateIn(viewModelScope)
            .also { quoteFlows[instrumentId] = it }

    /**
     * Shows loading and fetches a page. Success either appends it or replaces the list; on a
     * replace, the server's lastReadNewsId becomes caughtUpPostId only when no unread count was
     * given, the newest post is recorded as read, and the screen scrolls to 0. Both paths then set
     * the empty state and rebuild the rows.
     */
    fun fetch(isLoadMore: Boolean) {
        updateUiState(ListState.LoadingState(true))
        val subs = disposables ?: return
        subs.add(
            fetchFeed(isLoadMore)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    updateUiState(ListState.LoadingState(false))
                }
                .doOnSuccess {
                    // Counted on the raw feed before mapping: 20 posts means more may follow, 19
                    // means the end.
                    hasMorePages = it.posts.size >= 20
                }
                .map(postMapper::convert)
                .subscribe(
                    {
                        val list = getSortedPostByInstrument(it.posts)
                        if (isLoadMore) {
                            postList.addAll(list)
                        } else {
                            postList = list.toMutableList()
                            if (unreadCount == null) caughtUpPostId = it.lastReadNewsId
                            postList.firstOrNull()?.let { item -> updateLastReadNewsId(item.id()) }
                            sendWatchlistAction(NewsAction.ScrollToPosition(0))
                            if (postList.isNotEmpty() && viewType == 404) {
                                // The add-more check runs only for view type 404 with at least one
                                // post.
                                showAddMoreDialogIfNeeded()
                            }
                        }
                        updateUiState(ListState.EmptyState(postList.isEmpty()))
                        viewModelScope.launch { dispatchDiff() }
                    }, {
                        // An error keeps the posts already loaded, so the empty state reflects
                        // them before the error state is set.
                        updateUiState(ListState.EmptyState(postList.isEmpty()))
                        handleException(it, "Failed to fetch watchlist news") { error -> updateUiState(ListState.ErrorState(error)) }

                    }
                )
        )
    }

    /**
     * Position must lie within dataModels once it has rows; ad and caught-up rows give null, news
     * rows are matched to postList by id.
     */
    fun getPostAt(position: Int): PostData? {
        if (dataModels.isEmpty()) return null

        return when (val model = dataModels[position]) {
            is FullNewsHolderData ->
                postList.firstOrNull { it.id() == model.postId() }
            else -> null
        }
    }

    /**
     * Same row lookup as getPostAt, then requests a tracker link for sharing.
     */
    fun onSharePost(position: Int) {
        if (dataModels.isEmpty()) return
        val model = dataModels[position]
        if (model is FullNewsHolderData) {
            postList.firstOrNull { it.id() == model.postId() }?.let { prepareTrackerUrl(it) }
        }
    }

    /**
     * Returns all instrument IDs of the FullNewsHolderData items in a window of
     * three items that starts one entry before [currentIndex].
     * e.g. if currentIndex = 2, returns instrument IDs from positions 1, 2, 3.
     */
    fun getPageInstrumentIds(currentIndex: Int): List<Int> {
        val result = mutableListOf<Int>()
        if (dataModels.isEmpty()) return result
        // Window is three rows starting one before the index and clipped to the list. Example:
        // size 4 and index 3 give rows 2 and 3; index 0 gives rows 0 to 2.
        val windowStart = (currentIndex - 1).coerceAtLeast(0)
        val windowEnd = (windowStart + 3).coerceAtMost(dataModels.size)
        if (windowStart >= dataModels.size || windowEnd > dataModels.size) return result
        dataModels.subList(windowStart, windowEnd).forEach { item ->
            if (item is FullNewsHolderData) {
                // Ids repeated across rows stay repeated; onPageVisible turns them into sets.
                result.addAll(item.instrumentIds())
            }
        }
        return result
    }

    fun hasMorePages(): Boolean = hasMorePages

    /**
     * Takes effect at the next row rebuild and decides whether the next full fetch keeps the
     * server's last-read id.
     */
    fun updateUnreadCount(unreadCount: Int?) {
        this.unreadCount = unreadCount
    }

    /**
     * The response is ignored here; listed counts change only when the bus handlers receive the
     * reaction events.
     */
    fun onDownVotePost(postData: PostData, position: Int) {
        disposables?.add(
            mLikePostUseCase.fetchByStatus(
                LikePostUseCase.ShopParams(
                    postData.id(), postData.type(), null, null
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    handleException(it, "Failed to downvote Post news")
                }))
    }

    fun upvotePost(postData: PostData, position: Int) {
        disposables?.add(
            mLikePostUseCase.fetchFilteredItems(
                LikePostUseCase.ShopParams(
                    postData.id(), postData.type()
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The reaction type falls back to 1 when the response has none.
                    sendWatchlistAction(NewsAction.OnPostUpVote(postData, it.status, position, it.reactionType ?: 1))
                }, {
                    handleException(it, "Failed to upvote Post news")
                }))
    }

    /**
     * Same flow as currentPostFlow, and the one sendCurrentPostData emits into.
     */
    val currentPost: MutableStateFlow<PostData?> get() = currentPostFlow
    /** Diff and empty states reach the fragment through uiState (UiStateCollector); these two get no emission of their own. */
    val diffResults: SharedFlow<DiffUtil.DiffResult?> = MutableSharedFlow()
    val emptyState: SharedFlow<Boolean> = MutableSharedFlow()
    /**
     * Reports the rows last published by dispatchDiff.
     */
    override fun getCurrentItems(): List<DataModel> = dataModels
    /**
     * -1 when updateFeedParams got no pubId.
     */
    val publisherId: Int get() = pageNumber

    /**
     * Same effect as updateUnreadCount but cannot clear the count to null.
     */
    fun setUnreadCount(count: Int) {
        unreadCount = count
    }
    /**
     * Same bus as rxEventBus; updateLastReadNewsId publishes badge updates through it.
     */
    val eventBus: RxBus get() = rxEventBus
}
