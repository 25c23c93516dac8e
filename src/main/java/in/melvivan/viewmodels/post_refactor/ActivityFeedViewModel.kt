package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.ContentStateUtils
import app.content.DataModelDiffCallback
import `in`.melvivan.data.AppLifecycleEvent
import `in`.melvivan.data.BottomNavBadgeEvent
import `in`.melvivan.data.CardFilterChangeEvent
import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.CommunityPostUpdateEvent
import `in`.melvivan.data.Constants
import `in`.melvivan.data.FeedRefreshEvent
import `in`.melvivan.data.NavTabReSelectedEvent
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FormInfoData
import `in`.melvivan.data.api.model.LeaderData
import `in`.melvivan.data.api.model.LeaderDataWrapper
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.SuggestedCommunityPostData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserDataWrapper
import `in`.melvivan.data.api.model.ViewHolderData.FeedFilterCard
import `in`.melvivan.data.api.model.ViewHolderData.FormDetailInfoCardData
import `in`.melvivan.data.api.model.ViewHolderData.HomeFeedData
import `in`.melvivan.data.api.model.ViewHolderData.HorizontalListData
import `in`.melvivan.data.api.model.ViewHolderData.TrainingServicePromptCard
import `in`.melvivan.data.api.model.WelcomeMessageData.SalutationsData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.DisposableUtils
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.util.TimerFlowable
import `in`.melvivan.one.model.PostFeed
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ScrollState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import mapper.ChannelConverter as ChannelMapper
import mapper.CreatePostConverter as CreatePostDataMapper
import mapper.UserFollowSuggestionsMapper as GroupedFollowSuggestionsMapper
import mapper.PostItemConverter as PostItemMapper
import mapper.PostConverter as PostMapper
import app.query.AbuseReportUseCase
import app.query.ChangePostEntityUseCase
import app.query.CreatePostUseCase
import app.query.DeletePostUseCase
import app.query.FollowUserUseCase
import app.query.GetDiscoverChannelUseCase
import app.query.GetFollowingFeedUseCase
import app.query.GetFormDetailUseCase
import app.query.GetHomeFeedUpdatesInfoUseCase
import app.query.GetHomeHotPostsUseCase
import app.query.GetPostDetailsUseCase
import app.query.GetRecentCommentsUseCase
import app.query.GetRecentPostsUseCase
import app.query.GetThreadIdUseCase
import app.query.GetThresholdFeedUseCase
import app.query.GetTrackerUrlUseCase
import app.query.GetUserFollowSuggestionsUseCase
import app.query.JoinChannelUseCase
import app.query.LikePostUseCase
import app.query.ModPostSegmentUseCase
import app.query.MuteFollowingUserUseCase
import app.query.PinPostUseCase
import app.query.ReportPresenter as RemoveAbusePostUseCase
import app.query.ReportTradeUseCase
import app.query.SavePostUseCase
import app.query.TogglePostCommentaryUseCase
import app.query.UnFollowUserUseCase
import app.query.UpdateFeedUnreadUseCase
import app.query.UpdateLastReadPostIdUseCase
import app.query.UserPubSuspendUseCase

