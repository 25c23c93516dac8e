/*
 * Shared base for post-feed view models. It holds the feed's query parameters and its loaded
 * posts, asks the subclass to turn them into display models through buildDataModels, and sends
 * list changes to the UI as DiffUtil results through postViewState. User actions such as reacting,
 * saving, pinning, following, reporting, deleting, sharing and posting each start an RxJava
 * request on the io scheduler and observe it on the main thread. Most of them switch the loading
 * state on and off around the request, then report the result as a PostEvent, a toast event or an
 * error state. Events that other screens publish on the RxBus come in through subscribeRxEvents
 * and are applied to the local lists in the same rebuild-and-diff way. setFeedParams fills the
 * view type, pub, post and entity fields that the requests and branches read.
 */
package `in`.melvivan.viewmodels.post_refactor

import android.net.Uri
import android.text.TextUtils
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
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
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import `in`.melvivan.data.BookmarkSaveEvent
import `in`.melvivan.data.Constants
import `in`.melvivan.data.PostPinnedEvent
import `in`.melvivan.data.PostReactionEvent
import `in`.melvivan.data.DeletePostEvent
import `in`.melvivan.data.PostIndexedEvent
import `in`.melvivan.data.UpVoteEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.ChannelPostData
import `in`.melvivan.data.api.model.ChatData
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FilterData
import `in`.melvivan.data.api.model.LeaderData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.data.api.model.PromptData
import `in`.melvivan.data.api.model.ReferralData
import `in`.melvivan.data.api.model.TradesSummaryData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.helpers.CardFiltersType
import `in`.melvivan.data.util.AdMobUtil
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.one.model.FileAttachment
import `in`.melvivan.one.model.Post2
import `in`.melvivan.one.model.PostFeed
import `in`.melvivan.one.model.CountByType
import `in`.melvivan.viewmodels.BaseAdsViewModel
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.PostEvent
import `in`.melvivan.viewmodels.PostSaveEvent
import `in`.melvivan.viewmodels.ViewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import mapper.CreatePostConverter
import mapper.PostConverter
import mapper.PostItemConverter
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Subclasses supply the list contents and pagination through the abstract members. This class owns
 * the mutable feed state, which is read and written on the main thread, because every request and
 * bus subscription observes on AndroidSchedulers.mainThread(). Each subscription is added to the
 * disposable container from getCompositeDisposable(). The safe call on that container means a
 * request is simply not kept when the container is null.
 */
