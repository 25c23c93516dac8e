/*
 * Loads and shows one club feed tab on top of BasePostViewModel, which owns the post list, paging
 * and post actions. The screen sets channelData, whose id and subtitle become the pub id and name
 * sent with every request. fetch then picks the hot, new or top request by mViewType, and each
 * response passes through loadPage into the base's loadPostPage, which fills mPostDataList. The
 * page's pinned post is kept apart in mPinnedPost. buildDataModels merges the two into the rows
 * the list shows, and the bus listeners keep both in step with post edits and club moves,
 * rebuilding the rows after each change.
 */
package `in`.melvivan.viewmodels.groups

import app.query.GetBestPostsUseCase
import app.query.GetHotPostsUseCase
import app.query.GetRecentPostsUseCase
import app.query.GetPostDetailsUseCase
import app.query.DeletePostUseCase
import app.query.JoinChannelUseCase
import app.query.ReportTradeUseCase
import app.query.UserPubSuspendUseCase
import app.query.ChangePostEntityUseCase
import app.query.GetThreadIdUseCase
import app.query.TogglePostCommentaryUseCase
import app.query.GetRecentCommentsUseCase
import app.query.PinPostUseCase
import app.query.GetTrackerUrlUseCase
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
import `in`.melvivan.data.CommunityPostUpdateEvent
import `in`.melvivan.data.MovePostEvent
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import mapper.CreatePostConverter
import mapper.PostConverter
import mapper.PostItemConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PinnedCommunityPostData
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.one.model.PostFeed
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.post_refactor.BasePostViewModel

/**
 * One tab of a club's feed: hot (view type 800), new (801) or top (803, over the period of the
 * filter order 1 to 5). The pinned posts sit on top and can be folded.
 */
