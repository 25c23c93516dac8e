/*
 * Keeps a list of saved posts and shows them as one flat list, each post followed by its comments.
 * `getSavedPosts` merges a cached source with a paged source. Each emission replaces or extends
 * `postDataList`, rebuilds the display list and hands a `DiffUtil` result to the UI state. Once
 * `onInitialize` has run, bus events for post updates and follow status changes patch
 * `postDataList` in place. They then diff the old `items` against the rebuilt list in the same
 * way, so `items` and `postDataList` must be changed together.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil

import app.content.DataModelDiffCallback

import mapper.CreatePostConverter
import mapper.PostConverter
import mapper.PostItemConverter

import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.CommunityPostUpdateEvent
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.ListState

import io.reactivex.rxjava3.schedulers.Schedulers

import logging.Logger

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import io.reactivex.rxjava3.core.Flowable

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

/**
 * Forwards every dependency to `BasePostViewModel`, which holds the shared state used here
 * (`postDataList`, `items`, the counters and `disposables`).
 */
class SavePostViewModel(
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
    m1UpdateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    m1RemoteConfigManager: RemoteConfigManager,
    mGetRecentCommentsUseCase: GetRecentCommentsUseCase,
    mGetThreadIdUseCase: GetThreadIdUseCase,
    mMuteFollowingUserUseCase: MuteFollowingUserUseCase,
    mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    mCreatePostUseCase: CreatePostUseCase,
    mCreatePostDataMapper: CreatePostConverter,
    mUserPubSuspendUseCase: UserPubSuspendUseCase,
    m1PostMapper: PostConverter,
    mJoinChannelUseCase: JoinChannelUseCase,
) : BasePostViewModel(
    m1RxEventBus,
    m1PostItemMapper,
    m1CacheSharedPreferences,
    m1FollowUserUseCase,
    m1UnFollowUserUseCase,
    m1GetPostDetailsUseCase,
    m1LikePostUseCase,
    m1ChangePostEntityUseCase,
    m1ModPostSegmentUseCase,
    m1DeletePostUseCase,
    m1RemoveAbusePostUseCase,
    m1PinPostUseCase,
    m1ReportTradeUseCase,
    m1SavePostUseCase,
    m1AbuseReportUseCase,
    m1TogglePostCommentaryUseCase,
    mGetRecentCommentsUseCase,
    mGetThreadIdUseCase,
    m1RemoteConfigManager,
    m1UpdateLastReadPostIdUseCase,
    mMuteFollowingUserUseCase,
    mGetTrackerUrlUseCase,
    mCreatePostUseCase,
    mCreatePostDataMapper,
    mUserPubSuspendUseCase,
    m1PostMapper,
    mJoinChannelUseCase
) {

    /**
     * Builds a single, flat 'DataModel' list from the saved posts:
     * each post is followed by its comments, and the last comment of a post is flagged.
     *
     * @return A flat 'ArrayList<DataModel>' ready for display.
     */
    private fun buildFlatPostList(): ArrayList<DataModel> {
        // Example: post A with comments c1 and c2 gives [A, c1, c2], with only c2 marked last. A
        // post with no comments adds just itself.
        val flatList = ArrayList<DataModel>()
        postDataList.forEach { post ->
            flatList.add(PostData.withTitle(post, cacheSharedPreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")))
            post.comments().forEachIndexed { index, comment ->
                val commentToAdd = if (index == post.comments().size - 1) {
                    PostData.withIsLastPost(comment, true)
                } else {
                    comment
                }
                flatList.add(commentToAdd)
            }
        }
        return flatList
    }

    // Rebuilds every post whose `authorId()` equals `event.start`, using `event.end` and
    // `mIsFilterApplied`.
    private fun handleFollowUserEvent(event: FollowStatusEvent) {
        // Copied before any change so the diff compares the shown list with the patched one.
        val oldItems = ArrayList(items)
        var isUpdated = false
        for (i in postDataList.indices) {
            if (postDataList[i].authorId() == event.start) {
                postDataList[i] = PostData.withFlags(
                    postDataList[i],
                    event.end,
                    mIsFilterApplied
                )
                isUpdated = true
            }
        }
        // Loading is cleared even when no post matched. A diff is only pushed when at least one
        // post changed.
        setLoading(false)
        if (isUpdated) {
            val newItems = buildDataModels()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))
            setItems(newItems)
            updateUiState(ListState.ListDiffState(diffResult))
        }
    }

    // Only types 2 and 3 can pass. Type 2 must answer the post held in `mPostData`, type 3 any
    // post in the list. Every other type is rejected.
    private fun isRelevantPostUpdate(event: CommunityPostUpdateEvent): Boolean {
        return when (event.type) {
            2 -> {
                event.post.opId() == mPostData.uniqueIdValue
            }
            3 -> {
                postDataList.any { it.uniqueIdValue == event.post.opId() }
            }
            else -> false
        }
    }

    /**
     * Applies the update to the post list. The first pair tells whether a full refresh is needed,
     * the second holds the old and the new display lists (null when nothing was applied).
     */
    private fun applyPostUpdate(event: CommunityPostUpdateEvent): Pair<
            Pair<Boolean, CommunityPostUpdateEvent?>,
            Pair<List<DataModel>, List<DataModel>>?
            > {
        val oldItems: List<DataModel>
        val newItems: List<DataModel>
        val doRefreshAll: Boolean

        // Type 1 either asks for a full refresh (an unchanged list pair) or puts `event.post` into
        // the list. The post replaces its match when `isMyPost` is set, and is inserted at the top
        // otherwise.
        if (event.type == 1) {
            doRefreshAll = event.isRefreshAll
            if (doRefreshAll) {
                return Pair(Pair(false, event), Pair(items, items))
            }
            val isMyPost = event.isMyPost
            if (isMyPost) {
                val index = postDataList.indexOfFirst { it.uniqueIdValue == event.post.uniqueIdValue }
                if (index == -1) {
                    // The `true` flag with a null list pair is dropped by the filter in
                    // `onInitialize`, so an unmatched own post changes nothing.
                    return Pair(Pair(true, null), null)
                }
                postDataList[index] = event.post
            } else {
                postDataList.add(0, event.post)
            }
            // Copied from `items` after `postDataList` changed. The new list is rebuilt from
            // `postDataList`, so the diff still spans the change.
            oldItems = ArrayList(items)
            if (mIsPromotionVisible) {
                mTotalCount = mTotalCount + 1
            }
            // `mMaxItemCount` always grows by one. `mTotalCount` grows only while the promotion is
            // visible, and `mSelectedIndex` only when the prompt card position is 0 or above.
            mMaxItemCount = mMaxItemCount + 1

            if (remoteConfigManager.getTrainingServicePromptCardPosition() > -1) {
                mSelectedIndex = mSelectedIndex + 1
            }
            newItems = buildDataModels()
        } else {
            if (event.type == 2) {
                // Inserting at index 1 keeps the post at index 0 in front and needs at least one
                // element already in the list.
                postDataList.add(1, event.post)
            } else if (event.type == 3) {
                val targetPostIndex = postDataList.indexOfFirst { it.uniqueIdValue == event.post.opId() }
                // When no post matches `opId`, no children change and no count is raised.
                if (targetPostIndex != -1) {
                    val postToUpdate = postDataList[targetPostIndex]
                    // The new comment goes first, ahead of the existing ones. Example: a post with
                    // c1..c4 and `numComments()` 4 becomes [new, c1..c4] with a count of 5.
                    val updatedChildren = ArrayList<PostData>()
                    updatedChildren.add(event.post)
                    updatedChildren.addAll(postToUpdate.comments())
                    postDataList[targetPostIndex] = PostData.withChildren(
                        postToUpdate,
                        updatedChildren,
                        postToUpdate.numComments() + 1
                    )
                }
            }
            // Type 2 also raises the comment count of the post at index 0 and makes it
            // `mPostData`. This expects a non-empty list; `postDataList[0]` throws
            // otherwise.
            if (event.type == 2) {
                val opPost = postDataList[0]
                val updatedPost = PostData.withChildren(
                    opPost,
                    opPost.comments(),
                    opPost.numComments() + 1
                )
                postDataList[0] = updatedPost
                mPostData = updatedPost
            }
            oldItems = ArrayList(items)
            newItems = buildDataModels()
        }
        return Pair(Pair(false, event), Pair(oldItems, newItems))
    }

    override fun onInitialize() {
        super.onInitialize()
        // Without `disposables`, no bus subscription is made.
        val disposable = disposables ?: return
        val postUpdatesDisposable =
            rxEventBus.observeLive(CommunityPostUpdateEvent::class.java)
                .filter { event -> isRelevantPostUpdate(event) }
                .map { event -> applyPostUpdate(event) }
                // only updates that were applied to the list go on
                .filter { pairs -> pairs.first?.first == false }
                .map { pairs ->
                    val oldItems = pairs.second!!.first
                    val newItems = pairs.second!!.second
                    // The diff and `setItems` run before `observeOn`, so on the thread the bus
                    // delivers on.
                    val result = DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))
                    pairs.second?.second?.let { setItems(it) }
                    Pair(pairs.first?.second, result)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // After each applied update, the empty state is recomputed from the new
                        // `items`.
                        updateUiState(ListState.ListDiffState(it.second))
                        updateUiState(ListState.EmptyState(isDataEmpty()))
                    },
                    { throwable ->
                        Logger.e(throwable, "Failed to receive CommunityPostUpdate Event")
                    }
                )

        // Follow changes are handled on the main thread, where `handleFollowUserEvent` also
        // computes its diff.
        val followUserDisposable =
            rxEventBus.observeLive(FollowStatusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { handleFollowUserEvent(it) },
                    { throwable ->
                        Logger.e(throwable, "Failed to receive FollowUser Event")
                    }
                )

        disposable.addAll(*arrayOf(postUpdatesDisposable, followUserDisposable))
    }

    // Beyond the base call, only `isLoadMore` matters here. `isRefresh` and `parent_id` are not
    // used by this class.
    override fun fetch(isLoadMore: Boolean, isRefresh: Boolean, parent_id: Int) {
        super.fetch(isLoadMore, isRefresh, parent_id)
        getSavedPosts(isLoadMore)
    }

    // A first load merges the cached posts with page 1. A load-more fetches only the next page.
    fun getSavedPosts(isLoadMore: Boolean) {
        val amApis = arrayListOf<Flowable<List<PostData>>>()
        if (isLoadMore) {
            // The page number moves before the request is made.
            ++mCurrentPage
        } else {
            mCurrentPage = 1
            val initialPostsApi = mSavePostUseCase.getCached()
                .map { postMapper.convert(it) }
                .map { it.posts }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { _posts -> setHasMore(2, false) }
            amApis.add(initialPostsApi)
        }
        // Here `observeOn` comes before the mapping, so the conversion runs on the main thread. In
        // the cached chain it runs on the io thread.
        val pagedPostsApi = mSavePostUseCase.fetchPage(mCurrentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { postMapper.convert(it) }
            .map { it.posts }
            .doOnNext { _posts -> setHasMore(2, _posts.size == 20) }

        amApis.add(pagedPostsApi)

        // With no `disposables`, nothing is subscribed, but `mCurrentPage` has already changed
        // above.
        val disposable = disposables ?: return
        // `merge` emits in arrival order. On a first load each emission replaces the list, so
        // whichever of cache or network arrives last is what stays shown.
        val approach = Flowable.merge(amApis).doOnError { updateUiState(
            ListState.LoadingState(false)) }.doOnNext { updateUiState(
            ListState.LoadingState(false)) }.map {  _posts ->
            val oldItems = ArrayList(items)

            // Load-more appends to `postDataList`. Other emissions reset the UI state and replace
            // the whole list.
            if (isLoadMore) {
                postDataList.addAll(_posts)
            } else {
                updateUiState(ListState.InitialState.instance)
                setPostList(ArrayList(_posts))
            }
            // Rebuilt from `postDataList` and diffed against the copy taken before this emission
            // changed anything.
            val newItems = buildFlatPostList()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))
            setItems(newItems)
            diffResult
        }

        disposable.add(
            approach
            .subscribe({
                updateUiState(ListState.ListDiffState(it))
            }, { throwable ->
                val errorInfo = ErrorUtils.toErrorInfo(throwable)
                Logger.e(throwable, ErrorUtils.formatError(errorInfo, "Failed to fetch Community Post Comments"))
                updateUiState(ListState.ErrorState(errorInfo))
                updateUiState(ListState.EmptyState(isDataEmpty()))
            }, {
                // Runs once both merged sources have completed.
                updateUiState(ListState.EmptyState(isDataEmpty()))
            })
        )
    }

    // Judged on the flat display list, so a list of posts counts as non-empty whenever it holds at
    // least one post.
    override fun isDataEmpty() = items.isEmpty()

    // The current page number is returned for either direction.
    override fun getPaginationId(direction: Int) = mCurrentPage

    // Base code and the event handlers all rebuild through this, so they get the same flat
    // post-and-comment layout.
    override fun buildDataModels(): List<DataModel> {
        return buildFlatPostList()
    }
}
