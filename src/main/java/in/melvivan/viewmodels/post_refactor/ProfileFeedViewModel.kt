/*
 * Drives a profile screen's post feed. It loads a user's posts page by page into postDataList and
 * flattens them into the rendered items list, adding filter, pinned-post, performance, leader,
 * training-prompt, comment and ad cards. Changes mostly follow one path: snapshot items, change
 * postDataList or the profile state, call buildDataModels, compute a DiffUtil result against the
 * snapshot, call setItems, then push a ListDiffState to the screen. Event-bus subscriptions made
 * in onInitialize keep the list in step with post creation and edits, follow changes, profile
 * edits and filter changes. mTotalCount and mSelectedIndex are the post positions where the leader
 * card and the training prompt go, so top insertions on the type-1 event path shift them.
 */
package `in`.melvivan.viewmodels.post_refactor

import android.text.TextUtils

import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil

import app.query.GetUserProfileUseCase
import app.query.GetPostDetailsUseCase
import app.query.JoinChannelUseCase
import app.query.ReportTradeUseCase
import app.query.UserPubSuspendUseCase
import app.query.ChangePostEntityUseCase
import app.query.GetThreadIdUseCase
import app.query.TogglePostCommentaryUseCase
import app.query.GetRecentCommentsUseCase
import app.query.GetUserFeedUseCase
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
import app.query.DeletePostUseCase

import app.content.DataModelDiffCallback

import `in`.melvivan.data.Constants
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.CardFilterChangeEvent
import `in`.melvivan.data.UpdateProfileEvent
import `in`.melvivan.data.CommunityPostUpdateEvent
import `in`.melvivan.data.DeletePostEvent
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.LeaderData
import `in`.melvivan.data.api.model.LeaderDataWrapper
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.ViewHolderData.FeedFilterCard
import `in`.melvivan.data.api.model.ViewHolderData.ProfileCompletionPromptData
import `in`.melvivan.data.api.model.ViewHolderData.ProfilePerformanceDataCard
import `in`.melvivan.data.api.model.ViewHolderData.TrainingServicePromptCard
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.ScrollState
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ViewEvent

import java.util.ArrayList
import java.util.regex.Pattern

import kotlin.math.abs

import mapper.PostConverter
import mapper.PostItemConverter
import mapper.ProfileConverter
import mapper.CreatePostConverter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * Keeps its feed, profile and mapper collaborators for itself and forwards every other constructor
 * argument, in order, to BasePostViewModel. It uses state it does not declare, such as
 * postDataList, items, leaders and userData.
 */
