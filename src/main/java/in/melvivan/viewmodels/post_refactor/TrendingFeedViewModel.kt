/*
 * Serves several trending-style feeds chosen by mViewType. Type 65 loads two post sections at once
 * and shows them as a single card together with mUserList. Type 63 pages through hot posts with
 * optional filters, and every other type pages through the recent feed for that view type. fetch
 * runs the base fetch and then one of these loaders; each Rx request works on the io scheduler,
 * delivers on the main thread and is held in the base's composite disposable. Paged feeds go
 * through the base loadPostPage, linked by the last held post's id and by an offset equal to the
 * number of posts already held.
 */
package `in`.melvivan.viewmodels.post_refactor

import app.query.GetPostDetailsUseCase
import app.query.DeletePostUseCase
import app.query.JoinChannelUseCase
import app.query.ReportTradeUseCase
import app.query.UserPubSuspendUseCase
import app.query.ChangePostEntityUseCase
import app.query.GetThreadIdUseCase
import app.query.GetUnReadChannelPostUseCase
import app.query.TogglePostCommentaryUseCase
import app.query.GetHotPostsUseCase
import app.query.GetRecentCommentsUseCase
import app.query.PinPostUseCase
import app.query.GetTrackerUrlUseCase
import app.query.MuteFollowingUserUseCase
import app.query.AbuseReportUseCase
import app.query.CreatePostUseCase
import app.query.ReportPresenter
import app.query.ModPostSegmentUseCase
import app.query.UpdateLastReadPostIdUseCase
import app.query.GetCommunityTradesUseCase
import app.query.UserSuggestionUseCase
import app.query.LikePostUseCase
import app.query.GetRecentPostsUseCase
import app.query.UnFollowUserUseCase
import app.query.SavePostUseCase
import app.query.GetHomeHotPostsUseCase
import app.query.FollowUserUseCase
import app.query.GetNewPostsUseCase
import app.query.GetTopPostsUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.ListState
import mapper.CreatePostConverter
import mapper.LeaderMapper
import mapper.PortfolioConverter
import mapper.PostConverter
import mapper.PostItemConverter

/**
 * Trending, digest (60) and suggested (67, 68) feeds. View type 65 shows one section card with the
 * trending posts, the best posts and the users of the list; the others page through posts.
 */