class GroupDetailFeedViewModel(
    private val mGetRecentPostsUseCase: GetRecentPostsUseCase,
    private val mGetHotPostsUseCase: GetHotPostsUseCase,
    private val mGetBestPostsUseCase: GetBestPostsUseCase,
    rxEventBus: RxBus,
    postItemConverter: PostItemConverter,
    preferences: CacheSharedPreferences,
    totalQueries: FollowUserUseCase,
    unFollowUserUseCase: UnFollowUserUseCase,
    getPostDetailsUseCase: GetPostDetailsUseCase,
    likePostUseCase: LikePostUseCase,
    changePostEntityUseCase: ChangePostEntityUseCase,
    modPostSegmentUseCase: ModPostSegmentUseCase,
    deletePostUseCase: DeletePostUseCase,
    reportPresenter: ReportPresenter,
    pinPostUseCase: PinPostUseCase,
    reportTradeUseCase: ReportTradeUseCase,
    savePostUseCase: SavePostUseCase,
    abuseReportUseCase: AbuseReportUseCase,
    togglePostCommentaryUseCase: TogglePostCommentaryUseCase,
    getRecentCommentsUseCase: GetRecentCommentsUseCase,
    getThreadIdUseCase: GetThreadIdUseCase,
    remoteConfigManager: RemoteConfigManager,
    updateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    muteFollowingUserUseCase: MuteFollowingUserUseCase,
    getTrackerUrlUseCase: GetTrackerUrlUseCase,
    createPostUseCase: CreatePostUseCase,
    createPostConverter: CreatePostConverter,
    userPubSuspendUseCase: UserPubSuspendUseCase,
    postConverter: PostConverter,
    joinChannelUseCase: JoinChannelUseCase
) : BasePostViewModel(
    rxEventBus, postItemConverter, preferences, totalQueries, unFollowUserUseCase, getPostDetailsUseCase,
    likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, reportPresenter, pinPostUseCase,
    reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase, getThreadIdUseCase,
    remoteConfigManager, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase, createPostConverter,
    userPubSuspendUseCase, postConverter, joinChannelUseCase
) {

    // Page length for all three feeds; the top feed also sends it as the request size.
    private val PAGE_SIZE = 20

    // Remembered so that paging the top feed repeats the filter and sort last passed to
    // fetchBestFeed. The value is -1 until one is set.
    private var mFilterOrder = -1
    private var mSortLabel = ""
    // Starts false, so the pinned post is built folded; togglePinnedExpanded flips it.
    private var mIsPinnedExpanded = false

    var channelData: ChannelData?
        get() = mChannelData
        set(value) {
            // A null value clears the channel but leaves the pub id and name of the previous
            // channel in place.
            mChannelData = value
            value?.let {
                mPubId = it.id
                mPubName = it.subtitle
            }
        }

    fun getFilterOrder(): Int = mFilterOrder

    fun setFilterOrder(filterOrder: Int) {
        mFilterOrder = filterOrder
    }

    fun getSortLabel(): String = mSortLabel

    fun setSortLabel(sortLabel: String) {
        mSortLabel = sortLabel
    }

    fun getCardType(): CardFiltersType = mCardFilterType

    fun togglePinnedExpanded() {
        mIsPinnedExpanded = !mIsPinnedExpanded
        // Only the rows are rebuilt; nothing is fetched again.
        refreshDataModelList()
    }

    // A club with only a pinned post is not reported as empty.
    override fun isDataEmpty(): Boolean = mPostDataList.isEmpty() && mPinnedPost == null

    /**
     * The pinned post leads as its own row, folded until it is tapped open.
     */
    override fun buildDataModels(): List<DataModel> {
        val list = ArrayList<DataModel>()
        // The second argument is the inverse of mIsPinnedExpanded, so the row is folded while the
        // flag is false.
        mPinnedPost?.let { list.add(PinnedCommunityPostData(createFeedPostCardData(it), !mIsPinnedExpanded)) }
        list.addAll(mPostDataList)
        return list
    }

    /** An edit of a listed post (PostEditedEvent) shows in the feed at once. */
    override fun subscribeRxEvents() {
        // Calling super first keeps the base class listeners; the two below only add this tab's
        // handling.
        super.subscribeRxEvents()
        getCompositeDisposable()?.add(
            mRxEventBus.listen(CommunityPostUpdateEvent::class.java)
                .filter { it.isUpdate }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    val index = mPostDataList.indexOfFirst { it.id() == event.post.id() }
                    // A post that is neither listed nor pinned changes nothing, though the rows
                    // are still rebuilt. Errors from the bus are ignored by the empty handler.
                    if (index != -1) mPostDataList[index] = event.post
                    // The pinned copy is kept in its own field, so it is replaced separately.
                    if (mPinnedPost?.id() == event.post.id()) mPinnedPost = event.post
                    refreshDataModelList()
                }, { })
        )
        // a moderator's Change club: a post moved to another club leaves this club's feed
        getCompositeDisposable()?.add(
            mRxEventBus.listen(MovePostEvent::class.java)
                .filter { it.newChannelId != mPubId }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    mPostDataList.removeAll { it.id() == event.postId }
                    // A move into this club is filtered out above and is not added to the list
                    // here.
                    if (mPinnedPost?.id() == event.postId) mPinnedPost = null
                    refreshDataModelList()
                }, { })
        )
    }

    // Hot and new feeds page after the id of the last listed post. An empty list gives null, which
    // is what a first page sends. The direction is not used.
    override fun getPaginationId(direction: Int): Int? =
        if (mPostDataList.isEmpty()) null else mPostDataList.last().id()

    override fun fetch(loadMore: Boolean, refresh: Boolean, scrollType: Int) {
        super.fetch(refresh, loadMore, scrollType)
        // The top tab pages by offset through fetchBestFeed with the stored filter and sort. Hot
        // and new page by the last post id.
        if (mViewType == 803) {
            fetchBestFeed(mFilterOrder, mSortLabel, refresh, loadMore)
        } else {
            val feed = if (mViewType == 800) {
                // GetHotPostsUseCase sends size as the hot feed's lastPageMarker and offset as its source.
                mGetHotPostsUseCase.fetchFiltered(
                    GetHotPostsUseCase.MultiFieldParams(mPubId, mPubName, mPubType, null, if (loadMore) getPaginationId() else null, 0, 1, null)
                )
            } else {
                // Any view type other than 800 and 803 gets the recent-posts request.
                mGetRecentPostsUseCase.update(
                    GetRecentPostsUseCase.SongParams(mPubId, mPubName, mPubType, "0", if (loadMore) getPaginationId() else null, 2, 0, null)
                )
            }
            // Both branches share loadPage with the top feed, so the pinned post and error
            // handling are the same for all three tabs.
            loadPage(feed, loadMore)
        }
    }

    /**
     * Top posts of the club over the period of the given filter order.
     */
    fun fetchBestFeed(filterOrder: Int, sortLabel: String, pullToRefresh: Boolean, loadMore: Boolean = false) {
        // Only sortLabel and the offset reach the request. filterOrder is stored so that
        // getFilterOrder and later page loads of the top tab reuse it.
        mFilterOrder = filterOrder
        mSortLabel = sortLabel
        // The full loading state shows only on a first load; paging and pull-to-refresh leave it
        // unchanged.
        if (!loadMore && !pullToRefresh) postViewState(ListState.LoadingState(true))
        // Example: with 40 posts listed, loading more asks for offset 40 and 20 posts. Any other
        // call starts at 0.
        val offset = if (loadMore) mPostDataList.size else 0
        loadPage(mGetBestPostsUseCase.fetch(GetBestPostsUseCase.Params(mPubId, sortLabel, offset, PAGE_SIZE)), loadMore)
    }

    // The lambda takes the fetched PostFeed and sets mPinnedPost from its pinPost, so the pinned
    // row follows whatever page loadPostPage hands it.
    private fun loadPage(feed: Flowable<PostFeed>, loadMore: Boolean) =
        loadPostPage(feed, loadMore, PAGE_SIZE, "Failed to fetch Club Feed") { mPinnedPost = it.pinPost }
}