class ProfileFeedViewModel(
    private val mGetUserFeedUseCase: GetUserFeedUseCase,
    private val mGetUserProfileUseCase: GetUserProfileUseCase,
    private val mProfileMapper: ProfileConverter,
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
    m1UpdateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
    mMuteFollowingUserUseCase: MuteFollowingUserUseCase,
    mGetTrackerUrlUseCase: GetTrackerUrlUseCase,
    mCreatePostUseCase: CreatePostUseCase,
    mCreatePostDataMapper: CreatePostConverter,
    mUserPubSuspendUseCase: UserPubSuspendUseCase,
    m1PostMapper: PostConverter,
    mJoinChannelUseCase: JoinChannelUseCase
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
    mJoinChannelUseCase
) {

    // Registers four event-bus subscriptions after the base setup.
    override fun onInitialize() {
        super.onInitialize()
        // With a null disposable container, the safe call skips the whole argument list, so none
        // of the four streams is built or subscribed. The first stream only admits posts written
        // by the signed-in user, viewed on their own profile, whose card type passes
        // matchesCardFilter.
        getCompositeDisposable()?.addAll(
            rxEventBus.observeEvents(CommunityPostUpdateEvent::class.java)
                .filter { cacheSharedPreferences.isCurrentUser(it.post.authorId()) && isSubscribed && matchesCardFilter(it.post) }
                .map<Pair<Pair<Boolean, CommunityPostUpdateEvent?>, Pair<List<DataModel>, List<DataModel>>?>> {
                    // Because && binds tighter than ||, this reads (pubType 150 and status 5) or
                    // pubType 159. Every event is dropped on a 159 feed, and on a 150 feed only
                    // status-5 posts are dropped.
                    if (pubType == 150 && it.post.status() == 5 || pubType == 159) {
                        // No list diff is built for this case
                        return@map Pair(Pair(true, it), Pair(ArrayList<DataModel>(), ArrayList<DataModel>()))
                    }
                    // Type 1 events edit or add the post and keep the inserted-card positions in
                    // step; every other type goes to the add-if-absent path below.
                    if (it.type == 1) {
                        if (!it.isFailed) {
                            if (it.isUpdate) {
                                //Check if the Updated Post is already present in the list
                                val index = postDataList.indexOfFirst { postData ->
                                    postData.uniqueIdValue == it.post.uniqueIdValue
                                }
                                // The (true, null) result is dropped by the false-only filter
                                // further down, which must stay ahead of the !! reads of the diff
                                // lists.
                                if (index == -1) {
                                    //Post is no longer in the list, so stop updating this post's Data
                                    return@map Pair(Pair(true, null), null)
                                }
                                // Replaces the post in place, so it keeps its position and only
                                // its card content changes in the diff.
                                postDataList[index] = it.post
                            } else {
                                // Add the new post at the top of the list
                                postDataList.add(0, it.post)
                            }
                            // The snapshot is taken before buildDataModels so the diff compares
                            // old cards with rebuilt ones; postDataList has already changed but
                            // items has not.
                            val oldDataModels = ArrayList(items)
                            // A new top post pushes every post down by one, so the leader card's
                            // post index follows. With leaders before post 3, an insert makes the
                            // old post 3 index 4, and mTotalCount becomes 4. Updates leave
                            // positions alone.
                            if (hasLeaders() && !it.isUpdate) {
                                mTotalCount = mTotalCount + 1
                            }

                            if (!it.isUpdate) {
                                mMaxItemCount = mMaxItemCount + 1
                            }

                            // The same shift applies to the training prompt position; a value of
                            // -1 means no prompt and is left untouched.
                            if (hasTrainingService() && !it.isUpdate) {
                                mSelectedIndex = mSelectedIndex + 1
                            }

                            // Rebuilds from postDataList; items keeps the old cards until setItems
                            // runs in the later map step.
                            val newDataModels = buildDataModels()
                            return@map Pair(Pair(false, it), Pair(oldDataModels, newDataModels))
                        }
                        // A failed type-1 event changes nothing but still passes the filter.
                        // Diffing items against itself yields no changes, and the subscriber still
                        // reports the failure through the analytic event.
                        return@map Pair(Pair(false, it), Pair(items, items))
                    }

                    // If the post is already in the current list, don't do anything.
                    // Otherwise insert the post in the top position and update DataModel accordingly
                    postDataList.forEach { postData ->
                        if (postData.uniqueIdValue == it.post.uniqueIdValue) {
                            // Returning from inside the forEach lambda with the map label leaves
                            // the whole map step, so a post already in the list yields a skip
                            // result.
                            return@map Pair(Pair(true, it), Pair(ArrayList<DataModel>(), ArrayList<DataModel>()))
                        }
                    }

                    val oldDataModels = ArrayList(items)
                    postDataList.add(
                        0, it.post
                    )
                    val newDataModels = buildDataModels()
                    Pair(Pair(false, it), Pair(oldDataModels, newDataModels))
                }
                //Only results flagged false carry a list diff
                .filter { it.first?.first == false }
                .map { pair ->
                    val result = DiffUtil.calculateDiff(
                        DataModelDiffCallback(pair.second!!.first, pair.second!!.second)
                    )
                    // The new list is stored here, before the main-thread hop, so items already
                    // holds the rebuilt cards when the diff reaches the subscriber.
                    pair.second?.second?.let { list ->
                        setItems(list)
                    }
                    // The event is never null here, since every result flagged false carries it.
                    Pair(pair.first?.second, result)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pair ->
                    updateUiState(ListState.ListDiffState(pair.second))
                    // Emptiness is read from postDataList alone, so a list holding only header
                    // cards still counts as empty.
                    updateUiState(ListState.EmptyState(isDataEmpty()))
                    sendAnalyticEvent(ViewEvent.OnPostEventReceived(pair.first?.isFailed ?: false))
                }, { e ->
                    Timber.e(e, "Failed to receive CommunityPostUpdate Event")
                }),

            rxEventBus.observeEvents(FollowStatusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The event's start is passed as the user id and its end as the follow state;
                    // updateItemById treats 1 as a follow and anything else as an unfollow.
                    updateItemById(it.start, it.end)
                }, { e ->
                    Timber.e(e, "Error in receiving Follow User event")
                }),

            rxEventBus.observeEvents(UpdateProfileEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The snapshot is taken before the merge so the diff spans the profile edit.
                    val oldDataModels = ArrayList(items)
                    // buildDataModels reads userData for the performance card, so the list is
                    // rebuilt and diffed after the merge.
                    userData = UserData.merge(userData, it.user, false)
                    val newDataModels = buildDataModels()
                    val result = DiffUtil.calculateDiff(DataModelDiffCallback(oldDataModels, newDataModels))
                    setItems(newDataModels)
                    updateUiState(ListState.ListDiffState(result))
                }, { e ->
                    Timber.e(e, "Failed to receive UpdateProfile event")
                }),

            rxEventBus.observeEvents(CardFilterChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only stores the filter choice through the base; the list is not rebuilt
                    // here.
                    setRightFilter(it.count, it.filterType)
                }, { e ->
                    Timber.e(e, "Error in Update Post Card Style event")
                })
        )
    }

    // A 150 feed requests every type in Constants.PostTypes.EXTENDED as one comma-joined string;
    // other feeds send mPostEntity as text.
    override fun getPostEntities(): String =
        if (pubType == 150) TextUtils.join(",", Constants.PostTypes.EXTENDED) else "${mPostEntity}"

    // The profile shown: its user id and name, which the screen reads as userRole and searchQuery,
    // and whether it is the signed-in user's own (isSubscribed).
    private var mUserName: String? = null
    val userRole: Int get() = mProfileUserId
    val searchQuery: String? get() = mUserName
    val isSubscribed: Boolean get() = cacheSharedPreferences.isCurrentUser(mProfileUserId)
    private fun setUserId(userId: Int) { mProfileUserId = userId }
    private fun setUsername(username: String?) { mUserName = username }
    // An empty leaders list turns off both leader-card placements in buildDataModels.
    private fun hasLeaders() = leaders.isNotEmpty()
    // Any value other than -1 is the index of the post that the training prompt precedes.
    private fun hasTrainingService() = mSelectedIndex != -1

    // Also called after each fresh profile response, so the server's id and name replace the
    // caller's values for later fetches.
    fun setUserIdentity(userId: Int, username: String) {
        setUserId(userId)
        setUsername(username)
    }

    // Ad slots are filled while building, so a change to the loaded ads forces a rebuild.
    override fun onAdsChanged() {
        super.onAdsChanged()
        refreshDataModelList(false, true)
    }

    override fun onAdsCleared() {
        super.onAdsCleared()
        refreshDataModelList(false, true)
    }

    // Written from its caller: the profile counts as stale until a response carries user data.
    private var mIsProfileStale = true
    private fun setProfileStale(stale: Boolean) { mIsProfileStale = stale }

    // Within this class the stale flag only moves from true to false, once a response has set
    // userData.
    private fun refreshUserInfo() {
        if (userData != null) {
            setProfileStale(false)
        }
    }

    // Applies a follow change for user id to the profile count, the leaders strip and every post
    // by that author. It rebuilds the main list only when something in it may have changed.
    private fun updateItemById(id: Int, state: Int) {
        val oldDataModels = ArrayList(items)

        // it is the profile before the change, so the check uses the old count: with a threshold
        // of 5, an old count of 4 or 6 gives true and 7 gives false. A null profile gives false.
        var isUserPromotable = userData?.let {
            userData = UserData.withState(it, it.numFollowing() + (if (state == 1) 1 else -1), "")
            abs(it.numFollowing() - remoteConfigManager.maxUserPromotionRecommendationDays) <= 1
        } ?: false

        // Index of the last leader with this user id
        var leaderIndex = -1
        if (hasLeaders()) {
            val oldLeaders = ArrayList<DataModel>(leaders)
            // The loop does not stop at a match, so when ids repeat the last one wins.
            for (i in leaders.indices) {
                if (leaders[i].userId == id) {
                    leaderIndex = i
                }
            }
            if (leaderIndex != -1) {
                leaders[leaderIndex] = LeaderData.withPosition(leaders[leaderIndex], state)

                // The leaders strip gets its own diff against the copy taken before the edit, sent
                // as a horizontal-list update.
                val result =
                    DiffUtil.calculateDiff(DataModelDiffCallback(oldLeaders, ArrayList<DataModel>(leaders)))
                updateUiState(ListState.HorizontalListDiffState(result))
            }
        }

        // Every post by that author gets the new flags, and any match forces the rebuild below.
        for (i in postDataList.indices) {
            if (postDataList[i].authorId() == id) {
                postDataList[i] = PostData.withFlags(postDataList[i], state, mIsFilterApplied)
                isUserPromotable = true
            }
        }
        // The pinned post lives outside postDataList, so it is checked separately.
        mPinnedPost?.let {
            if (it.authorId() == id) {
                mPinnedPost = PostData.withFlags(it, state, mIsFilterApplied)
                isUserPromotable = true
            }
        }

        // Loading is cleared even when nothing changed and no diff is sent.
        setLoading(false)
        if (leaderIndex != -1 || isUserPromotable) {
            val newDataModels = buildDataModels()
            val result =
                DiffUtil.calculateDiff(DataModelDiffCallback(oldDataModels, newDataModels))
            setItems(newDataModels)
            updateUiState(ListState.ListDiffState(result))
        }
    }

    // Only the first post with the given id is removed; an unknown id leaves the list and the
    // screen untouched.
    override fun onDeletePostEvent(event: DeletePostEvent) {
        val postDataIndex = postDataList.indexOfFirst { postData ->
            postData.uniqueIdValue == event.postId
        }
        if (postDataIndex != -1) {
            postDataList.removeAt(postDataIndex)
            val newDataModels = buildDataModels()

            // items is still the old list here because setItems runs on the next line.
            val result = DiffUtil.calculateDiff(DataModelDiffCallback(ArrayList(items), newDataModels))
            setItems(newDataModels)
            updateUiState(ListState.ListDiffState(result))
        }
    }

    // isFeedFetch arrives in fetchProfileFeed as isLoadMore, so true fetches the next page and
    // false reloads from the start.
    override fun fetch(isFeedFetch: Boolean, isShowMore: Boolean, index: Int) {
        super.fetch(isFeedFetch, isShowMore, index)
        fetchProfileFeed(isFeedFetch)
    }

    // Only posts count; filter, pinned, leader, prompt and ad cards do not.
    override fun isDataEmpty(): Boolean = postDataList.isEmpty()

    private fun fetchProfileFeed(isLoadMore: Boolean) {
        val observables = ArrayList<Flowable<List<PostData>>>()

        // Load-more fetches one page after getPaginationId(). A fresh load also refreshes profile
        // data, leaders and the selected post.
        if (isLoadMore) {
            // The next page is keyed by the last loaded post's id through getPaginationId,
            // together with the current entity, filter and post type.
            observables.add(
                mGetUserFeedUseCase.loadOrders(
                    GetUserFeedUseCase.OrderArgs(mProfileUserId, getPaginationId(), getPostEntities(), mTradeFilterType, mPostType)
                )
                    .map { postMapper.convert(it) }
                    .map { it.posts }
            )
        } else {
            val dbLoadFlowable = mGetUserFeedUseCase.loadOrderHistory(GetUserFeedUseCase.OrderArgs(mProfileUserId))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .map { postMapper.convert(it) }
                .map { it.posts }
            val remoteFetchFlowable = mGetUserProfileUseCase.createChannel(
                GetUserProfileUseCase.ChannelParams(
                    mProfileUserId,
                    mUserName,
                    null,
                    null,
                    1,
                    null,
                    null,
                    getPostEntities(),
                    mTradeFilterType,
                    null,
                    mPostType
                )
            )
                .map { mProfileMapper.convert(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // This runs after observeOn(mainThread), so the profile state is written on
                    // the main thread before the posts reach applyFeedPageFunction.
                    userData = it.userData

                    userData?.let { userData -> setUserIdentity(userData.userId(), userData.username()) }
                    // A post-type filter of 2 drops the pinned post.
                    mPinnedPost = if (mPostType != 2) it.pinPost else null
                    refreshUserInfo()
                    // The item count is capped at the remote maximum.
                    setCappedMaxItemCount(it.posts.size)

                    it.posts
                }
            // On the user's own profile, a failed remote call falls back to the locally stored
            // history; other profiles pass the error on to the subscriber.
            if (cacheSharedPreferences.isCurrentUser(mProfileUserId)) {
                observables.add(remoteFetchFlowable.onErrorResumeWith(dbLoadFlowable))
            } else {
                observables.add(remoteFetchFlowable)
            }
        }

        // Without a disposable container, nothing is fetched and no state changes.
        getCompositeDisposable()?.let { disposables ->
            val applyFeedPageFunction = applyFeedPageFunction(isLoadMore)
            disposables.add(
                Flowable.merge(observables)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        // doOnError clears loading and sets the empty state before handleException
                        // sees the error.
                        updateUiState(ListState.LoadingState(false))
                        updateUiState(ListState.EmptyState(isDataEmpty()))
                    }
                    .doOnNext {
                        // A page of exactly 20 posts marks more as available; 19 or fewer,
                        // including an empty page, marks the end.
                        setHasMore(2, it.size == 20)
                    }
                    .map(applyFeedPageFunction)
                    .subscribe({
                        // Each emitted page produces one diff, and loading ends after it is
                        // applied.
                        updateUiState(ListState.ListDiffState(it))
                        updateUiState(ListState.LoadingState(false))
                        // On a fresh load the screen is reset to its initial state, and scroll is
                        // emitted twice: first with false, then with ScrollState's defaults.
                        if (!isLoadMore) {
                            updateUiState(ListState.InitialState)
                            emitScrollState(ScrollState(false))
                        }
                        mLastSyncTime = System.currentTimeMillis()
                        sendAnalyticEvent(ViewEvent.Dismissed)
                        if (!isLoadMore) {
                            emitScrollState(ScrollState())
                        }
                    }, { e ->
                        handleException(e, "Failed to fetch User Profile Feed")
                    }, {
                        // The empty state is set only when the stream completes.
                        updateUiState(ListState.EmptyState(isDataEmpty()))
                    })
            )
        }
    }

    // Builds the four profile-completion prompts, numbered 1 to 4, each with a flag for whether
    // its check passes. A null profile gives an empty list.
    fun buildProfileCompletionItems(): List<DataModel> {
        val items = ArrayList<DataModel>()
        if (userData == null)
            return items

        // The pattern accepts only ASCII letters and digits; an empty username also passes because
        // of the * quantifier.
        items.add(
            ProfileCompletionPromptData.of(
                1,
                Pattern.matches("^[a-zA-Z0-9]*\$", userData!!.username())
            )
        )

        items.add(
            ProfileCompletionPromptData.of(
                2,
                !TextUtils.isEmpty(
                    userData!!.thumbUrl()
                )
            )
        )
        // Trimming every char <= ' ' strips spaces and control characters, so a biography of only
        // whitespace fails.
        items.add(
            ProfileCompletionPromptData.of(
                3, !TextUtils.isEmpty(
                    userData!!.biography().toString().trim { it <= ' ' })
            )
        )

        // Passes once the following count reaches the remote threshold, for example 5 of 5.
        items.add(
            ProfileCompletionPromptData.of(
                4,
                userData!!.numFollowing() >= remoteConfigManager.maxUserPromotionRecommendationDays
            )
        )

        // Sorts by isDismissible, false first, then by progress ascending. The casts hold because
        // only ProfileCompletionPromptData is added above.
        items.sortWith { o1, o2 ->
            val first = o1 as ProfileCompletionPromptData
            val second = o2 as ProfileCompletionPromptData
            val res = first.isDismissible().compareTo(second.isDismissible())
            if (res == 0)
                first.progress.compareTo(second.progress)
            else res
        }

        return items
    }

    // Flattens the state into cards in a fixed order: the filter card, then a pinned post on 150
    // feeds or a performance card on 159 feeds, then each post with its extra cards, then any
    // trailing leader or prompt card.
    override fun buildDataModels(): List<DataModel> {
        val items =  ArrayList<DataModel>()

        items.add(
            FeedFilterCard.of(
                pubType,
                mSelectedFilterLabel,
                mFilterIconResId,
                mPostEntity,
                "",
                getRightFilter(150)
            )
        )
        if (pubType == 150) {
            mPinnedPost?.let {
                if (it.status() != 5) {
                    // The pinned post is left out when its status is 5.
                    items.add(createFeedPostCardData(PostData.withBooleanAt(it, 1, null)))
                }
            }
        } else if (pubType == 159) {
            userData?.let {
                // Shown only after at least one trade; a profitAndLoss of 12.5 renders as 12.5%.
                if (it.numTrades() > 0) {
                    items.add(ProfilePerformanceDataCard.of(
                        "Performance", "${it.profitAndLoss()}%"
                    ))
                }
            }
        }

        // For each post, in order: a leader card before post mTotalCount, a training prompt built
        // with 8 before post mSelectedIndex, the post, its comments, then an ad if the experiment
        // picks this index.
        postDataList.forEachIndexed { index, postData ->
            if (hasLeaders() && index == mTotalCount && leaders.size > 0) {
                items.add(
                    LeaderDataWrapper.of(
                        leaders, true
                    )
                )
            }
            if (hasTrainingService() && index == mSelectedIndex) {
                items.add(TrainingServicePromptCard.of(8))
            }

            // On 150 feeds, posts of card type 1 are wrapped in a feed card and all others are
            // added as PostData; both carry the primary broker code preference as title.
            if (pubType == 150 && postData.feedCardType() == 1) {
                items.add(
                    createFeedPostCardData(
                        PostData.withTitle(
                            postData,
                            cacheSharedPreferences.getStringPref(
                                "PREF_KEY_PRIMARY_BROKER_CODE"
                            )
                        )
                    )
                )
            } else {
                items.add(PostData.withTitle(postData, cacheSharedPreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")))
            }
            // Only the final comment is flagged as last, so a post with 3 comments adds them with
            // the third flagged.
            for (i in postData.comments().indices) {
                items.add(
                    if (i == postData.comments().size - 1) {
                        PostData.withIsLastPost(postData.comments()[i], true)
                    } else postData.comments()[i]
                )
            }

            // A negative experiment index means no ad after this post, and a null ad at that index
            // also adds none.
            val adIndex = remoteConfigManager.getExperimentIndex(index, getAds().size)
            if (adIndex >= 0) {
                getAdAt(adIndex)?.let { ad ->
                    items.add(
                        AdMobTemplateCard(
                            getAdCardType(),
                            ad,
                            BorderType.BOTTOM
                        )
                    )
                }
            }
        }
        // When there are too few posts to reach mTotalCount, the leader card goes at the end
        // instead: with mTotalCount 3 and 2 posts, the loop never hits index 3. The two placements
        // exclude each other, so the card appears at most once.
        if (hasLeaders() && mTotalCount != -1 && postDataList.size <= mTotalCount && leaders.size > 0) {
            items.add(
                LeaderDataWrapper.of(
                    leaders, true
                )
            )
        }

        // The same fallback applies to the training prompt, here built with 5 rather than the 8
        // used inside the loop.
        if (hasTrainingService() && mSelectedIndex != -1 && postDataList.size <= mSelectedIndex)
            items.add(TrainingServicePromptCard.of(5))
        return items
    }

    // Card type 2 passes only when no post-type filter is set or it is 2, and every other card
    // type passes when none is set or it is 1. For example, with mPostType 1 a card-type-2 post is
    // rejected.
    private fun matchesCardFilter(postData: PostData): Boolean {
        return if (postData.feedCardType() == 2) {
            mPostType == null || mPostType == 2
        } else {
            mPostType == null || mPostType == 1
        }
    }

    // The cursor is the id of the last loaded post, or Int.MAX_VALUE when nothing is loaded;
    // direction is not read.
    override fun getPaginationId(direction: Int): Int? {
        return if (postDataList.size > 0)
            postDataList[postDataList.size - 1].uniqueIdValue
        else Int.MAX_VALUE
    }

    // Builds the page handler for one fetch: it snapshots items, appends or replaces posts,
    // rebuilds, stores the new list and returns the diff. The snapshot must come before setItems,
    // or the diff would compare the new list with itself.
    private fun applyFeedPageFunction(isLoadMore: Boolean) =
        Function<List<PostData>, DiffUtil.DiffResult> { lastPageItems ->
            val oldDataModels = ArrayList(items)
            if (isLoadMore) {
                // A fresh load replaces the whole list with a copy of the page.
                postDataList.addAll(lastPageItems)
            } else setPostList(ArrayList(lastPageItems))

            val newDataModels = buildDataModels()

            val result = DiffUtil.calculateDiff(
                DataModelDiffCallback(
                    oldDataModels, newDataModels
                )
            )
            setItems(newDataModels)
            return@Function result
        }

    // Returns the element that getPaginationId reads; Kotlin's last() throws
    // NoSuchElementException on an empty list.
    fun getLastPost(): PostData? {
        return postDataList.last()
    }
}
