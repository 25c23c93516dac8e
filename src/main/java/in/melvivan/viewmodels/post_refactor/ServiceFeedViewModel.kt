/*
 * Drives a service's screen in one of two modes picked by mViewType: type 15 lists the service's
 * course content as cards, and every other type loads the service's details plus its posts a page
 * at a time. fetch is the entry point; it runs the base fetch, then starts Rx requests that work
 * on the io scheduler, deliver on the main thread and are held in the base's composite disposable.
 * Details land in mChannelData, course cards in mCourseContentList, and post pages go through the
 * base loadPostPage. buildDataModels then returns whichever list the view type selects, and
 * getPaginationId links pages by the id of the last held post.
 */
package `in`.melvivan.viewmodels.post_refactor

import app.query.GetAfterPostsUseCase
import app.query.GetCourseContentUseCase
import app.query.GetUnReadChannelPostUseCase
import app.query.GetChannelDetailsUseCase
import app.query.GetRecentPostsUseCase
import app.query.GetNearbyPostsUseCase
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
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import mapper.CreatePostConverter
import mapper.PostConverter
import mapper.PostItemConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.viewmodels.ListState
import mapper.ChannelDetailConverter

/**
 * A service's feed (view type 11: its details and posts, newest first, older pages after the last
 * one) and its course content (view type 15: one expandable card a post).
 */
class ServiceFeedViewModel(
    private val mGetChannelDetailsUseCase: GetChannelDetailsUseCase,
    private val mGetRecentPostsUseCase: GetRecentPostsUseCase,
    private val mChannelCache: GetUnReadChannelPostUseCase,
    private val mGetNearbyPostsUseCase: GetNearbyPostsUseCase,
    private val mGetCourseContentUseCase: GetCourseContentUseCase,
    private val mChannelDetailMapper: ChannelDetailConverter,
    private val mGetAfterPostsUseCase: GetAfterPostsUseCase,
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

    // Page size handed to loadPostPage with each post request.
    private val PAGE_SIZE = 20

    // In this class only fetchChannelDetails sets mChannelData, and a failed details request
    // leaves it as it was.
    fun getChannelData(): ChannelData? = mChannelData

    // Emptiness follows the list that buildDataModels would show: course cards for type 15, posts
    // for every other type.
    override fun isDataEmpty(): Boolean =
        if (mViewType == 15) mCourseContentList.isEmpty() else mPostDataList.isEmpty()

    // A new list is built on each call, so the caller gets a snapshot rather than the view model's
    // own list.
    override fun buildDataModels(): List<DataModel> {
        val list = ArrayList<DataModel>()
        if (mViewType == 15) {
            list.addAll(mCourseContentList)
        } else {
            list.addAll(mPostDataList)
        }
        return list
    }

    // The direction is ignored and the last held post is always named, so every page continues
    // after it. With no posts the result is null, and course cards are never consulted.
    override fun getPaginationId(direction: Int): Int? =
        if (mPostDataList.isEmpty()) null else mPostDataList.last().id()

    override fun fetch(loadMore: Boolean, refresh: Boolean, scrollType: Int) {
        super.fetch(refresh, loadMore, scrollType)
        // Course content comes in one request with no paging. The feed path fetches details only
        // when loadMore is false, so scrolling for more posts does not request them again.
        when (mViewType) {
            15 -> fetchCourseContent()
            else -> {
                if (!loadMore) fetchChannelDetails()
                fetchPosts(loadMore)
            }
        }
    }

    private fun fetchChannelDetails() {
        // Kotlin's safe call skips evaluating the argument when there is no composite disposable,
        // so in that case no request is built or sent.
        getCompositeDisposable()?.add(
            mGetChannelDetailsUseCase.loadPlans(GetChannelDetailsUseCase.PlanRequest(mPubId, mPubName))
                .map { mChannelDetailMapper.convert(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detail ->
                    mChannelData = detail.details
                }, {
                    // A failure leaves mChannelData unchanged and goes to logAndShowError. The
                    // posts request started alongside runs as a separate subscription.
                    logAndShowError(it, "Failed to fetch Pub Details")
                })
        )
    }

    /**
     * The first page is the newest posts; a next page asks for the posts after the last one shown.
     */
    private fun fetchPosts(loadMore: Boolean) {
        // A first page and a next page come from different use cases with differently shaped
        // requests. loadPostPage receives loadMore together with the feed.
        val feed = if (loadMore) {
            mGetAfterPostsUseCase.fetch(GetAfterPostsUseCase.AlbumSearchRequest(mPubId, mPubName, 1, getPaginationId()))
        } else {
            mGetRecentPostsUseCase.update(GetRecentPostsUseCase.SongParams(mPubId, mPubName, 1, "0", null, 2, 0, null))
        }
        // Both branches share one page size and one error message.
        loadPostPage(feed, loadMore, PAGE_SIZE, "Failed to fetch Service Feed")
    }

    private fun fetchCourseContent() {
        // The loading state is cleared on both outcomes: doOnError runs before the error reaches
        // the subscriber, and the success path clears it first.
        getCompositeDisposable()?.add(
            mGetCourseContentUseCase.loadLevel(GetCourseContentUseCase.LevelArgs(mPubId))
                .map { mPostMapper.convert(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({ wrapper ->
                    postViewState(ListState.LoadingState(false))
                    // Clearing first makes each fetch replace the cards instead of appending to
                    // them, so a refresh cannot duplicate them.
                    mCourseContentList.clear()
                    // Each post becomes one card built with true as its second argument; an empty
                    // result leaves the list empty.
                    wrapper.posts.forEach { post: PostData ->
                        mCourseContentList.add(ViewHolderData.CourseContentData.of(post, true))
                    }
                    // Course content is loaded whole, so no further pages are reported.
                    setHasMore(2, false)
                    // The shown list is rebuilt only after the cards are complete.
                    refreshDataModelList()
                }, {
                    logAndShowError(it, "Failed to fetch Course Content")
                })
        )
    }

    /**
     * Opens or closes the course card at the given position.
     */
    fun toggleCourseContentExpanded(position: Int) {
        // position must index mCourseContentList, or the read throws. The card is rebuilt from the
        // same post with its isFree value negated, so a card with isFree true comes back with
        // false, and a second call restores it.
        val course = mCourseContentList[position]
        mCourseContentList[position] = ViewHolderData.CourseContentData.of(course.post, !course.isFree)
        refreshDataModelList()
    }
}