class TrendingFeedViewModel(
    private val mGetTopFeedUseCase: GetHotPostsUseCase,
    private val mGetTrendingFeedUseCase: GetHomeHotPostsUseCase,
    private val mGetFeedUseCase: GetRecentPostsUseCase,
    private val mSearchQueries: GetCommunityTradesUseCase,
    private val mTrackUpdater: GetTopPostsUseCase,
    private val mTrackListQuery: GetNewPostsUseCase,
    private val mMeterRepository: GetUnReadChannelPostUseCase,
    private val mSessionQueries: UserSuggestionUseCase,
    private val mPortfolioConverter: PortfolioConverter,
    private val mLeaderMapper: LeaderMapper,
    updateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    eventBus: RxBus,
    postItemConverter: PostItemConverter,
    cacheSharedPreferences: CacheSharedPreferences,
    followUserUseCase: FollowUserUseCase,
    unFollowUserUseCase: UnFollowUserUseCase,
    getPostDetailsUseCase: GetPostDetailsUseCase,
    likePostUseCase: LikePostUseCase,
    changePostEntityUseCase: ChangePostEntityUseCase,
    modPostSegmentUseCase: ModPostSegmentUseCase,
    deletePostUseCase: DeletePostUseCase,
    removeAbusePostUseCase: ReportPresenter,
    pinPostUseCase: PinPostUseCase,
    reportTradeUseCase: ReportTradeUseCase,
    savePostUseCase: SavePostUseCase,
    abuseReportUseCase: AbuseReportUseCase,
    togglePostCommentaryUseCase: TogglePostCommentaryUseCase,
    getRecentCommentsUseCase: GetRecentCommentsUseCase,
    getThreadIdUseCase: GetThreadIdUseCase,
    remoteConfigManager: RemoteConfigManager,
    muteFollowingUserUseCase: MuteFollowingUserUseCase,
    getTrackerUrlUseCase: GetTrackerUrlUseCase,
    createPostUseCase: CreatePostUseCase,
    createPostDataMapper: CreatePostConverter,
    userPubSuspendUseCase: UserPubSuspendUseCase,
    postMapper: PostConverter,
    joinChannelUseCase: JoinChannelUseCase
) : BasePostViewModel(
    eventBus, postItemConverter, cacheSharedPreferences, followUserUseCase, unFollowUserUseCase, getPostDetailsUseCase,
    likePostUseCase, changePostEntityUseCase, modPostSegmentUseCase, deletePostUseCase, removeAbusePostUseCase,
    pinPostUseCase, reportTradeUseCase, savePostUseCase, abuseReportUseCase, togglePostCommentaryUseCase, getRecentCommentsUseCase,
    getThreadIdUseCase, remoteConfigManager, updateLastReadPostIdUseCase, muteFollowingUserUseCase, getTrackerUrlUseCase, createPostUseCase,
    createPostDataMapper, userPubSuspendUseCase, postMapper, joinChannelUseCase
) {

    // Page size for the paged feeds and for both section requests of type 65.
    private val PAGE_SIZE = 20

    /**
     * Whether the topic (category) filter goes with the request; set from the screen's arguments.
     */
    private var mUseTopicFilter = false

    // Only fetchPosts for type 63 reads the flag, so it must be set before that fetch to take
    // effect.
    fun setUseTopicFilter(useTopicFilter: Boolean) {
        mUseTopicFilter = useTopicFilter
    }

    // Empty only when both the paged posts and the trending section are empty; the suggested posts
    // and the users are not checked.
    override fun isDataEmpty(): Boolean = mPostDataList.isEmpty() && mTrendingPostList.isEmpty()

    override fun buildDataModels(): List<DataModel> {
        val list = ArrayList<DataModel>()
        // Type 65 always yields exactly one item, even when all three lists are empty.
        if (mViewType == 65) {
            list.add(ViewHolderData.TrendingFeedData.of(mTrendingPostList, mSuggestedPostList, mUserList))
        } else {
            list.addAll(mPostDataList)
        }
        return list
    }

    // The direction is ignored. The result is null with no posts, else the last held post's id.
    override fun getPaginationId(direction: Int): Int? =
        if (mPostDataList.isEmpty()) null else mPostDataList.last().id()

    override fun fetch(loadMore: Boolean, refresh: Boolean, scrollType: Int) {
        super.fetch(refresh, loadMore, scrollType)
        // Type 65 loads both sections in one go without paging; other types fetch a page of posts.
        if (mViewType == 65) {
            fetchTrendingSections()
        } else {
            fetchPosts(loadMore)
        }
    }

    // Turns a raw feed into its converted posts so that the two section requests can be zipped as
    // plain lists.
    private fun posts(feed: Flowable<`in`.melvivan.one.model.PostFeed>): Flowable<List<PostData>> =
        feed.map { mPostMapper.convert(it) }.map { it.posts }

    /**
     * A first page replaces the list, a next page (after the last post's id) is appended; a full
     * page means there may be more.
     */
    private fun fetchPosts(loadMore: Boolean) {
        // Example: loading more while holding 40 posts sends offset 40; a first page sends 0.
        val offset = if (loadMore) mPostDataList.size else 0
        // Type 63 sends the category filter only when mUseTopicFilter is set, and sends
        // mFeedFilterValue as a string or null. Other types send the view type, the last post's id
        // only when loading more, the offset and the page size.
        val feed = when (mViewType) {
            63 -> mGetTopFeedUseCase.fetchFiltered(
                GetHotPostsUseCase.MultiFieldParams(mPubId, null, mPubType, null,
                    if (mUseTopicFilter) mCategoryFilter else null, offset, mFeedFilter, mFeedFilterValue?.toString())
            )
            else -> mGetFeedUseCase.getFeed(mViewType, if (loadMore) getPaginationId() else null, offset, PAGE_SIZE)
        }
        loadPostPage(feed, loadMore, PAGE_SIZE, "Failed to fetch Trending Feed")
    }

    private fun fetchTrendingSections() {
        // The safe call skips building the requests when there is no composite disposable. zip
        // emits only once both sources have produced an item, so the card never gets one section
        // alone, and an error from either source ends the whole request.
        getCompositeDisposable()?.add(
            Flowable.zip(
                posts(mGetTrendingFeedUseCase.fetch(GetHomeHotPostsUseCase.ThreeIdParams(mViewType, PAGE_SIZE, 0))),
                posts(mGetFeedUseCase.getFeed(mViewType, null, 0, PAGE_SIZE))
            ) { trending, best -> Pair(trending, best) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({ sections ->
                    postViewState(ListState.LoadingState(false))
                    // The trending list is refilled in place, while the suggested list is replaced
                    // by a new copy of the second section.
                    mTrendingPostList.clear()
                    mTrendingPostList.addAll(sections.first)
                    mSuggestedPostList = ArrayList(sections.second)
                    // Sections are not paged, so no further pages are reported.
                    setHasMore(2, false)
                    refreshDataModelList()
                }, {
                    logAndShowError(it, "Failed to fetch Trending Feed")
                })
        )
    }
}