abstract class BasePostViewModel(
    val mRxEventBus: RxBus,
    val mPostItemMapper: PostItemConverter,
    val mCacheSharedPreferences: CacheSharedPreferences,
    val mFollowUserUseCase: FollowUserUseCase,
    val mUnFollowUserUseCase: UnFollowUserUseCase,
    val mGetPostDetailsUseCase: GetPostDetailsUseCase,
    private val mLikePostUseCase: LikePostUseCase,
    private val mChangePostEntityUseCase: ChangePostEntityUseCase,
    private val mModPostSegmentUseCase: ModPostSegmentUseCase,
    private val mDeletePostUseCase: DeletePostUseCase,
    private val mRemoveAbusePostUseCase: ReportPresenter,
    private val mPinPostUseCase: PinPostUseCase,
    private val mReportTradeUseCase: ReportTradeUseCase,
    val mSavePostUseCase: SavePostUseCase,
    private val mAbuseReportUseCase: AbuseReportUseCase,
    private val mTogglePostCommentaryUseCase: TogglePostCommentaryUseCase,
    protected val mGetRecentCommentsUseCase: GetRecentCommentsUseCase,
    private val mGetThreadIdUseCase: GetThreadIdUseCase,
    protected val mRemoteConfigManager: RemoteConfigManager,
    private val mUpdateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    private val mMuteFollowingUserUseCase: MuteFollowingUserUseCase,
    private val mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    private val mCreatePostUseCase: CreatePostUseCase,
    private val mCreatePostDataMapper: CreatePostConverter,
    private val mUserPubSuspendUseCase: UserPubSuspendUseCase,
    val mPostMapper: PostConverter,
    private val mJoinChannelUseCase: JoinChannelUseCase
) : BaseAdsViewModel(mRxEventBus) {

    // Page size for loading more replies in fetchPreviousReplies; it is used both to compute the
    // page number and as the requested page length.
    private val PAGE_SIZE = 5

    var mSelectedTab = 0

    protected var mIsPromotionVisible = false
        private set

    protected var mUserData: UserData? = null
    protected var mTotalCount = 0
    protected var mErrorCode = 0
    protected var mLastSyncTime = 0L

    var mFeedType = 0
        private set

    protected var mIsFeedEnded = false
        private set

    // Category filters selected in the filter sheet
    protected var mFeedFilterValue: Int? = null
        private set
    protected var mCategoryFilter: Int? = null
        private set
    protected var mMonthFilter: Int? = null
        private set

    var mPubType = 0
        protected set

    protected var mLeaderboardFilter: Int? = null

    private var mRightFilterId = 0

    protected var mSelectedFilterMap: HashMap<Int, HashSet<Int>> = HashMap()
        private set

    protected var mReplyId: Int? = null

    var mChannelData: ChannelData? = null

    var mPostId = 0
        protected set

    protected var mPromptData: PromptData? = null
    protected var mIsFilterApplied = false
    protected var mViewType = 0

    protected var mFilterIconResId = 0
        private set

    var mHeaderTitle: String? = null
        protected set

    var mPubName: String? = null
        protected set

    // Page counter for subclasses, which read and write it through getPage and setPage. It is
    // separate from mPageIndex.
    protected var mCurrentPage = 1
    protected var mSelectedIndex = -1

    protected var mSource = 0
        private set

    protected var mPreviousNewPostCount = 0
    protected var mLastReadPostId = 0

    // Together with mInlineCardIndex, tracks an inline card placed among the posts so that
    // deleting a post above it can shift its index. A value of -1 in mInlineCardIndex means no
    // position is known.
    private var mIsInlineCardShown = false

    var mPubId = 0

    val pubId: Int get() = mPubId
    val pubName: String? get() = mPubName
    val pubType: Int get() = mPubType
    val postId: Int get() = mPostId
    val rxEventBus: RxBus get() = mRxEventBus
    val cacheSharedPreferences: CacheSharedPreferences get() = mCacheSharedPreferences
    val remoteConfigManager: RemoteConfigManager get() = mRemoteConfigManager
    val postMapper: PostConverter get() = mPostMapper
    val postDataList: ArrayList<PostData> get() = mPostDataList
    var leaders: ArrayList<LeaderData>
        get() = mLeaderList
        set(value) { mLeaderList = value }
    val channelPosts: ArrayList<ChannelPostData> get() = mChannelPostList
    var userData: UserData?
        get() = mUserData
        protected set(value) { mUserData = value }

    // Null means the follow status has not been read yet; isProfileUserFollowed fills it on first
    // use.
    private var mIsProfileUserFollowed: Boolean? = null

    protected var mNewPostCount = 0

    var mProfileUserId = 0
        protected set

    protected var mFeedLabel = ""
        private set
    protected var mFeedView = ""
        private set
    protected var mSelectedFilterLabel = ""
        private set
    protected var mTradeFilterType: Int? = null
        private set

    private var mFilterPostEntity = 0

    protected var mPostEntity = 0
        private set
    protected var mPostType: Int? = null
        private set

    var mPinnedPost: PostData? = null
        protected set

    private var mIsChannelMember = false

    protected var mHasFollowedUser = false

    protected var mTradesSummaryData: TradesSummaryData? = null
        private set

    protected val mCourseContentList: ArrayList<ViewHolderData.CourseContentData> = ArrayList()
    protected var mChannelPostList: ArrayList<ChannelPostData> = ArrayList()
    protected var mReferralList: ArrayList<ReferralData> = ArrayList()
    protected var mLeaderList: ArrayList<LeaderData> = ArrayList()
    protected var mSuggestedPostList: ArrayList<PostData> = ArrayList()
    protected var mUserList: ArrayList<UserData> = ArrayList()
    protected var mPostDataList: ArrayList<PostData> = ArrayList()
    protected val mTrendingPostList: ArrayList<PostData> = ArrayList()

    // Starts as a record built from an empty post, so code that reads mPostData.id() or
    // liveNotify() before a real post is set sees that empty post rather than null.
    var mPostData: PostData = PostData.fromRecord(Post2.emptyPost())
        protected set

    var mPageIndex = 1
        protected set

    protected var mLeaderboardChartType = -1
    protected var mMaxItemCount = -1

    // Feed filter value that setFeedFilter overwrites. Until then it keeps this starting value.
    protected var mFeedFilter = 2
        private set

    protected var mCommentId: Int? = null

    // Comma-joined post type codes ("13,17" by default). setPostTypeFilter narrows this to a
    // single code.
    protected var mPostTypes: String = TextUtils.join(",", arrayOf("13", "17"))
        private set

    // Each flow is a MutableSharedFlow with no replay and no buffer. An emit with no collector
    // returns at once and the value is lost, so a screen only receives events while it is
    // collecting.
    private val mAnalyticEventFlow = MutableSharedFlow<ViewEvent>()
    val analyticEvents: SharedFlow<ViewEvent> = mAnalyticEventFlow

    private val mToastFlow = MutableSharedFlow<PostSaveEvent>()
    val toastEvents: SharedFlow<PostSaveEvent> = mToastFlow

    private val mPostWorkFlow = MutableSharedFlow<PostEvent>()
    val postWorkEvents: SharedFlow<PostEvent> = mPostWorkFlow

    // Index of the inline card among the posts, or -1. onDeletePostEvent moves it back by one when
    // a post before it is removed.
    private var mInlineCardIndex = -1

    var mCardFilterType = CardFiltersType.CARD_VIEW
        private set
    val postCardType: CardFiltersType get() = mCardFilterType

    // Subclasses decide what counts as empty; refreshDataModelList and the delete and reply
    // handlers use the answer to post EmptyState.
    abstract fun isDataEmpty(): Boolean

    abstract fun buildDataModels(): List<DataModel>

    // The default direction of 2 matches the key that loadPostPage passes to setHasMore.
    abstract fun getPaginationId(direction: Int = 2): Int?

    protected fun getCompositeDisposable() = getDisposables()

    internal fun postViewState(state: ListState) = updateUiState(state)

    /**
     * The shown models, edited in place by the event handlers; setDataModels stores a copy that
     * can be edited.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun getDataModels(): MutableList<DataModel> = getItems() as MutableList<DataModel>

    protected fun setDataModels(dataModels: List<DataModel>) = setItems(ArrayList(dataModels))

    // The post list, page and view type under the names the search and feed subclasses read.
    protected fun getPostList() = mPostDataList

    protected fun setPostList(postList: ArrayList<PostData>) { mPostDataList = postList }

    protected fun getPage() = mCurrentPage

    protected fun setPage(page: Int) { mCurrentPage = page }

    protected fun getViewType() = mViewType

    /** Swipe-refresh and retry hooks; the feeds rebuild their lists after these. */
    open fun refresh() {}

    open fun reload() {}

    protected open fun onFeedParamsSet() {}

    // Applies a reaction result to every copy of the post it can find. It checks the top-level
    // posts, the comments of the parent post with id opId, the trending list and the pinned post.
    // The counts are stored as a Gson JSON string. The old display models are copied before any
    // change, so the diff compares the previous screen with the rebuilt one. The list is rebuilt
    // only when at least one copy matched. For example, a comment with id 42 under post 7 is found
    // by scanning post 7's comments, and post 7 is then replaced with a copy that holds the
    // updated comment list.
    private fun updatePostReaction(postId: Int, liked: Int, opId: Int, reactionsInfo: List<CountByType>, userReactionType: Int?) {
        val oldList = ArrayList(getDataModels())
        var isUpdated = false

        // The else-if means a post whose own id matches postId is updated directly and its
        // comments are not searched.
        for (i in 0 until mPostDataList.size) {
            if (mPostDataList[i].id() == postId) {
                mPostDataList[i] = PostData.withReaction(mPostDataList[i], liked, userReactionType,
                    AppStringUtils.createGson().toJson(reactionsInfo))
                isUpdated = true
            } else if (mPostDataList[i].id() == opId) {
                val parentPost = mPostDataList[i]
                val comments = ArrayList(parentPost.comments())
                for (j in 0 until comments.size) {
                    if (comments[j].id() == postId) {
                        comments[j] = PostData.withReaction(comments[j], liked, userReactionType,
                            AppStringUtils.createGson().toJson(reactionsInfo))
                        mPostDataList[i] = PostData.withChildren(parentPost, comments, parentPost.numComments())
                        isUpdated = true
                    }
                }
            }
        }

        for (i in 0 until mTrendingPostList.size) {
            if (mTrendingPostList[i].id() == postId) {
                mTrendingPostList[i] = PostData.withReaction(mTrendingPostList[i], liked, userReactionType,
                    AppStringUtils.createGson().toJson(reactionsInfo))
                isUpdated = true
            }
        }

        mPinnedPost?.let { pinnedPost ->
            if (pinnedPost.id() == postId) {
                mPinnedPost = PostData.withReaction(pinnedPost, liked, userReactionType,
                    AppStringUtils.createGson().toJson(reactionsInfo))
                isUpdated = true
            }
        }

        if (isUpdated) {
            val newList = buildDataModels()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
            setDataModels(newList)
            postViewState(ListState.ListDiffState(diffResult))
        }
    }

    // When emitEvent is true, a Refresh event is sent to the analytic flow so the screen can react
    // to the new card layout.
    private fun setCardFilterType(cardFilterType: CardFiltersType, emitEvent: Boolean) {
        mCardFilterType = cardFilterType
        if (emitEvent) {
            sendAnalyticEvent(ViewEvent.Refresh)
        }
    }

    // Applies a pin or unpin made elsewhere. For ordinary posts it clears mPinnedPost and rewrites
    // the pin flag on the newly pinned post and on the previously pinned one. For posts of type 2
    // it handles the change only in view type 52, where pin state is tracked by the item whose
    // position() is 1.
    internal fun onPinPostEvent(event: PostPinnedEvent) {
        val oldList = ArrayList(getDataModels())
        // Pinning a post may also unpin the previously pinned one
        var pendingUpdates = if (event.previousPinnedId > 0 && event.previousPinnedId != event.postId) 2 else 1
        // When set, the list is rebuilt and a diff is posted once at the end, after all flags have
        // changed.
        var isUpdated = false

        // The two view-type checks keep profile pins out of non-profile feeds and other pins out
        // of the profile feed. View type 150 is the one treated as the profile here.
        if (PostData.fromRecord(event.post).type() != 2) {
            if (mViewType == 150 && !event.isOnProfile) {
                return
            }
            if (mViewType != 150 && event.isOnProfile) {
                return
            }
            if (mPinnedPost != null) {
                mPinnedPost = null
                isUpdated = true
            }
            val size = mPostDataList.size
            var i = 0
            // The loop stops early once pendingUpdates reaches 0. With a previous pin of 5 and a
            // new pin of 9, pendingUpdates starts at 2 and the loop ends right after both posts
            // are found. The check on previousPinnedId != postId keeps one item from being counted
            // twice.
            while (i < size && pendingUpdates != 0) {
                if (event.previousPinnedId > 0 && event.previousPinnedId != event.postId
                    && mPostDataList[i].id() == event.previousPinnedId) {
                    mPostDataList[i] = PostData.withBooleanAt(mPostDataList[i], 0, null)
                    pendingUpdates--
                    isUpdated = true
                }
                if (mPostDataList[i].id() == event.postId) {
                    mPostDataList[i] = PostData.withBooleanAt(mPostDataList[i], event.pinStatus, null)
                    pendingUpdates--
                    isUpdated = true
                }
                i++
            }
        } else {
            // Only view type 52 processes type-2 pins; every other view returns without touching
            // its lists.
            if (mViewType != 52) {
                return
            }
            // Both indexes are found in one pass before anything is written. This avoids mixing up
            // the item being pinned with the one currently in position 1.
            var updatedPost: PostData? = null
            var pinnedPostIndex = -1
            var updatedPostIndex = -1
            for ((index, item) in mPostDataList.withIndex()) {
                if (item.type() == 2) {
                    if (item.id() == event.postId) {
                        updatedPost = PostData.withBooleanAt(item, event.pinStatus, null)
                        updatedPostIndex = index
                        isUpdated = true
                    } else if (item.position() == 1) {
                        pinnedPostIndex = index
                    }
                }
            }
            // The post at position 1 is reset to 0 only when the target post was found, so an
            // event for a post that is not loaded leaves the current pin alone.
            if (updatedPost != null) {
                if (pinnedPostIndex != -1) {
                    mPostDataList[pinnedPostIndex] = PostData.withBooleanAt(mPostDataList[pinnedPostIndex], 0, null)
                }
                mPostDataList[updatedPostIndex] = updatedPost
            }
        }

        if (isUpdated) {
            val newList = buildDataModels()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
            setDataModels(newList)
            postViewState(ListState.ListDiffState(diffResult))
        }
    }

    // Updates the saved flag on the first post with a matching id and stops there. The screen is
    // told about the new state through SetPostSaveStatus before the list is rebuilt and diffed.
    internal fun onSavedPostEvent(event: BookmarkSaveEvent) {
        val oldList = ArrayList(getDataModels())
        var isUpdated = false

        for (i in 0 until mPostDataList.size) {
            if (mPostDataList[i].id() == event.postId) {
                val newSavedPostData = PostData.withSaved(mPostDataList[i], event.saveStatus)
                sendPostWork(PostEvent.SetPostSaveStatus(newSavedPostData, false))
                mPostDataList[i] = newSavedPostData
                isUpdated = true
                break
            }
        }

        if (isUpdated) {
            val newList = buildDataModels()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
            setDataModels(newList)
            postViewState(ListState.ListDiffState(diffResult))
        }
    }

    // Decides whether the user promotion card may show. View type 57 always allows it, and so does
    // view type 50 when no entity filter is set. View types 54 and 58 with a post entity allow it
    // only after enough whole days have passed since the last skip. Below the skip limit the
    // minimum interval applies; at or above it the longer interval applies. Example: a limit of 3,
    // 2 skips, a last skip 4 days ago and a minimum of 3 days gives true. With 3 skips and a
    // maximum of 7 days, the same 4 days gives false.
    private fun shouldShowPromotion(): Boolean {
        val skippedCount = mCacheSharedPreferences.getSkippedPromotions().size
        val skipLimit = mRemoteConfigManager.getUserPromotionThreshold()
        val lastPromotionSkipTime = mCacheSharedPreferences.getLastSkipHomeFeedUserPromotionTime()
        val intervalDays = mRemoteConfigManager.getMinUserPromotionRecommendationDays()
        val extendedIntervalDays = mRemoteConfigManager.getMaxUserPromotionRecommendationDays()
        val currentTimeMillis = System.currentTimeMillis()

        if (mViewType == 57 || (mViewType == 50 && mFilterPostEntity == 0)) {
            return true
        }
        if ((mViewType == 54 || mViewType == 58) && mPostEntity != 0) {
            // Dividing elapsed milliseconds by 86400000 (one day) with integer division counts
            // only whole days, so 47 hours counts as 1 day.
            if (skippedCount < skipLimit && (currentTimeMillis - lastPromotionSkipTime) / 86400000L >= intervalDays) {
                return true
            }
            if (skippedCount >= skipLimit && (currentTimeMillis - lastPromotionSkipTime) / 86400000L >= extendedIntervalDays) {
                return true
            }
        }
        return false
    }

    // Returns the comment count of the parent post with id opId. It returns 0 for a non-positive
    // opId or when that parent is not loaded. deletePost sends this count with a delete request
    // that has no reason.
    private fun getCommentsCount(opId: Int): Int {
        if (opId <= 0) {
            return 0
        }
        for (i in 0 until mPostDataList.size) {
            if (mPostDataList[i].id() == opId) {
                return mPostDataList[i].numComments()
            }
        }
        return 0
    }

    // Sends a down-vote with an optional template and message. A null reactionType in the reply
    // falls back to the dislike constant, and a null message is passed on as "".
    fun downvotePost(postData: PostData, position: Int, templateId: Int?, message: String?) {
        getCompositeDisposable()?.add(
            mLikePostUseCase.fetchItems(LikePostUseCase.ShopParams(postData.id(), postData.opId(), templateId, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusInfo ->
                    sendPostWork(PostEvent.OnReactionPostResponse(postData, statusInfo.status, position,
                        statusInfo.reactionType ?: Constants.ReactionType.POST_REACTION_DISLIKE, message ?: ""))
                }, {
                    logAndShowError(it, "Failed to downvote Post")
                })
        )
    }

    fun fetchPostDetail(postId: Int, startIndex: Int) {
        getCompositeDisposable()?.add(
            mGetPostDetailsUseCase.save(GetPostDetailsUseCase.Params(postId, null, null, 1, 3, startIndex, mFeedView, mPostEntity))
                .map { mPostItemMapper.convert(it) }
                .map { it.post }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, {
                    logAndShowError(it, "Failed to fetch Post Details")
                })
        )
    }

    // With no view types given, the stored right filter is always returned. Otherwise it is
    // returned only when the current view type is among the given ones. For example,
    // getRightFilter(50, 52) in view type 54 returns 0.
    fun getRightFilter(vararg viewTypes: Int): Int {
        return if (viewTypes.isEmpty() || viewTypes.contains(mViewType)) mRightFilterId else 0
    }

    // Up-vote through fetchByStatus. A reply without a reaction type is reported as reaction type
    // 1.
    fun upvotePost(postData: PostData, position: Int) {
        getCompositeDisposable()?.add(
            mLikePostUseCase.fetchByStatus(LikePostUseCase.ShopParams(postData.id(), postData.opId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusInfo ->
                    sendPostWork(PostEvent.OnReactionPostResponse(postData, statusInfo.status, position,
                        statusInfo.reactionType ?: 1, ""))
                }, {
                    logAndShowError(it, "Failed to upvote Post")
                })
        )
    }

    // Rebuilds the display models and computes the diff on the computation scheduler. The snapshot
    // of the old models and the new list are both taken on the calling thread, before the async
    // step. The default isEmpty is evaluated when the call is made, so it reflects the data at
    // that moment, not when the diff finishes.
    protected fun refreshDataModelList(isEmpty: Boolean = isDataEmpty(), resetRecyclerView: Boolean = false) {
        val oldDataModelList = ArrayList(getDataModels()).toMutableList()
        val newDataModelList = buildDataModels()
        getCompositeDisposable()?.add(
            Flowable.fromCallable { DiffUtil.calculateDiff(DataModelDiffCallback(oldDataModelList, newDataModelList)) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { diffResult ->
                    postViewState(ListState.ListDiffState(diffResult))
                    // The diff state is posted before setDataModels stores the new list. The UI
                    // receives the changes first and the stored models then match them.
                    postViewState(ListState.EmptyState(isEmpty))
                    setDataModels(newDataModelList)
                    // ResetScroll is sent only on request, after the new models are stored, so
                    // scrolling to the top acts on the updated list.
                    if (resetRecyclerView) {
                        postViewState(ListState.ResetScroll)
                    }
                }
        )
    }

    // Suspends a user in a pub. The doOnError placed before observeOn clears loading on the io
    // thread. The handleException call also receives a lambda that clears it.
    fun userPubSuspend(userId: Int, pubId: Int) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mUserPubSuspendUseCase.suspendUser(UserPubSuspendUseCase.Params(pubId, userId))
                .subscribeOn(Schedulers.io())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    postViewState(ListState.LoadingState(false))
                    sendToast(PostSaveEvent.Failed)
                }, {
                    handleException(it, "Failed to SuspendUser") { postViewState(ListState.LoadingState(false)) }
                })
        )
    }

    // Requests older replies for a post. The fetched items are not used here; this method only
    // manages the loading and empty states, and clears loading on the first item or on an error.
    fun fetchPreviousReplies(postData: PostData) {
        postViewState(ListState.LoadingState(true))
        val comments = postData.comments()
        // Explicit paging is used only when the loaded comments are in ascending order. For
        // example, 10 loaded comments give page 10 / 5 + 1 = 3. With one comment or a descending
        // order the page is null.
        val page = if (isCommentsAscending(comments)) postData.comments().size / PAGE_SIZE + 1 else null
        getCompositeDisposable()?.add(
            mGetRecentCommentsUseCase.getRecentComments(
                GetRecentCommentsUseCase.Params(postData.id(), page, PAGE_SIZE).apply { pubId = postData.pubId() }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .doOnNext { postViewState(ListState.LoadingState(false)) }
                .subscribe({ }, {
                    logAndShowError(it, "Failed to fetch Community Post Comments")
                }, {
                    postViewState(ListState.EmptyState(isDataEmpty()))
                })
        )
    }

    // Removes a post (deleteType 1) or one of a post's comments (any other type) after a delete
    // published on the bus. EmptyState is posted in every case, even when nothing matched, so an
    // emptied feed shows its empty view.
    open fun onDeletePostEvent(event: DeletePostEvent) {
        val oldList = ArrayList(getDataModels())
        if (event.deleteType == 1) {
            val position = mPostDataList.indexOfFirst { it.id() == event.postId }
            if (position != -1) {
                mPostDataList.removeAt(position)
                // A removed post that sat before the inline card moves the card up one slot. For
                // example, removing index 2 with the card at 5 moves the card to 4, and removing
                // index 6 leaves it at 5.
                if (mIsInlineCardShown) {
                    val inlineCardIndex = mInlineCardIndex
                    if (inlineCardIndex != -1 && position < inlineCardIndex) {
                        mInlineCardIndex = inlineCardIndex - 1
                    }
                }
                val newList = buildDataModels()
                val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
                setDataModels(newList)
                postViewState(ListState.ListDiffState(diffResult))
            }
        } else {
            // For a comment delete, the parent is found by event.parentId and the comment by
            // event.postId inside that parent's comments.
            val position = mPostDataList.indexOfFirst { it.id() == event.parentId }
            if (position != -1) {
                val postData = mPostDataList[position]
                val commentList = postData.comments()
                val commentPosition = commentList.indexOfFirst { it.id() == event.postId }
                if (commentPosition != -1) {
                    commentList.removeAt(commentPosition)
                    // The count drops by one while comments remain. Five comments with two still
                    // listed become 4. When the comment list ends up empty, or the count was
                    // already 0, the stored count becomes 0.
                    val commentsCount = if (postData.numComments() > 0 && commentList.size > 0) postData.numComments() - 1 else 0
                    mPostDataList[position] = PostData.withChildren(postData, commentList, commentsCount)
                    val newList = buildDataModels()
                    val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, newList))
                    setDataModels(newList)
                    postViewState(ListState.ListDiffState(diffResult))
                }
            }
        }
        postViewState(ListState.EmptyState(isDataEmpty()))
    }

    // Reports a post for abuse with a reason code and an optional message. OnReportSuccess is
    // emitted for each item the request delivers, and loading is cleared on completion or error.
    fun reportPost(postData: PostData, position: Int, reason: Int, message: String?) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mAbuseReportUseCase.loadRecords(AbuseReportUseCase.RecordRequest(postData.id(), null, reason, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    sendPostWork(PostEvent.OnReportSuccess(postData, position))
                }, {
                    logAndShowError(it, "Failed to Report Post")
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Stores the profile feed filter in one step; nothing is reloaded here. mFilterPostEntity is
    // also read by shouldShowPromotion for view type 50.
    fun setProfileFeedFilterParams(filterPostEntity: Int, tradeFilterType: Int?, filterLabel: String, iconResId: Int,
                                   postEntity: Int, postType: Int? = null) {
        mFilterPostEntity = filterPostEntity
        mTradeFilterType = tradeFilterType
        mSelectedFilterLabel = filterLabel
        mFilterIconResId = iconResId
        mPostEntity = postEntity
        mPostType = postType
    }

    // Logs with the built error message and posts ErrorState with the same error info, so the log
    // and the screen show the same failure.
    internal fun logAndShowError(throwable: Throwable?, msg: String) {
        val errorInfo = ErrorUtils.build(throwable)
        Logger.e(throwable, ErrorUtils.getErrorMessage(errorInfo, msg))
        postViewState(ListState.ErrorState(errorInfo))
    }

    /**
     * Shows one page of a post feed: a first page replaces the posts (onFirstPage sees it first),
     * a next page is appended, and a full page means there may be more.
     */
    protected fun loadPostPage(feed: Flowable<PostFeed>, loadMore: Boolean, pageSize: Int, errorMessage: String,
                               onFirstPage: (PostDataWrapper) -> Unit = {}) {
        // The conversion runs on the io scheduler along with the request, so mapping a large feed
        // does not block the main thread.
        getCompositeDisposable()?.add(
            feed.map { mPostMapper.convert(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({ wrapper ->
                    postViewState(ListState.LoadingState(false))
                    // On a first page the old posts are cleared before onFirstPage runs. The
                    // callback therefore sees an empty mPostDataList and the new wrapper, and can
                    // set header data before the posts are added.
                    if (!loadMore) {
                        mPostDataList.clear()
                        onFirstPage(wrapper)
                    }
                    mPostDataList.addAll(wrapper.posts)
                    // A full page means more may follow. With a page size of 10, a reply of 10
                    // posts keeps paging on, while 7 turns it off.
                    setHasMore(2, wrapper.posts.size >= pageSize)
                    refreshDataModelList()
                }, { logAndShowError(it, errorMessage) })
        )
    }

    // Copies each post of the given pub with the new joined flag and keeps the others as they are.
    // The list is then refilled in order and the whole feed is rebuilt and diffed.
    protected fun updateUserJoinedPub(pubId: Int, isUserPubJoined: Int) {
        val list = ArrayList<PostData>()
        for (postData in mPostDataList) {
            if (postData.pubId() == pubId) {
                list.add(PostData.withIsUserPubJoined(postData, isUserPubJoined))
                continue
            }
            list.add(postData)
        }
        mPostDataList.clear()
        mPostDataList.addAll(list)
        val newList = buildDataModels()
        // The current models are read before setDataModels replaces them, so this diff runs from
        // the old screen to the new one without a separate copy.
        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(getDataModels(), newList))
        setDataModels(newList)
        postViewState(ListState.ListDiffState(diffResult))
    }

    // Caps the item count at the remote-config leaderboard maximum. With a maximum of 50, a count
    // of 80 becomes 50 and a count of 30 stays 30.
    protected fun setCappedMaxItemCount(count: Int) {
        mMaxItemCount = if (count > mRemoteConfigManager.getMaxLeaderboardCount()) mRemoteConfigManager.getMaxLeaderboardCount() else count
    }

    // The card layout is saved to preferences before anything else, so it is kept even when
    // emitEvent is false. Only an emitting call also refreshes the list and sends the Refresh
    // analytic event.
    fun setRightFilter(rightFilterId: Int, homeCardFilterType: CardFiltersType, emitEvent: Boolean = true) {
        mCacheSharedPreferences.setHomePostCardView(homeCardFilterType)
        mRightFilterId = rightFilterId
        setCardFilterType(homeCardFilterType, emitEvent)
        if (emitEvent) {
            refreshDataModelList()
        }
    }

    fun followUser(userId: Int, userName: String?, displayName: String?, position: Int, itemVariant: String,
                   entity: Int?, postData: PostData?) {
        // This flag is set as soon as the follow is requested, before the request's outcome is
        // known.
        mHasFollowedUser = true
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mFollowUserUseCase.loadTotals(FollowUserUseCase.TotalArgs(userId, entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    sendPostWork(PostEvent.OnUserFollowSuccess(userId, userName, displayName, position, itemVariant, postData))
                }, {
                    logAndShowError(it, "Failed to Follow User")
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Updates liveNotify on the display models directly rather than on mPostDataList. A diff from
    // a copy of the models to the edited list is posted, and setDataModels is not needed because
    // the list was changed in place.
    open fun onToggleNotifyPost(toggleNotifyPost: PostIndexedEvent) {
        val oldList = ArrayList(getDataModels())
        var isUpdated = false
        val size = getDataModels().size
        for (i in 0 until size) {
            val item = getDataModels()[i]
            if (item is PostData && item.id() == toggleNotifyPost.post.id()) {
                // Writing back into getDataModels() works because that list is mutable, and it is
                // the one the diff is computed against.
                getDataModels()[i] = PostData.withLiveNotify(item, toggleNotifyPost.post.liveNotify())
                isUpdated = true
            }
        }
        if (isUpdated) {
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldList, getDataModels()))
            postViewState(ListState.ListDiffState(diffResult))
        }
    }

    fun reportTrade(tradeId: Int, message: String?) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mReportTradeUseCase.fetch(ReportTradeUseCase.IdLabelParams(tradeId, message))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    sendToast(PostSaveEvent.Cancelled)
                }, {
                    logAndShowError(it, "Failed to Report trade")
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Sets all feed parameters at once and then calls onFeedParamsSet, so a subclass hook sees
    // every field already updated.
    fun setFeedParams(viewType: Int, pubId: Int, postId: Int, commentId: Int?, replyId: Int?, pubType: Int,
                      pubName: String?, feedType: Int, postEntity: Int, source: Int, feedLabel: String, feedView: String,
                      selectedFilterCardLabel: String) {
        mViewType = viewType
        mPubId = pubId
        mPostId = postId
        mCommentId = commentId
        mReplyId = replyId
        mPubType = pubType
        mPubName = pubName
        mFeedType = feedType
        mPostEntity = postEntity
        mSource = source
        mFeedLabel = feedLabel
        mFeedView = feedView
        mSelectedFilterLabel = selectedFilterCardLabel
        onFeedParamsSet()
    }

    // Keeps the full selection map and copies one value per known category into its own field: 1
    // to category, 2 to feed filter, 3 to month and 4 to trade type. A category that is missing or
    // has an empty set clears its field to null. Category ids other than these four change
    // nothing.
    fun setSelectedFilters(selectedFilterMap: HashMap<Int, HashSet<Int>>,
                           map: LinkedHashMap<Int, FilterData.CategoryFilter>?) {
        mSelectedFilterMap = selectedFilterMap
        if (map != null) {
            for (filter in map.values) {
                val set = if (selectedFilterMap.containsKey(filter.category.id)) {
                    selectedFilterMap[filter.category.id]
                } else {
                    HashSet()
                }
                if (set != null) {
                    // Only one value per category is kept. Because HashSet has no order, a
                    // category with several selected values may yield any one of them.
                    val selectedValue = if (set.isNotEmpty()) set.iterator().next() else null
                    when (filter.category.id) {
                        1 -> mCategoryFilter = selectedValue
                        2 -> mFeedFilterValue = selectedValue
                        3 -> mMonthFilter = selectedValue
                        4 -> mTradeFilterType = selectedValue
                    }
                }
            }
        }
    }

    // True when the first comment has a lower id than the last one
    protected fun isCommentsAscending(comments: List<PostData>): Boolean {
        // Comment ids 3 and 8 give 3 - 8 = -5, so the list counts as ascending. A list with zero
        // or one comment is never ascending.
        return comments.size > 1 && comments[0].id() - comments[comments.size - 1].id() < 0
    }

    // Returns null when no thread id is found for the user; otherwise it wraps the thread in
    // ChatData.
    fun getChatData(userId: Int): ChatData? {
        val chatThread = mGetThreadIdUseCase.getThreadId(GetThreadIdUseCase.Params(userId)) ?: return null
        return ChatData.fromChat(chatThread)
    }

    // Joins a community and stores the returned pub as mChannelData. It does not call
    // updateChannelMembership, so mIsChannelMember changes only when a subclass calls that.
    fun joinClub(channelId: Int) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mJoinChannelUseCase.joinChannel(JoinChannelUseCase.Params(channelId, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { postViewState(ListState.LoadingState(false)) }
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    mChannelData = ChannelData.fromResponse(it.pub)
                }, { throwable ->
                    val errorInfo = ErrorUtils.build(throwable)
                    Logger.e(throwable, ErrorUtils.getErrorMessage(errorInfo, "Failed to join Community"))
                    postViewState(ListState.ErrorState(errorInfo))
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Maps the chosen view to post type codes: 18 keeps only "17", 19 keeps only "13", and any
    // other view keeps both as "13,17".
    fun setPostTypeFilter(selectedView: Int, selectedFilterLabel: String) {
        mSelectedFilterLabel = selectedFilterLabel
        mPostTypes = when (selectedView) {
            18 -> "17"
            19 -> "13"
            else -> TextUtils.join(",", arrayOf("13", "17"))
        }
    }

    // The when covers every CardFiltersType value, so adding a card type will fail to compile
    // until it is mapped here and in createFeedPostCardData.
    fun getAdCardType(): AdMobUtil.AdCardType {
        return when (mCardFilterType) {
            CardFiltersType.CARD_VIEW -> AdMobUtil.AdCardType.REGULAR_POST_CARD
            CardFiltersType.COMPACT_VIEW, CardFiltersType.SLIM_VIEW -> AdMobUtil.AdCardType.COMPACT_POST_CARD
        }
    }

    // Builds the card model for one post in the current layout. All three layouts carry the
    // signed-in user, view type and text size. Only the full card also carries whether the author
    // is followed and card preference 3.
    fun createFeedPostCardData(postData: PostData): CommunityFeedPostCardData {
        return when (mCardFilterType) {
            CardFiltersType.CARD_VIEW -> CommunityFeedPostCardData.CardCommunityFeedPostData(postData,
                mCacheSharedPreferences.getSignedInUser(), mViewType,
                mCacheSharedPreferences.isFollowingUser(postData.authorId()) == 1,
                mCacheSharedPreferences.getCardPreference(3), mCacheSharedPreferences.getTextSize())
            CardFiltersType.COMPACT_VIEW -> CommunityFeedPostCardData.CompactCommunityFeedPostData(postData,
                mCacheSharedPreferences.getSignedInUser(), mViewType, textSize = mCacheSharedPreferences.getTextSize())
            CardFiltersType.SLIM_VIEW -> CommunityFeedPostCardData.SlimCommunityFeedPostData(postData,
                mCacheSharedPreferences.getSignedInUser(), mViewType, mCacheSharedPreferences.getTextSize())
        }
    }

    fun setFeedFilter(feedFilter: Int, filterLabel: String, filterIconResId: Int) {
        mFeedFilter = feedFilter
        mSelectedFilterLabel = filterLabel
        mFilterIconResId = filterIconResId
    }

    open fun setFeedType(feedType: Int, feedLabel: String, feedView: String) {
        mFeedType = feedType
        mFeedLabel = feedLabel
        mFeedView = feedView
    }

    protected fun updateChannelMembership() {
        mChannelData?.let {
            // ChannelData carries no request status, so only a joined channel counts as membership.
            mIsChannelMember = it.joinStatus > 0
        }
    }

    // The follow status is read from the cache once and then reused. Later calls return the stored
    // value even after mProfileUserId changes.
    fun isProfileUserFollowed(): Boolean {
        if (mIsProfileUserFollowed == null) {
            mIsProfileUserFollowed = mCacheSharedPreferences.isFollowingUser(mProfileUserId) == 1
        }
        return mIsProfileUserFollowed!!
    }

    // Like request through fetchFilteredItems. It has the same reply handling and fallback
    // reaction type 1 as upvotePost.
    fun likePost(postData: PostData, position: Int) {
        getCompositeDisposable()?.add(
            mLikePostUseCase.fetchFilteredItems(LikePostUseCase.ShopParams(postData.id(), postData.opId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusInfo ->
                    sendPostWork(PostEvent.OnReactionPostResponse(postData, statusInfo.status, position,
                        statusInfo.reactionType ?: 1, ""))
                }, {
                    logAndShowError(it, "Failed to upvote Post")
                })
        )
    }

    // Turns live updates on or off for a post: a current liveNotify of 1 requests 0, and any other
    // value requests 1. When toRecord gives null, nothing is sent and loading is never shown.
    fun toggleLiveUpdates(postData: PostData = mPostData, position: Int = -1, clickType: String = "manual") {
        PostData.toRecord(postData)?.run {
            postViewState(ListState.LoadingState(true))
            getCompositeDisposable()?.add(
                mTogglePostCommentaryUseCase.fetch(TogglePostCommentaryUseCase.ModelCountParams(this, if (liveNotify == 1) 0 else 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { postViewState(ListState.LoadingState(false)) }
                    .doOnNext { postViewState(ListState.LoadingState(false)) }
                    .subscribe({ statusInfo ->
                        if (mPostData.id() == id) {
                            // The returned id is the new liveNotify value. It is written to
                            // mPostData only when the toggled post is the one this model holds.
                            mPostData = PostData.withLiveNotify(mPostData, statusInfo.id)
                        }
                        sendPostWork(PostEvent.OnToggleNotifyPost(postData, statusInfo.id, position, clickType))
                    }, {
                        logAndShowError(it, "Failed to update live comment status")
                    }, {
                        postViewState(ListState.LoadingState(false))
                    })
            )
        }
    }

    // Creates a post with the given content and sharing flags, adding the current view type. On
    // success it resets the unread tracking and emits OnPostResponse with the created post.
    fun onSubmitPost(title: String?, body: String?, originalPostId: Int?, quotedPostId: Int?, pubId: Int, type: Int,
                     entity: Int, contentType: Int, isFreePost: Int?, shouldNotify: Int?, postToTG: Int, postToTW: Int,
                     postToFB: Int, postToLI: Int, cuid: String?, mediaAttaches: ArrayList<FileAttachment>?) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mCreatePostUseCase.createPost(CreatePostUseCase.Params(title, body, originalPostId, quotedPostId, pubId, type,
                entity, contentType, isFreePost, shouldNotify, postToTG, postToTW, postToFB, postToLI, null, null,
                cuid, mediaAttaches, mViewType))
                .map { mCreatePostDataMapper.convert(it) }
                .map { it.post }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({ postData ->
                    if (mPostData.liveNotify() == 0
                        && mCacheSharedPreferences.getBooleanPrefOrDefault("PREF_KEY_NOTICE_COMMENTS_ON_THREAD", false)) {
                        // With the comment-notification preference on and live updates off for the
                        // current post, the new post is toggled automatically with the "automate"
                        // click type.
                        toggleLiveUpdates(postData, clickType = "automate")
                    }
                    // The new post becomes the last read one and the new-post counter restarts at
                    // 0.
                    mLastReadPostId = postData.id()
                    mNewPostCount = 0
                    // Posts of type 3 do not call fetch(false, true) afterwards; every other type
                    // does.
                    if (postData.type() != 3) {
                        fetch(false, true)
                    }
                    sendPostWork(PostEvent.OnPostResponse(postData))
                }, {
                    logAndShowError(it, "Failed to Submit Post")
                    sendAnalyticEvent(ViewEvent.Reset)
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Pins or unpins a post through the pin use case. Nothing is done here on success; the result
    // can reach lists through the PostPinnedEvent that onPinPostEvent handles.
    fun togglePinPost(postData: PostData, pin: Boolean, position: Int) {
        PostData.toRecord(postData)?.run {
            postViewState(ListState.LoadingState(true))
            getCompositeDisposable()?.add(
                mPinPostUseCase.load(PinPostUseCase.PagedListParams(postData.id(), postData.pubId(),
                    postData.entity(), position, pin, this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { postViewState(ListState.LoadingState(false)) }
                    .subscribe({ }, { throwable ->
                        val errorInfo = ErrorUtils.build(throwable)
                        Logger.e(throwable, ErrorUtils.getErrorMessage(errorInfo, "Failed to pin/unpin profile post"))
                        postViewState(ListState.ErrorState(errorInfo))
                    }, {
                        postViewState(ListState.LoadingState(false))
                    })
            )
        }
    }

    // Asks for a tracked URL for copying, with tracker share type 6. The 5-second timeout is
    // placed after doOnError, so a timeout reaches the error handler without that doOnError;
    // handleException receives its own lambda that clears loading.
    fun prepareCopyShareLink(postData: PostData, position: Int) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mGetTrackerUrlUseCase.updateProfile(GetTrackerUrlUseCase.ProfileParams(
                AppStringUtils.buildShareUrl(postData),
                6, postData.id().toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { postViewState(ListState.LoadingState(false)) }
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .subscribe({
                    sendPostWork(PostEvent.OnPostCopyUrlReady(postData, position, it.text))
                }, {
                    handleException(it, "Failed to prepare post copy share") { postViewState(ListState.LoadingState(false)) }
                })
        )
    }

    // Moves a post from one entity to another and sends the Idle toast event on success.
    fun changePostEntity(postId: Int, oldEntity: Int, newEntity: Int) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mChangePostEntityUseCase.fetch(ChangePostEntityUseCase.IntTripleParams(postId, oldEntity, newEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    sendToast(PostSaveEvent.Idle)
                }, {
                    logAndShowError(it, "Failed to Change Post Entity")
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Toggles the saved state and emits PostSaved with the id returned in the reply.
    fun togglePostSaveStatus(postId: Int) {
        getCompositeDisposable()?.add(
            mSavePostUseCase.loadTask(SavePostUseCase.TaskArgs(postId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusInfo ->
                    sendToast(PostSaveEvent.PostSaved(statusInfo.id))
                }, {
                    logAndShowError(it, "Failed to save post status")
                })
        )
    }

    // Prepares a share: it resolves a tracked URL and, when a source is given, image URIs, each
    // with a 5-second timeout. The share event is sent even when fetching fails.
    fun preparePostShare(postData: PostData, itemVariant: String?, position: Int,
                         imageUrisFlowable: Flowable<ArrayList<Uri>>?, trackerShareType: Int) {
        postViewState(ListState.LoadingState(true))
        val shareUrl = AppStringUtils.buildShareUrl(postData)
        // These references keep whatever has arrived so far, so the fallback after an error or
        // timeout can still share partial results.
        val imageUris = AtomicReference<ArrayList<Uri>>()
        // Starts with the plain share URL, so a tracker request that fails or times out still
        // shares a working link.
        val trackerUrl = AtomicReference(shareUrl)
        val trackerFlowable = mGetTrackerUrlUseCase.updateProfile(GetTrackerUrlUseCase.ProfileParams(shareUrl, trackerShareType,
            postData.id().toString()))
            .subscribeOn(Schedulers.io())
            .timeout(5000L, TimeUnit.MILLISECONDS)
            .map {
                trackerUrl.set(it.text)
                it.text
            }

        // Zipping waits for both the images and the URL. If either fails, onErrorResumeWith emits
        // one fallback item, and the share then uses the stored references; imageUris stays null
        // if the images never arrived.
        if (imageUrisFlowable != null) {
            getCompositeDisposable()?.add(
                Flowable.zip(
                    imageUrisFlowable.subscribeOn(Schedulers.io())
                        .timeout(5000L, TimeUnit.MILLISECONDS)
                        .map {
                            imageUris.set(it)
                            it
                        },
                    trackerFlowable
                ) { uris, url -> Pair(uris, url) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError { postViewState(ListState.LoadingState(false)) }
                    // Share with whatever was resolved when fetching fails or times out
                    .onErrorResumeWith(Flowable.just("").subscribeOn(Schedulers.io())
                        .map { Pair(imageUris.get(), trackerUrl.get()) })
                    .subscribe({
                        // The event reads the references rather than the zipped pair, so the
                        // success path and the fallback path share the same values.
                        sendPostWork(PostEvent.OnPostShareReady(postData, trackerUrl.get(), imageUris.get(),
                            itemVariant, position, trackerShareType))
                    }, { }, {
                        postViewState(ListState.LoadingState(false))
                    })
            )
        } else {
            // Without images, only the tracker request runs. Its fallback shares the plain or
            // tracked URL held in trackerUrl.
            getCompositeDisposable()?.add(
                trackerFlowable.observeOn(AndroidSchedulers.mainThread())
                    .doOnError { postViewState(ListState.LoadingState(false)) }
                    .onErrorResumeWith(Flowable.just("").subscribeOn(Schedulers.io()).map { trackerUrl.get() })
                    .subscribe({
                        sendPostWork(PostEvent.OnPostShareReady(postData, trackerUrl.get(), null, itemVariant,
                            position, trackerShareType))
                    }, { }, {
                        postViewState(ListState.LoadingState(false))
                    })
            )
        }
    }

    // Deletes a post or comment. A delete with a reason sends only the id and reason. Without a
    // reason, the request carries opId, type and the parent's comment count from getCommentsCount.
    fun deletePost(postData: PostData, position: Int, reason: String? = null) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mDeletePostUseCase.fetch(
                if (reason != null) {
                    DeletePostUseCase.DeletePostParams(postData.id(), reason)
                } else {
                    DeletePostUseCase.DeletePostParams(postData.id(), postData.opId(), postData.type(),
                        getCommentsCount(postData.opId()))
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    sendPostWork(PostEvent.OnDeletePost(postData, position))
                }, {
                    logAndShowError(it, "Failed to Delete Post")
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Unfollows a user and emits OnUserUnFollowSuccess with the same identifiers, so the screen
    // can update the matching row.
    fun unFollowUser(userId: Int, userName: String?, displayName: String?, position: Int, itemVariant: String,
                     postData: PostData?) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mUnFollowUserUseCase.loadStatus(UnFollowUserUseCase.StatusArgs(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({
                    sendPostWork(PostEvent.OnUserUnFollowSuccess(userId, userName, displayName, position, itemVariant, postData))
                }, {
                    logAndShowError(it, "Failed to UnFollow User")
                }, {
                    postViewState(ListState.LoadingState(false))
                })
        )
    }

    // Entity list for feed queries. For pub type 0 with no entity, view type 62 uses the EXTENDED
    // types and others use FEED, joined with commas. Pub type 2 with no entity uses EXTENDED. Any
    // other combination sends the entity number, including "0".
    protected open fun getPostEntities(): String {
        return when (mPubType) {
            0 -> if (mPostEntity == 0) {
                TextUtils.join(",", if (mViewType == 62) Constants.PostTypes.EXTENDED else Constants.PostTypes.FEED)
            } else {
                mPostEntity.toString()
            }
            2 -> if (mPostEntity == 0) {
                TextUtils.join(",", Constants.PostTypes.EXTENDED)
            } else {
                mPostEntity.toString()
            }
            else -> mPostEntity.toString()
        }
    }

    // Registers the bus handlers after the parent's subscriptions. Each handler runs on the main
    // thread, where the lists are edited.
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        // Promotion visibility is decided once at subscription, from the preferences and remote
        // config at that moment. skipPromotion later hides it directly.
        mIsPromotionVisible = shouldShowPromotion()
        // Each stream has an empty error handler, so an error ends that stream instead of going to
        // RxJava's global error handler.
        getCompositeDisposable()?.addAll(
            mRxEventBus.listen(PostReactionEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onReactionUpdateEvent(it) }, { }),
            mRxEventBus.listen(UpVoteEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onLikeUpdateEvent(it) }, { }),
            mRxEventBus.listen(DeletePostEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onDeletePostEvent(it) }, { }),
            mRxEventBus.listen(BookmarkSaveEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSavedPostEvent(it) }, { }),
            mRxEventBus.listen(PostIndexedEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onToggleNotifyPost(it) }, { }),
            mRxEventBus.listen(PostPinnedEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPinPostEvent(it) }, { })
        )
    }

    // Stores the dismissal time under the given preference key and rebuilds the list, so
    // buildDataModels can read the new time.
    fun onPromotionDismissed(key: String) {
        mCacheSharedPreferences.putLongPref(key, System.currentTimeMillis())
        refreshDataModelList()
    }

    // Tells the server which posts were read. Local counters change only after the request
    // succeeds.
    protected fun updateLastReadPostId(maxPostId: Int, lastReadPostId: Int) {
        getCompositeDisposable()?.add(
            mUpdateLastReadPostIdUseCase.loadScores(UpdateLastReadPostIdUseCase.ScoreRequest(maxPostId, 1, lastReadPostId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Both counters end at 0, because mPreviousNewPostCount is copied from
                    // mNewPostCount after that has been reset.
                    mLastReadPostId = lastReadPostId
                    mNewPostCount = 0
                    mPreviousNewPostCount = mNewPostCount
                }, { })
        )
    }

    // The skip time saved here is the one shouldShowPromotion measures the day intervals from on
    // its next check.
    fun skipPromotion() {
        mCacheSharedPreferences.setLastSkipHomeFeedUserPromotionTime(System.currentTimeMillis())
        mIsPromotionVisible = false
        refreshDataModelList()
    }

    internal fun onReactionUpdateEvent(event: PostReactionEvent) {
        // The repository publishes the post id, the reaction status, the entity id, the counts and the reaction;
        // a down-vote arrives here with the dislike reaction.
        updatePostReaction(event.postId, event.reactionCount, event.parentId, event.reactions, event.reaction)
    }

    internal fun onLikeUpdateEvent(event: UpVoteEvent) {
        // An up-vote or like carries the post id, its status, the entity id and the counts, in that order.
        updatePostReaction(event.page, event.size, event.total, event.skills, 1)
    }

    fun updateTradesSummaryData(tradesSummaryData: TradesSummaryData?) {
        mTradesSummaryData = tradesSummaryData
    }

    fun getExtraDataModels(): List<DataModel> {
        return emptyList()
    }

    fun isPromotionViewType(): Boolean {
        return ArrayList<Int>().contains(mViewType)
    }

    // Each call starts a new coroutine on Dispatchers.Default, so the caller never waits for a
    // collector.
    protected fun sendAnalyticEvent(analyticsEvents: ViewEvent) {
        CoroutineScope(Dispatchers.Default).launch {
            mAnalyticEventFlow.emit(analyticsEvents)
        }
    }

    fun getChannelCreatedDate(): Date? {
        return mChannelData?.createdAt
    }

    // Strictly greater than the threshold. With a threshold of 3, three skips give false and four
    // give true.
    protected fun hasSkippedPromotionsOverThreshold(): Boolean {
        return mCacheSharedPreferences.getSkippedPromotions().size > mRemoteConfigManager.getUserPromotionThreshold()
    }

    // Like sendAnalyticEvent and sendToast, this emits from a background coroutine, so events sent
    // in quick succession may not keep their order.
    internal fun sendPostWork(postWork: PostEvent) {
        CoroutineScope(Dispatchers.Default).launch {
            mPostWorkFlow.emit(postWork)
        }
    }

    internal fun sendToast(toast: PostSaveEvent) {
        CoroutineScope(Dispatchers.Default).launch {
            mToastFlow.emit(toast)
        }
    }

    // The unchecked cast only widens the declared type; generics are erased at runtime, so no
    // check runs here.
    @Suppress("UNCHECKED_CAST")
    protected fun castFlowable(flowable: Flowable<out Pair<Int, Any>>): Flowable<Pair<Int, Any>> {
        return flowable as Flowable<Pair<Int, Any>>
    }

    // Returns a new list, so callers can add to it without changing mSuggestedPostList.
    fun getSuggestedPostDataModels(): List<DataModel> {
        return ArrayList<DataModel>(mSuggestedPostList)
    }

    open fun getLeaderDataModels(): List<DataModel> {
        return ArrayList<DataModel>(mLeaderList)
    }
}