class ActivityFeedViewModel(
    private val mGetFollowingFeedUseCase: GetFollowingFeedUseCase,
    private val mGetHomeHotPostsUseCase: GetHomeHotPostsUseCase,
    private val mGroupedFollowSuggestionsMapper: GroupedFollowSuggestionsMapper,
    private val mGetUserFollowSuggestionsUseCase: GetUserFollowSuggestionsUseCase,
    private val mGetThresholdFeedUseCase: GetThresholdFeedUseCase,
    private val mGetDiscoverChannelUseCase: GetDiscoverChannelUseCase,
    private val mChannelMapper: ChannelMapper,
    private val mUpdateFeedUnreadUseCase: UpdateFeedUnreadUseCase,
    private val mGetHomeFeedUpdatesInfoUseCase: GetHomeFeedUpdatesInfoUseCase,
    private val mGetFormDetailUseCase: GetFormDetailUseCase,
    private val mGetRecentPostsUseCase: GetRecentPostsUseCase,

    m1RxEventBus: RxBus,
    m1PostItemMapper: PostItemMapper,
    m1CacheSharedPreferences: CacheSharedPreferences,
    m1FollowUserUseCase: FollowUserUseCase,
    m1UnFollowUserUseCase: UnFollowUserUseCase,
    m1GetPostDetailsUseCase: GetPostDetailsUseCase,
    m1LikePostUseCase: LikePostUseCase,
    m1ChangePostEntityUseCase: ChangePostEntityUseCase,
    m1ModPostSegmentUseCase: ModPostSegmentUseCase,
    m1DeletePostUseCase: DeletePostUseCase,
    m1RemoveAbusePostUseCase: RemoveAbusePostUseCase,
    m1PinPostUseCase: PinPostUseCase,
    m1ReportTradeUseCase: ReportTradeUseCase,
    m1SavePostUseCase: SavePostUseCase,
    m1AbuseReportUseCase: AbuseReportUseCase,

    m1TogglePostCommentaryUseCase: TogglePostCommentaryUseCase,
    mGetRecentCommentsUseCase: GetRecentCommentsUseCase,
    mGetThreadIdUseCase: GetThreadIdUseCase,
    mRemoteConfigManager: RemoteConfigManager,
    m1UpdateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    mMuteFollowingUserUseCase: MuteFollowingUserUseCase,
    mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    mCreatePostUseCase: CreatePostUseCase,
    mCreatePostDataMapper: CreatePostDataMapper,
    mUserPubSuspendUseCase: UserPubSuspendUseCase,
    m1PostMapper: PostMapper,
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
    mRemoteConfigManager,
    m1UpdateLastReadPostIdUseCase,
    mMuteFollowingUserUseCase,
    mGetTrackerUrlUseCase,
    mCreatePostUseCase,
    mCreatePostDataMapper,
    mUserPubSuspendUseCase,
    m1PostMapper,
    mJoinChannelUseCase,
) {
    private var welcomeSalutation: SalutationsData? = null

    private var homeFeedFilterMode: Int? = null
    private var homeFeedSubFilterMode: Int? = null
    private var mFeaturedClubs: ArrayList<ChannelData> = ArrayList()

    // Both config values are read once when the view model is built, so later config changes need
    // a new instance.
    private val featuredClubsPromotionPosition: Int = mRemoteConfigManager.getConfigInt("featured_clubs_promotion_position")
    // The poll delay is in milliseconds.
    private val feedUpdatesCheckDelayMillis: Int = mRemoteConfigManager.getConfigInt("feed_updates_check_delay_millis")

    private var formInfoData: FormInfoData? = null

    // The suggested users (the base's user and leader lists) show at the totalCount slot while the
    // user promotion is visible; the training card shows at the selectedIndex slot when the remote
    // config gives it a position. Users following fewer than the remote threshold get the card at
    // the earlier "min" position.
    private val mFeaturedUserList get() = mUserList
    private val mSuggestedUserList get() = mLeaderList
    private fun setFeaturedUsers(users: ArrayList<UserData>) { mUserList = users }
    private fun isUserPromotionVisible() = mIsPromotionVisible
    private fun followsEnoughUsers() =
        cacheSharedPreferences.getFollowingUserMetaMap().size >= remoteConfigManager.getMinHomeFeedFollowUserThreshold()
    private fun hasTrainingCardPosition() = remoteConfigManager.getTrainingServicePromptCardPosition() > -1
    private fun getFeaturedUserPosition() = mTotalCount
    private fun setFeaturedUserPosition(position: Int) { mTotalCount = position }
    private fun getFeaturedClubPosition() = mSelectedIndex
    private fun setFeaturedClubPosition(position: Int) { mSelectedIndex = position }
    // newInstance(viewType, feedType...) stores 57/70/71 as the view type and 12/13 as the feed type.
    private fun getFeedMode() = mFeedType

    // With no replay and no buffer, an action emitted while nothing collects is dropped, and emit
    // suspends until the collectors take it.
    internal val actionsSharedFlow = MutableSharedFlow<ActivityFeedAction>()
    val actionsFlow: SharedFlow<ActivityFeedAction> = actionsSharedFlow

    private val feedUpdatesCheckTimerFlowable: TimerFlowable by lazy { TimerFlowable() }
    private var feedUpdatesCheckDisposable: CompositeDisposable? = null

    // The threshold feed asks for the activity types the post type filter leaves (mPostTypes).
    private fun getThresholdFeed(isLoadMore: Boolean) {
        val list = mutableListOf<Flowable<List<PostData>>>()
        if (isLoadMore) {
            // The page counter moves before the request, so it advances even if the call fails.
            setPage(getPage() + 1)
            list.add(run {
                val source = mGetThresholdFeedUseCase.load(
                    GetThresholdFeedUseCase.Params(
                        getPaginationId(), mPostTypes
                    )
                )
                source.map { postMapper.convert(it) }
                    .map { it.posts }
            })
        } else {
            list.add(run {
                val dbFlowable = mGetThresholdFeedUseCase.loadDb(
                    GetThresholdFeedUseCase.Params(
                        null, mPostTypes
                    )
                ).map { postMapper.convert(it) }
                    .map { it.posts }

                // A null pagination id requests the first page. A network failure falls back to
                // the cached posts.
                val loadApi = mGetThresholdFeedUseCase.load(GetThresholdFeedUseCase.Params(null, mPostTypes))
                val apiPost = loadApi.map { postMapper.convert(it) }
                    .map { it.posts }

                // falls back to the cached posts when the network call fails
                apiPost.onErrorResumeWith(dbFlowable)
            })
        }
        // When disposables is null nothing subscribes, so no request runs.
        disposables?.apply {
            // The list always holds one source, and merge just forwards it.
            val subscribe = Flowable.merge(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    postViewState(ListState.LoadingState(false))
                }
                .doOnNext { postViewState(ListState.LoadingState(false)) }
                .doOnNext { postDataList ->
                    setHasMore(2, postDataList.size == 20)
                }
                .map { postDataList ->
                    val oldData = ArrayList(items)
                    // oldData was copied before the post list changes, so the diff compares the
                    // rows shown before this load.
                    if (isLoadMore) {
                        mPostDataList.addAll(postDataList)
                    } else {
                        setPostList(ArrayList(postDataList))
                    }
                    val newData = buildDataModels()

                    // observeOn(mainThread) comes before this map, so the diff is calculated on
                    // the main thread.
                    val diffResult =
                        DiffUtil.calculateDiff(DataModelDiffCallback(oldData, newData))
                    setItems(newData)
                    diffResult
                }
                .subscribe(
                    { diffResult ->
                        postViewState(ListState.ListDiffState(diffResult))
                        postViewState(ListState.LoadingState(false))
                        mLastSyncTime = System.currentTimeMillis()
                        if (!isLoadMore)
                            // InitialState follows only a fresh load, never a load-more.
                            postViewState(ListState.InitialState)
                    }, { throwable ->
                        handleException(throwable, "Failed to fetch posts digest")
                    }, {
                        // Completion always ends with an EmptyState check. isDataEmpty() reports
                        // whether the item list is empty.
                        postViewState(ListState.EmptyState(isDataEmpty()))
                    })
            add(
                subscribe
            )
        }
    }

    // These subscriptions are made only for feed types 57, 70 and 71.
    private fun subscribeFollowingActivityFeedRxEvents() {
        disposables?.apply {
            addAll(
                rxEventBus.observeEvents(CommunityPostUpdateEvent::class.java)
                    .filter {
                        // Skips posts with op id 5, post entities 5 and 6, and feed mode 13.
                        it.post.opId() != 5
                                && mPostEntity != 5 && mPostEntity != 6
                                && !isHomeFeedMode()
                    }
                    .filter {
                        // Keeps only posts whose author or op author is followed, or whose author
                        // is in the following list, and whose author is not blocked.
                        val postData = it.post
                        (cacheSharedPreferences.getFollowingUserMetaMap()
                            .containsKey(postData.authorId())
                                ||
                                cacheSharedPreferences.getFollowingUserMetaMap()
                                    .containsKey(
                                        postData.opAuthorId()
                                    ) ||
                                cacheSharedPreferences
                                    .isFollowingUser(postData.authorId()) == 1)
                                && !cacheSharedPreferences.getBlockedUserIds().contains(
                            postData.authorId()
                        )
                    }
                    .map { communityPostUpdateReceived ->
                        applyCommunityPostUpdate(communityPostUpdateReceived)
                    }
                    // drops updates for posts that are not in the list
                    .filter { it.first?.first == false }
                    .map { derivedPair ->
                        val oldData = derivedPair.second?.first
                        // The filter above only passes results whose list pair is non-null, so the
                        // nullable accesses here always find both lists.
                        val newData = derivedPair.second?.second
                        val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldData, newData))
                        derivedPair.second?.second?.let { setItems(it) }
                        Pair.create(derivedPair.first?.second, diffResult)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ pair ->
                        postViewState(ListState.ListDiffState(pair.second))
                        // EmptyState is re-checked after every applied update.
                        postViewState(ListState.EmptyState(isDataEmpty()))
                    }, {}),
                rxEventBus.observeEvents(FeedRefreshEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Passes whether the post list is empty to the refresh.
                        refreshDataModelList(mPostDataList.isEmpty())
                    }, {})
            )
        }
    }

    // Load-more fetches only the next page and keeps the current users and clubs. A fresh load
    // reads from the network and falls back to the cache-built feed on any error.
    private fun getActivityFeedList(isLoadMore: Boolean) {
        val list = mutableListOf<Flowable<HomeFeedData>>()
        if (isLoadMore) {
            list.add(run {
                val feedFlowable = fetchFeedPage(getPaginationId())
                    .map { postMapper.convert(it) }
                    .map { it.posts }
                // just() holds the list that was current when the chain was built, so load-more
                // re-emits the users and clubs already shown.
                val usersFlowable = Flowable.just(mFeaturedUserList)
                val clubsFlowable = Flowable.just(mFeaturedClubs)
                // With two single-value sources, this emits once for each feed page.
                Flowable.combineLatest(
                    feedFlowable,
                    usersFlowable,
                    clubsFlowable
                ) { posts, users, clubs ->
                    HomeFeedData.of(posts, users, clubs, formInfoData)
                }
            })
        } else {
            list.add(run {
                val dbPosts = mGetFollowingFeedUseCase.loadDb(GetFollowingFeedUseCase.Params(null, getFeedMode()))
                    .map { postMapper.convert(it) }
                    .map { it.posts }

                // The non-pinned branch must still emit one empty list, because combineLatest
                // emits nothing until every source has emitted at least once.
                val dbUser: Flowable<List<UserData>> =
                    if (isUserPromotionVisible())
                        // Suggestions are loaded only while the user promotion is visible.
                        mGetUserFollowSuggestionsUseCase.loadDb(GetUserFollowSuggestionsUseCase.Params(2))
                            .map(mGroupedFollowSuggestionsMapper::map)
                            .map { it.suggestions() }
                    else Flowable.just(ArrayList<UserData>(0))

                val clubsFlowable = Flowable.just(mFeaturedClubs)
                val dbLoadFlowable = Flowable.combineLatest(
                    dbPosts,
                    dbUser,
                    clubsFlowable
                ) { posts, users, clubs ->
                    HomeFeedData.of(posts, users, clubs, formInfoData)
                }
                    .doOnNext { homeFeedData ->
                        val dbItemCount = homeFeedData.posts.size
                        // Card positions are clamped to the number of posts loaded. For example,
                        // with 8 posts and a configured position of 10, the position becomes 8.
                        val userItemCount = homeFeedData.users.size
                        if (isUserPromotionVisible() && userItemCount > 0) {
                            setFeaturedUserPosition(
                                if (followsEnoughUsers())
                                    dbItemCount.coerceAtMost(remoteConfigManager.getUserPromotionCardPosition())
                                else
                                    dbItemCount.coerceAtMost(remoteConfigManager.getConfigInt("min_user_follow_promotion_card_position"))
                            )
                        }
                        // The club position is set only when hasTrainingCardPosition() is true.
                        if (hasTrainingCardPosition()) {
                            setFeaturedClubPosition(dbItemCount.coerceAtMost(remoteConfigManager.getTrainingServicePromptCardPosition()))
                        }
                    }

                val apiFeedFlowable =
                    fetchFeedPage(null)
                        .map(postMapper::convert)
                        .map { postDataWrapper ->
                            welcomeSalutation = postDataWrapper.salutations
                            postDataWrapper.posts
                        }.doOnNext { postDataList ->
                            if (getFeedMode() != 13 && postDataList.isNotEmpty()) {
                                // The first post's id is stored as the last-read following
                                // post. This is skipped in feed mode 13 and for an empty page.
                                updateFollowingFeedUnread(postDataList[0].uniqueIdValue)
                            }
                        }

                val suggestionsFlowable: Flowable<List<UserData>> =
                    if (isUserPromotionVisible())
                        mGetUserFollowSuggestionsUseCase.load(GetUserFollowSuggestionsUseCase.Params(2))
                            .map { userFollowSuggestionsWrapper ->
                                mGroupedFollowSuggestionsMapper.map(userFollowSuggestionsWrapper)
                            }
                            .map { it.suggestions() }
                            .doOnNext { postViewState(ListState.SuggestedUsersLoaded) }
                    else Flowable.just(ArrayList<UserData>(0))

                // Clubs are fetched only when the feature is enabled. Otherwise the current list
                // is passed through so the combination still gets a value.
                val featuredClubsFlowable: Flowable<List<ChannelData>> =
                    if (isFeaturedClubsEnabled()) mGetDiscoverChannelUseCase.load(
                        GetDiscoverChannelUseCase.Params(
                            5,
                            null
                        ).apply {
                            setFilter(1)
                        }).map { mChannelMapper.convert(it).pubs }
                    else Flowable.just(mFeaturedClubs)

                // The form is looked up by the key "home-feed-form".
                val formInfo = mGetFormDetailUseCase.load(GetFormDetailUseCase.Params("home-feed-form")).map { FormInfoData.from(it) }
                // combineLatest waits until all four sources have emitted once, and an error from
                // any of them (posts, suggestions, clubs or form) fails the whole combination, so
                // any one failure drops the screen back to the cached feed.
                Flowable.combineLatest(
                    apiFeedFlowable,
                    suggestionsFlowable,
                    featuredClubsFlowable,
                    formInfo
                ) { posts, userDataModels, channels, form ->
                    HomeFeedData.of(posts, userDataModels, channels, form)
                }
                    .doOnNext { homeFeedData ->
                        val apiItemCount = homeFeedData.posts.size
                        val userItemCount = homeFeedData.users.size
                        if (isUserPromotionVisible() && userItemCount > 0) {
                            setFeaturedUserPosition(
                                if (followsEnoughUsers())
                                    apiItemCount.coerceAtMost(remoteConfigManager.getUserPromotionCardPosition())
                                else
                                    apiItemCount.coerceAtMost(remoteConfigManager.getConfigInt("min_user_follow_promotion_card_position"))
                            )
                        }
                        if (hasTrainingCardPosition()) {
                            setFeaturedClubPosition(apiItemCount.coerceAtMost(remoteConfigManager.getTrainingServicePromptCardPosition()))
                        }
                    }
                    .doOnError {
                        // The error is reported even though the cached feed is shown right after.
                        handleException(it, "Failed to get data from remote server")
                    }
                    // falls back to the cached feed when the network call fails
                    .onErrorResumeWith(dbLoadFlowable)
            })

        }
        disposables?.apply {
            val subscribe = Flowable.merge(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    postViewState(ListState.LoadingState(false))
                }
                .doOnNext { postViewState(ListState.LoadingState(false)) }
                .doOnNext { homeFeedData ->
                    setHasMore(2, homeFeedData.posts.size == 20)
                }
                .map { homeFeedData ->
                    mLastReadPostId = cacheSharedPreferences.getLastReadFollowingPostId()
                    val oldData = ArrayList(items)
                    // Users, clubs and form are replaced from every emission. On load-more they
                    // come from the just() sources built from the current fields, and the cache
                    // path reuses formInfoData, so those paths keep the values already held.
                    setFeaturedUsers(ArrayList(homeFeedData.users))
                    mFeaturedClubs = ArrayList(homeFeedData.channels)
                    formInfoData = homeFeedData.formInfo
                    if (isLoadMore) {
                        mPostDataList.addAll(homeFeedData.posts)
                    } else {
                        setPostList(ArrayList(homeFeedData.posts))
                    }
                    val newData = buildDataModels()

                    val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldData, newData))
                    setItems(newData)
                    diffResult
                }
                .subscribe(
                    { diffResult ->
                        postViewState(ListState.ListDiffState(diffResult))
                        // A fresh load resets scrolling without a smooth scroll and tells the
                        // screen to reset.
                        if (!isLoadMore) {
                            emitScrollState(ScrollState(false))
                            sendActivityFeedViewModelAction(ActivityFeedAction.ResetAction)
                        }
                        mLastSyncTime = System.currentTimeMillis()
                        if (!isLoadMore)
                            postViewState(ListState.InitialState)
                    }, { throwable ->
                        handleException(throwable, "Failed to get Following Post with Promotion Users")
                    }, {
                        postViewState(ListState.EmptyState(isDataEmpty()))
                    })
            add(
                subscribe
            )
        }
    }

    // The bubble is always hidden first. The request is skipped when the id already matches the
    // stored last-read id. Otherwise the id is stored before the request runs, and a failed
    // request is ignored, so it still counts as read.
    private fun updateFollowingFeedUnread(feedType: Int) {
        sendActivityFeedViewModelAction(ActivityFeedAction.ShowNewFeedBubble(false))
        if (cacheSharedPreferences.getLastReadFollowingPostId() == feedType) {
            return
        } else {
            cacheSharedPreferences.setLastReadFollowingPostId(feedType)
            disposables?.apply {
                add(mUpdateFeedUnreadUseCase.load(
                    UpdateFeedUnreadUseCase.Params(
                        feedType,
                        getFeedUpdatesType(getFeedMode())
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({

                    }, {}))
            }
        }
    }

    // Feed mode 13 reads hot posts with the home filters, which may be null. Every other mode
    // reads the following feed for that mode.
    private fun fetchFeedPage(paginationId: Int?): Flowable<PostFeed> =
        if (getFeedMode() == 13) {
            mGetHomeHotPostsUseCase.load(
                GetHomeHotPostsUseCase.Params(homeFeedFilterMode, homeFeedSubFilterMode, paginationId)
            )
        } else {
            mGetFollowingFeedUseCase.load(GetFollowingFeedUseCase.Params(paginationId, getFeedMode()))
        }

    // Feed types 57, 71 and 70 build the feed list and 61 builds the promotion list. Any other
    // type builds an empty list.
    override fun buildDataModels(): List<DataModel> {
        return if (mViewType == 57 || mViewType == 71 || mViewType == 70)
            buildFeedList()
        else if (mViewType == 61)
            buildPromotionFeedList()
        else ArrayList()

    }

    // Returns ((skip, event), (oldItems, newItems)). skip is true only when a type 1 update names
    // a post that is not in the list, and then the list pair is null. Every other path returns a
    // non-null list pair, which the caller relies on after its filter.
    private fun applyCommunityPostUpdate(communityPostUpdateReceived: CommunityPostUpdateEvent): Pair<Pair<Boolean, CommunityPostUpdateEvent?>, Pair<List<DataModel>, List<DataModel>>?> {
        if (communityPostUpdateReceived.type == 1) {
            if (!communityPostUpdateReceived.isFailed()) {
                if (communityPostUpdateReceived.isUpdate()) {
                    val index = mPostDataList.indexOfFirst { post ->
                        post.uniqueIdValue == communityPostUpdateReceived.post.uniqueIdValue
                    }
                    if (index == -1) {
                        // the post is not in the list, so the update is ignored
                        return Pair.create(
                            Pair.create(
                                true,
                                null
                            ),
                            null
                        )
                    }
                    // The isNew branch replaces the matching post in place, while the other branch
                    // inserts the post at the top.
                    mPostDataList[index] = communityPostUpdateReceived.post
                } else {
                    mPostDataList.add(0, communityPostUpdateReceived.post)
                }
                val oldData = ArrayList(items)
                if (!communityPostUpdateReceived.isUpdate() && isUserPromotionVisible() && followsEnoughUsers()) {
                    // This runs only for the insert-at-front path, so the card positions move one
                    // post later only when a post was added.
                    setFeaturedUserPosition(getFeaturedUserPosition() + 1)
                }
                if (!communityPostUpdateReceived.isUpdate()) mMaxItemCount = mMaxItemCount + 1
                if (!communityPostUpdateReceived.isUpdate() && hasTrainingCardPosition()) {
                    setFeaturedClubPosition(getFeaturedClubPosition() + 1)
                }

                val newData = buildDataModels()
                return Pair.create(
                    Pair.create(
                        false,
                        communityPostUpdateReceived
                    ),
                    Pair.create(oldData, newData)
                )
            }
            // A deleted type 1 update gives the same list as old and new data, so the diff has no
            // changes but EmptyState is still re-emitted.
            return Pair.create(
                Pair.create(
                    false,
                    communityPostUpdateReceived
                ),
                Pair.create(items, items)
            )

        } else {
            // For non-type-1 updates the event's last-read id is matched against post ids, taking the
            // last match.
            val index = mPostDataList.indexOfLast { post ->
                post.uniqueIdValue == communityPostUpdateReceived.post.opId()
            }
            // The null as Float? cast selects the PostData.create overload that takes a Float?.
            val postReceived = PostData.blankWithDefaults(communityPostUpdateReceived.post, null as Float?)
            val oldData = ArrayList(items)
            if (index != -1) {
                val postToBeUpdated = mPostDataList[index]
                // Op id 5 posts also merge in the trade meta from the received post's first trade
                // before the comment count is bumped.
                if (postReceived.entity() == 5) {
                    val postWithOldMeta = PostData.withLabels(
                        postToBeUpdated,
                        ContentStateUtils.replaceTrade(
                            postToBeUpdated.preview(),
                            ContentStateUtils.getFirstTrade(postReceived.preview())
                        ), ContentStateUtils.replaceTrade(
                            postToBeUpdated.body(),
                            ContentStateUtils.getFirstTrade(postReceived.body())
                        )
                    )
                    // Inline comments are cleared and the count grows by one. For example, a post
                    // with 3 comments becomes one with 4 and no inline children.
                    val wrapWithOldComments = PostData.withChildren(
                        postWithOldMeta,
                        mutableListOf(), postToBeUpdated.numComments() + 1
                    )
                    mPostDataList[index] = wrapWithOldComments
                } else {
                    val wrapWithOldComments = PostData.withChildren(
                        postToBeUpdated,
                        mutableListOf(), postToBeUpdated.numComments() + 1
                    )
                    mPostDataList[index] = wrapWithOldComments
                }

                val newData = buildDataModels()
                return Pair.create(
                    Pair.create(
                        false,
                        communityPostUpdateReceived
                    ),
                    Pair.create(oldData, newData)
                )
            }
            return Pair.create(
                Pair.create(
                    false,
                    communityPostUpdateReceived
                ),
                Pair.create(items, items)
            )
        }
    }

    /**
     * Builds the threshold feed with the suggested users and the training service card.
     * */
    private fun buildPromotionFeedList(): List<DataModel> {
        // Starts with the filter card. Leaders are inserted before the post at getFeaturedUserPosition(),
        // and the training card before the post at the featured club position. For example, with 3
        // posts and getFeaturedUserPosition() of 1, leaders go between the first and second post.
        val feedList = ArrayList<DataModel>()
        feedList.add(FeedFilterCard.of(mViewType, mSelectedFilterLabel, mFilterIconResId, mPostEntity, "", getRightFilter()))
        mPostDataList.forEachIndexed { index, postData ->
            if (isUserPromotionVisible() && index == getFeaturedUserPosition() && mSuggestedUserList.size > 0) {
                feedList.add(LeaderDataWrapper.of(mSuggestedUserList, true))
            }
            if (hasTrainingCardPosition()
                && index == getFeaturedClubPosition()
            ) {
                feedList.add(TrainingServicePromptCard.of(8))
            }
            feedList.add(
                PostData.withTitle(
                    postData,
                    cacheSharedPreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")
                )
            )
        }

        // A getFeaturedUserPosition() at or past the post count appends the leaders after the last post. -1
        // means no card.
        if (isUserPromotionVisible() && getFeaturedUserPosition() != -1 && mPostDataList.size <= getFeaturedUserPosition() && mSuggestedUserList.size > 0) {
            feedList.add(LeaderDataWrapper.of(mSuggestedUserList, true))
        }
        // The tail training card is created with 5, while the in-list card uses 8.
        if (hasTrainingCardPosition()
            && getFeaturedClubPosition() != -1
            && mPostDataList.size <= getFeaturedClubPosition()
        ) {
            feedList.add(TrainingServicePromptCard.of(5))
        }
        return feedList
    }

    /**
     * Updates the user cards and posts of [userId]
     * */
    private fun applyCardUpdate(userId: Int, position: Int, labelColor: Int) {
        // userId, position and labelColor come from the start, end and step of a FollowStatusEvent event.
        // Changes to suggestions are sent as their own diff, and the list diff is sent only when a
        // suggestion or a post matched.
        val oldData = ArrayList(items)
        if (mViewType == 57 || mViewType == 71 || mViewType == 70) {
            var suggestionPosition = -1
            var foundPost = false

            /**
             * Update suggestions
             * */
            if (isUserPromotionVisible()) {
                val oldSuggestions = ArrayList<DataModel>(mFeaturedUserList)
                val suggestionIndex = mFeaturedUserList
                    .indexOfLast { it.userId() == userId }

                if (suggestionIndex != -1) {
                    val updated = UserData.withFollowerCount(
                        mFeaturedUserList[suggestionIndex],
                        position,
                        labelColor,
                        1
                    )
                    mFeaturedUserList[suggestionIndex] = updated
                    suggestionPosition = suggestionIndex
                    val newData = DataModelDiffCallback(oldSuggestions, ArrayList<DataModel>(mFeaturedUserList))
                    val diffResult = DiffUtil.calculateDiff(newData)
                    postViewState(ListState.SuggestionsDiffState(diffResult))
                }
            }

            /**
             * Update post
             * */
            for (index in 0 until mPostDataList.size) {
                if (mPostDataList[index].authorId() == userId) {
                    mPostDataList[index] =
                        PostData.withFlags(mPostDataList[index], position, mIsFilterApplied)
                    foundPost = true
                }
                // The author and subject checks are independent, so a post matching both gets
                // withFlags and then create on top of it.
                if (mPostDataList[index].subjectId() == userId) {
                    mPostDataList[index] =
                        PostData.withNameAndIndex(
                            mPostDataList[index],
                            cacheSharedPreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE"),
                            position,
                            ""
                        )
                    foundPost = true
                }
            }
            // dataModelForwardLoading is reset whether or not anything matched.
            setLoading(false)
            if (suggestionPosition != -1 || foundPost) {
                val newData = buildDataModels()
                val diff = DiffUtil.calculateDiff(
                    DataModelDiffCallback(oldData, newData)
                )
                setItems(newData)
                postViewState(ListState.ListDiffState(diff))
            }
        } else {
            var suggestionPosition = -1
            var foundPost = false
            /**
             * Update suggestions
             * */
            if (isUserPromotionVisible()) {
                val oldSuggestions = ArrayList<DataModel>(mSuggestedUserList)
                val suggestionIndex = mSuggestedUserList
                    .indexOfLast { it.getUserId() == userId }
                if (suggestionIndex != -1) {
                    val updated = LeaderData.withPosition(
                        mSuggestedUserList[suggestionIndex],
                        position
                    )
                    mSuggestedUserList[suggestionIndex] = updated
                    suggestionPosition = suggestionIndex

                    val newData = DataModelDiffCallback(
                        oldSuggestions,
                        ArrayList<DataModel>(mSuggestedUserList)
                    )
                    val diffResult = DiffUtil.calculateDiff(newData)
                    postViewState(ListState.SuggestionsDiffState(diffResult))
                }
            }
            mPostDataList.forEachIndexed { index, dataModel ->
                if (dataModel.authorId() == userId) {
                    mPostDataList[index] =
                        PostData.withFlags(mPostDataList[index], position, mIsFilterApplied)
                    foundPost = true
                }
            }
            setLoading(false)
            if (suggestionPosition != -1 || foundPost) {
                val newData = buildDataModels()
                val diff = DiffUtil.calculateDiff(
                    DataModelDiffCallback(oldData, newData)
                )
                setItems(newData)
                postViewState(ListState.ListDiffState(diff))
            }
        }
    }

    /**
     * Builds the following, latest and home feed lists
     * */
    private fun buildFeedList(): List<DataModel> {
        // The order is filter card, optional form card, then for each post the user card, the
        // clubs card, the post, its comments and an ad.
        val feedList = ArrayList<DataModel>()
        feedList.add(
            FeedFilterCard.of(
                mViewType,
                mSelectedFilterLabel,
                mFilterIconResId,
                0,
                "", getRightFilter(57, 71, 70)
            )
        )

        formInfoData?.let {
            // The form card needs both an enabled form id and a non-empty url.
            if (Constants.IntFlags.isSet(it.getId()) && it.url.isNotEmpty()) {
                val card = FormDetailInfoCardData.create(
                    it, Margin(20f, 8f, 20f, 20f)
                )
                feedList.add(card)
            }
        }

        mPostDataList.forEachIndexed { index, postData ->
            if (isUserPromotionVisible() && index == getFeaturedUserPosition() && mFeaturedUserList.size > 0) {
                feedList.add(UserDataWrapper.of(mFeaturedUserList, true))
            }
            //Appends channel list card
            if (isFeaturedClubPosition(index)) {
                feedList.add(HorizontalListData.of(mFeaturedClubs.toList<DataModel>()))
            }
            when {
                // Card type 4 also carries the cached follow state of the subject (as the presenter does).
                postData.feedCardType() == 4 -> {
                    feedList.add(
                        PostData.withNameAndIndex(
                            postData, cacheSharedPreferences.getStringPref(
                                "PREF_KEY_PRIMARY_BROKER_CODE"
                            ), cacheSharedPreferences.isFollowingUser(
                                postData.subjectId()
                            ),
                            ""))
                }
                postData.feedCardType() != null -> {
                    when (postData.feedCardType()) {
                        // Suggested types 8 and 4 are wrapped with their type. Other non-null
                        // types are added as plain cards.
                        8, 4 -> {
                            feedList.add(SuggestedCommunityPostData(
                                createFeedPostCardData(
                                    PostData.withTitle(
                                        postData,
                                        cacheSharedPreferences.getStringPref(
                                            "PREF_KEY_PRIMARY_BROKER_CODE"
                                        )
                                    )
                                ), postData.feedCardType()!!))
                        }
                        else -> {
                            feedList.add(
                                createFeedPostCardData(
                                    PostData.withTitle(
                                        postData, cacheSharedPreferences.getStringPref(
                                            "PREF_KEY_PRIMARY_BROKER_CODE"
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                else -> {
                    feedList.add(
                        createFeedPostCardData(
                            PostData.withTitle(
                                postData, cacheSharedPreferences.getStringPref(
                                    "PREF_KEY_PRIMARY_BROKER_CODE"
                                )
                            )
                        )
                    )
                }
            }
            // Only the last comment is rebuilt with the true flag. A post with no comments adds
            // nothing here.
            for (j in 0 until postData.comments().size) {
                if (j == postData.comments().size - 1) {
                    feedList.add(
                        PostData.withIsLastPost(
                            postData.comments()[j], true
                        )
                    )
                } else {
                    feedList.add(postData.comments()[j])
                }
            }
            // A negative slot means no ad at this index. A null ad means none is loaded for that
            // slot.
            remoteConfigManager.getExperimentIndex(index, getAds().size).let {
                if (it >= 0) {
                    getAdAt(it)?.let { ad ->
                        feedList.add(AdMobTemplateCard(getAdCardType(), ad, BorderType.BOTTOM))
                    }
                }
            }
        }
        // Appends the user card after the last post when its position is at or past the end. For
        // example, with 5 posts a position of 5 or 7 lands here. -1 means no card.
        if (isUserPromotionVisible() && getFeaturedUserPosition() != -1 && mPostDataList.size <= getFeaturedUserPosition() && mFeaturedUserList.size > 0) {
            feedList.add(UserDataWrapper.of(mFeaturedUserList, true))
        }
        return feedList
    }

    /**
     * True when the featured clubs card goes at [index]
     * */
    private fun isFeaturedClubPosition(index: Int): Boolean {
        // There is no tail append for clubs, so a configured position at or past the post count
        // never shows the clubs card.
        return isFeaturedClubsEnabled() && mFeaturedClubs.isNotEmpty() && index == featuredClubsPromotionPosition
    }

    private fun isFeaturedClubsEnabled(): Boolean {
        // A promotion position below 0 turns featured clubs off even when the pref is on.
        return cacheSharedPreferences.shouldShowClubPromotion() && featuredClubsPromotionPosition > -1
    }

    // The update poll is paused in the background and resumed in the foreground.
    private fun onAppLifecycleChanged(isForeground: Boolean) {
        if (isForeground) {
            feedUpdatesCheckTimerFlowable.resume()
        } else {
            feedUpdatesCheckTimerFlowable.stop()
        }
    }

    private fun fetchLatestPosts(isLoadMore: Boolean) {
        val list = mutableListOf<Flowable<List<PostData>>>()
        if (isLoadMore) {
            list.add(run {
                // Load-more reads from the network only. A fresh load falls back to the cache on
                // error.
                mGetRecentPostsUseCase.load(11, getPaginationId(), null, null)
                    .map { postWrapper -> postMapper.convert(postWrapper) }
                    .map { it.posts }
            })
        } else {
            list.add(run {
                val dbFlowable =
                    mGetRecentPostsUseCase.loadDb(11, null, null, null)
                        .map { postWrapper -> postMapper.convert(postWrapper) }
                        .map { it.posts }

                val apiFeedFlowable =
                    mGetRecentPostsUseCase.load(11, null, null, null)
                        .map { postWrapper -> postMapper.convert(postWrapper) }
                        .map { it.posts }

                apiFeedFlowable.onErrorResumeWith(dbFlowable)
            })
        }
        disposables?.apply {
            val subscribe = Flowable.merge(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    postViewState(ListState.LoadingState(false))
                }
                .doOnNext { postViewState(ListState.LoadingState(false)) }
                .doOnNext { postDataList ->
                    setHasMore(2, postDataList.size == 20)
                }
                .map { postDataList ->
                    val oldData = ArrayList(items)
                    if (isLoadMore) {
                        mPostDataList.addAll(postDataList)
                    } else {
                        setPostList(ArrayList(postDataList))
                    }
                    val newData = buildDataModels()

                    val diffResult =
                        DiffUtil.calculateDiff(DataModelDiffCallback(oldData, newData))
                    setItems(newData)
                    diffResult
                }
                .subscribe(
                    { diffResult ->
                        postViewState(ListState.ListDiffState(diffResult))
                        postViewState(ListState.LoadingState(false))
                        if (!isLoadMore)
                            postViewState(ListState.InitialState)
                    }, { throwable ->
                        handleException(throwable, "Failed to fetch latest posts")
                    }, {
                        postViewState(ListState.EmptyState(isDataEmpty()))
                    })
            add(
                subscribe
            )
        }
    }

    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        // The base subscriptions are made first, and following-feed events only for feed types 57,
        // 70 and 71.
        if (mViewType == 57 || mViewType == 70 || mViewType == 71) {
            subscribeFollowingActivityFeedRxEvents()
        }
        disposables?.apply {
            addAll(rxEventBus.observeEvents(NavTabReSelectedEvent::class.java)
                .filter { it.getPosition() == 0 }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The reselect scroll is emitted only for the home tab.
                    viewModelScope.launch {
                        actionsSharedFlow.emit(ActivityFeedAction.ReselectScroll(ScrollState()))
                    }
                }, {

                }), rxEventBus.observeEvents(FollowStatusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // FollowStatusEvent's start, end and step feed userId, position and labelColor.
                    applyCardUpdate(it.getStart(), it.getEnd(), it.getStep())
                }, {

                }), rxEventBus.observeEvents(CardFilterChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    setRightFilter(it.count, it.filterType)
                }, {

                }), rxEventBus.observeEvents(AppLifecycleEvent::class.java, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // This subscription has no error callback, so a bus error goes to the
                    // RxJavaPlugins error handler.
                    Logger.d("App Lifecycle - observed")
                    onAppLifecycleChanged(it.isForeground())
                }, rxEventBus.observeEvents(ChannelJoinedEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateUserJoinedPub(it.position, 1)
                }, {

                }), rxEventBus.observeEvents(ChannelLeftEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateUserJoinedPub(it.code, 0)
                }, {

                })
            )
        }
    }

    // Stores both filters without reloading, unlike the single-filter setters below.
    fun setHomeFeedFilters(feedMode: Int, subFeedMode: Int) {
        homeFeedFilterMode = feedMode
        homeFeedSubFilterMode = subFeedMode
    }

    // Polls the feed updates info after each timer tick and shows the new feed bubble
    private fun initCheckFeedUpdates() {
        // The previous poll is disposed first, so repeated start() calls never run two timers at
        // once.
        Logger.d("initCheckFeedUpdates size: %s", feedUpdatesCheckDisposable?.size())
        feedUpdatesCheckDisposable?.dispose()
        // A disposed CompositeDisposable disposes anything added to it at once, so a fresh one is
        // created for the new poll.
        if (feedUpdatesCheckDisposable == null || feedUpdatesCheckDisposable?.isDisposed == true) {
            feedUpdatesCheckDisposable = CompositeDisposable()
        }
        feedUpdatesCheckDisposable!!.add(
            feedUpdatesCheckTimerFlowable.startTimer(
                feedUpdatesCheckDelayMillis.toLong(),
                TimeUnit.MILLISECONDS
            )
                .filter { getFeedMode() != 13 }
                .flatMap {
                    // retry() further down resubscribes to the whole upstream, timer included, on
                    // any error and without limit, so a failing updates call never ends the poll.
                    // Feed mode 13 is filtered out above and never polls.
                    mGetHomeFeedUpdatesInfoUseCase.load(
                        GetHomeFeedUpdatesInfoUseCase.Params(
                            cacheSharedPreferences.getLastReadFollowingPostId(),
                            getFeedUpdatesType(getFeedMode())
                        )
                    )
                }
                .retry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The bubble and badge are shown only when the unread count is exactly 1. Any
                    // other count hides them.
                    val showBubble = 1 == it.hasUnread
                    rxEventBus.post(BottomNavBadgeEvent(0, 1, showBubble))
                    sendActivityFeedViewModelAction(ActivityFeedAction.ShowNewFeedBubble(showBubble))
                }, {}))
    }

    fun setHomeFeedFilter(isAiringFilter: Boolean) {
        // A filter change reloads the list from the first page.
        homeFeedFilterMode = Constants.Flags.fromBoolean(isAiringFilter)
        getActivityFeedList(false)
    }

    fun setHomeFeedSubFilter(isAiringFilter: Boolean) {
        homeFeedSubFilterMode = Constants.Flags.fromBoolean(isAiringFilter)
        getActivityFeedList(false)
    }

    override fun isDataEmpty(): Boolean {
        return items.isEmpty()
    }

    // Pagination continues from the last loaded post: its id, or in feed mode 13 (except feed
    // type 71) its index value plus one. For example, index value 39 gives 40. An empty list gives
    // null, which requests the first page. direction is not used.
    override fun getPaginationId(direction: Int): Int? {
        var paginationId: Int? = null
        if (mPostDataList.size > 0) {
            paginationId = if (mViewType == 71)
                mPostDataList[mPostDataList.size - 1].uniqueIdValue
            else if (getFeedMode() == 13)
                mPostDataList[mPostDataList.size - 1].sharing() + 1
            else
                mPostDataList[mPostDataList.size - 1].uniqueIdValue
        }
        return paginationId
    }

    // Feed types without a branch here run only the base fetch.
    override fun fetch(isLoadMore: Boolean, isForced: Boolean, direction: Int) {
        super.fetch(isLoadMore, isForced, direction)
        when (mViewType) {
            57 -> {
                getActivityFeedList(isLoadMore)
            }
            71 -> {
                fetchLatestPosts(isLoadMore)
            }
            61 -> {
                getThresholdFeed(isLoadMore)
            }
            70 -> {
                getActivityFeedList(isLoadMore)
            }
        }
    }

    override fun start() {
        super.start()
        initCheckFeedUpdates()
    }

    override fun onCleared() {
        super.onCleared()
        // The poll lives in its own composite, so it is disposed separately from the base
        // disposables.
        DisposableUtils.dispose(feedUpdatesCheckDisposable)
    }

    override fun onAdsChanged() {
        super.onAdsChanged()
        // Ad changes rebuild the list so the ad slots are placed again.
        refreshDataModelList(false, true)
    }

    override fun onAdsCleared() {
        super.onAdsCleared()
        refreshDataModelList(false, true)
    }

    override fun getLeaderDataModels(): List<DataModel> {
        // Feed type 57 returns a copy of the featured users.
        return if (mViewType == 57) ArrayList(mFeaturedUserList) else super.getLeaderDataModels()
    }

    private fun sendActivityFeedViewModelAction(activityFeedViewModelActions: ActivityFeedAction) {
        // Emitting inside a coroutine keeps callers on Rx threads from suspending.
        viewModelScope.launch {
            actionsSharedFlow.emit(activityFeedViewModelActions)
        }
    }

    private fun getFeedUpdatesType(feedType: Int): Int {
        if (feedType == 12) {
            // Feed mode 12 maps to updates type 2, and every other mode to 1.
            return 2
        }
        return 1
    }

    private fun isHomeFeedMode(): Boolean {
        return getFeedMode() == 13
    }

    fun getHomeFeedFilterModeOrDefault(): Int {
        // Defaults to 1 when no filter has been set.
        return homeFeedFilterMode ?: 1
    }

    fun getFeaturedClubs(): List<DataModel> {
        // Returns the current list instance. A reload assigns a new list, so a held reference
        // keeps the old clubs.
        return mFeaturedClubs
    }

    fun getHomeFeedSubFilterMode(): Int {
        // Defaults to 0 when no sub-filter has been set.
        return homeFeedSubFilterMode ?: 0
    }


    // One-off actions for the screen, delivered through actionsFlow.
    sealed class ActivityFeedAction {
        data class ShowNewFeedBubble(val show: Boolean) : ActivityFeedAction()
        object ResetAction : ActivityFeedAction()
        data class ReselectScroll(val scrollState: ScrollState) : ActivityFeedAction()
    }
}
