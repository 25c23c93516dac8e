package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import app.query.SubmitCommentUseCase
import app.query.GetChannelDetailsUseCase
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
import `in`.melvivan.viewmodels.PostEvent
import `in`.melvivan.viewmodels.PostSaveEvent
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
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.Constants
import `in`.melvivan.data.PostReactionEvent
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.UpVoteEvent
import `in`.melvivan.data.util.AppStringUtils
import `in`.melvivan.one.model.CountByType
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ViewEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mapper.ChannelDetailConverter
import mapper.CommentConverter
import mapper.CreateCommentConverter

/**
 * A post with its comments. The screen first asks for the post (checkForDetailFragment) to pick
 * its detail page, which then loads the post and pages through the comments, sends comments and
 * replies, and follows the post's saved and live-update state.
 */
class PostDetailViewModel(
    private val mCommentMapper: CommentConverter,
    private val mChannelDetailMapper: ChannelDetailConverter,
    private val mGetChannelDetailsUseCase: GetChannelDetailsUseCase,
    private val mSubmitCommentUseCase: SubmitCommentUseCase,
    private val mCreateCommentMapper: CreateCommentConverter,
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

    private val COMMENTS_PAGE_SIZE = 20

    private val mPostStateFlow = MutableStateFlow<PostData?>(null)
    val postStateFlow: StateFlow<PostData?> = mPostStateFlow

    private val mUiStateFlow = MutableStateFlow<ListState?>(null)
    val uiStateFlow: StateFlow<ListState?> = mUiStateFlow

    private var mQuotedPostId: Int? = null
    private var mPubRole = 0

    val postStatus: Int get() = mPostData.status()
    val quotedPostId: Int? get() = mQuotedPostId

    fun getPostData(): PostData = mPostData

    fun setQuotedPostId(quotedPostId: Int?) {
        mQuotedPostId = quotedPostId
    }

    fun setPubRole(pubRole: Int) {
        mPubRole = pubRole
    }

    /**
     * New comments that arrived while the list was scrolled away; reading with reset clears them.
     */
    fun getNewPostsCount(reset: Boolean): Int {
        val count = mNewPostCount
        if (reset) mNewPostCount = 0
        return count
    }

    fun emitUiState(state: ListState) {
        mUiStateFlow.value = state
    }

    /**
     * Loads the post so that the screen can choose the detail page for its pub type.
     */
    fun checkForDetailFragment(postId: Int) {
        mPostId = postId
        emitUiState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mGetPostDetailsUseCase.save(GetPostDetailsUseCase.Params(postId, null))
                .map { mPostItemMapper.convert(it) }
                .map(FetchPostDetailMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ post ->
                    emitUiState(ListState.LoadingState(false))
                    mPostData = post
                    mPostStateFlow.value = post
                }, { throwable ->
                    emitUiState(ListState.LoadingState(false))
                    CheckForDetailFragmentErrorHandler(this).invoke(ErrorUtils.build(throwable))
                })
        )
    }

    /**
     * Starts over from the given post: its comments are loaded again from the first page.
     */
    fun reset(postData: PostData) {
        mPostData = postData
        mPostDataList.clear()
        resetPage()
        loadData(false, true)
    }

    fun resetPage() {
        mPageIndex = 1
        setHasMore(2, true)
    }

    /**
     * Drops the comment or reply the screen was opened on, so the whole thread is loaded.
     */
    fun showAllComments() {
        mCommentId = null
        mReplyId = null
    }

    override fun fetch(loadMore: Boolean, refresh: Boolean, scrollType: Int) {
        super.fetch(refresh, loadMore, scrollType)
        loadData(loadMore, refresh)
    }

    /**
     * A first load fetches the post and the first page of comments together; a next page
     * fetches the comments after those shown.
     */
    fun loadData(isLoadMore: Boolean, isRefresh: Boolean) {
        if (isRefresh) resetPage()
        val comments = mGetRecentCommentsUseCase.createOrder(
            GetRecentCommentsUseCase.OrderCreateParams(mPostId, if (isLoadMore) getPaginationId() else mCommentId)
        ).map { mCommentMapper.convert(it) }.map { PostDetailCommentsExtractor(it) ?: emptyList() }
        val request: Flowable<Pair<PostData?, List<PostData?>?>> = if (isLoadMore) {
            comments.map { list -> PostDetailPairFactory.invoke(mPostData, list)!! }
        } else {
            Flowable.zip(
                mGetPostDetailsUseCase.save(GetPostDetailsUseCase.Params(mPostId, mCommentId))
                    .map { mPostItemMapper.convert(it) }
                    .map { FetchPostDetailMapper(it) },
                comments
            ) { post, list -> PostDetailPairFactory.invoke(post, list)!! }
        }
        getCompositeDisposable()?.add(
            request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({ pair ->
                    postViewState(ListState.LoadingState(false))
                    val post = pair?.first ?: mPostData
                    val list = pair?.second?.filterNotNull() ?: emptyList()
                    if (!isLoadMore) {
                        mPostData = post
                        mPostStateFlow.value = post
                        mPostDataList.clear()
                        mPageIndex = 1
                        updateCreatePostBar(post)
                    } else {
                        mPageIndex++
                    }
                    mPostDataList.addAll(list)
                    @Suppress("UNCHECKED_CAST")
                    PostDetailLoadResultHandler(isLoadMore, this)
                        .invoke(Pair(post, list) as Pair<PostData, List<PostData>>)
                    // A first load or a reload (filter pick, live event, sent comment) lets the list's end page again.
                    if (!isLoadMore) postViewState(ListState.InitialState)
                }, {
                    logAndShowError(it, "Failed to fetch Post Details")
                })
        )
    }

    /**
     * Hands the loaded post to the screen's message bar; a service post (view type 13) goes with its pub's details.
     */
    private fun updateCreatePostBar(post: PostData) {
        if (getViewType() != 13) return sendAnalyticEvent(ViewEvent.UpdateCreatePostBar(post))
        getCompositeDisposable()?.add(
            mGetChannelDetailsUseCase.fetch(GetChannelDetailsUseCase.PlanRequest(post.pubId()))
                .map { ChannelDetailsSelector(mChannelDetailMapper.convert(it)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sendAnalyticEvent(ViewEvent.UpdateCreatePostBar(post, it)) }, {
                    logAndShowError(it, "Failed to fetch Pub Details")
                })
        )
    }

    /**
     * Sets whether more comments can be paged in and shows the list again.
     */
    fun refreshPostList(direction: Int, hasMore: Boolean) {
        setHasMore(direction, hasMore)
        refreshDataModelList()
    }

    /**
     * Sends a comment on a service post (view type 13); the comment is added to the list.
     */
    fun submitComment(message: String, nonce: String, postId: Int, pubId: Int) {
        postViewState(ListState.LoadingState(true))
        getCompositeDisposable()?.add(
            mSubmitCommentUseCase.fetchOrder(SubmitCommentUseCase.OrderParams(message, nonce, postId, pubId))
                .map { mCreateCommentMapper.convert(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { postViewState(ListState.LoadingState(false)) }
                .subscribe({ comment ->
                    postViewState(ListState.LoadingState(false))
                    comment.comment?.let { mPostDataList.add(it) }
                    refreshDataModelList()
                }, {
                    logAndShowError(it, "Failed to submit Comment")
                })
        )
    }

    /**
     * The screen's bookmark: the server toggles the post's saved state and answers it; the menu icon
     * follows that answer.
     */
    fun updatePostSaveStatus(postId: Int) {
        getCompositeDisposable()?.add(
            mSavePostUseCase.loadTask(SavePostUseCase.TaskArgs(postId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ statusInfo ->
                    mPostData = PostData.withSaved(mPostData, statusInfo.id)
                    sendPostWork(PostEvent.SetPostSaveStatus(mPostData, false))
                    sendToast(PostSaveEvent.PostSaved(statusInfo.id))
                }, {
                    logAndShowError(it, "Failed to save post status")
                })
        )
    }

    /**
     * The post's own card is built from mPostData, which the base's vote handlers (they edit the listed posts) never
     * reach; the same up- and down-vote events set its reaction here. An edit of this post (PostEditedEvent) shows on
     * the page at once. A follow or unfollow of its author (FollowStatusEvent: user id, follow state) sets its follow label, as the
     * feeds do; a follow from this page shows "Following".
     */
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        getCompositeDisposable()?.addAll(
            mRxEventBus.listen(PostReactionEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatePostDataReaction(it.postId, it.reactionCount, it.reactions, it.reaction) }, { }),
            mRxEventBus.listen(UpVoteEvent::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatePostDataReaction(it.page, it.size, it.skills, 1) }, { }),
            mRxEventBus.listen(FollowStatusEvent::class.java).filter { it.start == mPostData.authorId() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPostData = PostData.withFlags(mPostData, it.end, mHasFollowedUser); refreshDataModelList() }, { }),
            mRxEventBus.listen(CommunityPostUpdateEvent::class.java)
                .filter { it.isUpdate && it.post.id() == mPostData.id() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPostData = it.post; refreshDataModelList() }, { }),
            // a moderator's Change club: the page names the post's new club
            mRxEventBus.listen(MovePostEvent::class.java)
                .filter { it.postId == mPostData.id() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ mPostData = PostData.withPubDetails(mPostData, it.newChannelId, it.newChannelName, it.newChannelLabel,
                    it.newChannelType); refreshDataModelList() }, { })
        )
    }

    private fun updatePostDataReaction(postId: Int, liked: Int, reactionsInfo: List<CountByType>, userReactionType: Int?) {
        if (postId != mPostData.id()) return
        mPostData = PostData.withReaction(mPostData, liked, userReactionType, AppStringUtils.createGson().toJson(reactionsInfo))
        refreshDataModelList()
    }

    /** The post's card is always listed, so the page is never empty (a post without comments is no empty screen). */
    override fun isDataEmpty(): Boolean = false

    /**
     * The post's header card, then its comments; on a club or stock post's thread (view type 52) each comment is
     * followed by the replies it carries, as CommunityFeedPresenter lists a thread.
     */
    override fun buildDataModels(): List<DataModel> {
        val list = ArrayList<DataModel>()
        list.add(ViewHolderData.PostDetailCardData.of(mPostData, Constants.Flags.fromBoolean(mCommentId != null), mPostDataList.size, mSelectedFilterLabel))
        mPostDataList.forEach { comment ->
            list.add(comment)
            if (getViewType() == 52) list.addAll(comment.comments())
        }
        return list
    }

    override fun getPaginationId(direction: Int): Int? =
        if (mPostDataList.isEmpty()) null else mPostDataList.last().id()
}
