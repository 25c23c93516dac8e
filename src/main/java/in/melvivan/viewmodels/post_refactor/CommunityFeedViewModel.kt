/*
 * Drives the community feed list for a channel feed (view type 50) and a following feed (view type
 * 54), and builds an empty list for any other view type. fetch hands off to getMainCommunityFeed,
 * which loads either trades or posts. For posts, the first page merges several streams into one,
 * each result tagged with an int key: the posts request (with a cache fallback), the top posts
 * and, when shown, the suggested users. Each result updates shared state, mostly held in the base
 * class (mPostDataList, mTotalCount, mSelectedIndex and others) or in tradeList. buildDataModels
 * then rebuilds the whole card list, which is diffed against items, stored with setDataModels and
 * posted as ListDiffState. Event-bus listeners for new posts and comments, follow changes and card
 * filter changes edit the same state and go through the same rebuild-and-diff path.
 */
package `in`.melvivan.viewmodels.post_refactor

import android.os.Bundle
import android.text.TextUtils
import androidx.core.util.Pair
import androidx.recyclerview.widget.DiffUtil
import app.query.DeletePostUseCase
import app.query.ReportTradeUseCase
import app.query.UserPubSuspendUseCase
import app.query.ChangePostEntityUseCase
import app.query.GetThreadIdUseCase
import app.query.TogglePostCommentaryUseCase
import app.query.GetHotPostsUseCase
import app.query.GetRecentCommentsUseCase
import app.query.PinPostUseCase
import app.query.GetChannelDetailsUseCase
import app.query.GetTrackerUrlUseCase
import app.query.MuteFollowingUserUseCase
import app.query.AbuseReportUseCase
import app.query.CreatePostUseCase
import app.query.ReportPresenter
import app.query.JoinChannelUseCase
import app.query.GetPostDetailsUseCase
import app.query.ModPostSegmentUseCase
import app.query.UpdateLastReadPostIdUseCase
import app.query.GetCommunityTradesUseCase
import app.query.UserSuggestionUseCase
import app.query.GetRecentPostsUseCase
import app.query.UnFollowUserUseCase
import app.query.SavePostUseCase
import app.query.FollowUserUseCase
import app.query.GetNewPostsUseCase
import app.query.GetTopPostsUseCase
import app.query.ToggleAllPostNotifyUseCase
import app.query.GetUnReadChannelPostUseCase
import app.query.LikePostUseCase
import app.content.DataModelDiffCallback
import app.content.ContentStateUtils
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.AdMobTemplateCard
import `in`.melvivan.data.api.model.BorderType
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.LeaderData
import `in`.melvivan.data.api.model.LeaderDataWrapper
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.ViewHolderData.FeedFilterCard
import `in`.melvivan.data.api.model.ViewHolderData.TradeFilterCard
import `in`.melvivan.data.api.model.ViewHolderData.TrainingServicePromptCard
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.CardFilterChangeEvent
import `in`.melvivan.data.CommunityPostUpdateEvent
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.util.ErrorUtils
import `in`.melvivan.one.model.Group2
import `in`.melvivan.one.model.Leaderboard
import `in`.melvivan.one.model.PostFeed
import `in`.melvivan.one.model.Identifier
import `in`.melvivan.viewmodels.PostEvent
import `in`.melvivan.viewmodels.ListState
import `in`.melvivan.viewmodels.ViewEvent
import java.util.concurrent.TimeUnit
import kotlin.math.min
import logging.Logger
import mapper.ChannelDetailConverter
import mapper.CreatePostConverter
import mapper.LeaderMapper
import mapper.PortfolioConverter
import mapper.PostConverter
import mapper.PostItemConverter
import io.reactivex.rxjava3.core.Flowable

/**
 * The first twelve parameters are kept as properties and used only in this class. The rest are
 * handed to BasePostViewModel, and m1CacheSharedPreferences is also read once to seed
 * savedPosition.
 */
class CommunityFeedViewModel(
    private val mGetHotPostsUseCase: GetHotPostsUseCase,
    private val mGetRecentPostsUseCase: GetRecentPostsUseCase,
    private val mGetCommunityTradesUseCase: GetCommunityTradesUseCase,
    private val mGetTopPostsUseCase: GetTopPostsUseCase,
    private val mGetNewPostsUseCase: GetNewPostsUseCase,
    private val mGetUnReadChannelPostUseCase: GetUnReadChannelPostUseCase,
    private val mUserSuggestionUseCase: UserSuggestionUseCase,
    private val mPortfolioWrapperMapper: PortfolioConverter,
    private val mLeaderMapper: LeaderMapper,
    private val mGetChannelDetailsUseCase: GetChannelDetailsUseCase,
    private val mChannelDetailMapper: ChannelDetailConverter,
    private val mToggleAllPostNotifyUseCase: ToggleAllPostNotifyUseCase,
    m1UpdateLastReadPostIdUseCase: UpdateLastReadPostIdUseCase,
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
    mRemoteConfigManager: RemoteConfigManager,
    mGetThreadIdUseCase: GetThreadIdUseCase,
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

    // Keys that tag each merged result so the combined stream can be told apart
    private var pageOffset = 0
    // isDataEmpty subtracts these counts, so a channel or following list holding just one card
    // (its filter card) counts as empty.
    private val channelMinCount = 1
    private val followingMinCount = 1
    // Trades for the trades view (mPostEntity 5). It is replaced on a first load and appended on
    // load more, and its last entry's trade id is the next page cursor.
    private var tradeList: ArrayList<TradeData> = arrayListOf()
    // pageOffset is never reassigned in this class, so it stays 0 and can't match these two tags
    // in the merge of getMainCommunityFeed.
    private val suggestedUsersKey = 1
    private val topPostsKey = 2
    // The channel under the names this feed reads: the id, name and view type (50 or 54) that
    // setFeedParams stores, the sort order that setFeedType stores (FeedActivityV2.setFeedState
    // reads mFeedType as it), and the slug that the channel details give.
    private val channelId get() = mPubId
    private val channelName get() = mPubName
    private val channelType get() = mViewType
    private val sortType get() = mFeedType
    // Starts null, so the first channel-feed load goes through the channel details request, which
    // fills it.
    private var channelSlug: String? = null
    private fun setChannelIdPart(id: Int) { mPubId = id }
    private fun setChannelSlugPart(slug: String?) { channelSlug = slug }
    private fun setChannelNamePart(name: String?) { mPubName = name }
    // Paging and filter state the base keeps for its feeds: the feed source, the sort and
    // filter labels, the trades summary, the suggested users, the hot-sort page, the last read
    // post and the last load time.
    // The requests' source slot takes the feed source setFeedParams stores (the presenter's feedVariant).
    private val categoryId: Int? get() = mSource
    // The post entities the feed requests send as entities (the presenter's getPostTypesParam).
    private val region get() = getPostEntities()
    // The trade filters by setSelectedFilters' categories (4 status, 2 category, 1 segment,
    // 3 duration), sent as trade_category, trade_asset, trade_segment and trade_duration_left.
    private val absoluteSort get() = mTradeFilterType
    private val tradeCategory get() = mFeedFilterValue
    private val tradeFilter get() = mCategoryFilter
    private val tradeRegion get() = mMonthFilter
    private val sortName get() = mFeedLabel
    private val filterName get() = mSelectedFilterLabel
    private val tradesSummary get() = mTradesSummaryData
    private val mSuggestedUserList get() = mLeaderList
    // The suggested-users card shows at the totalCount slot while the user promotion is visible;
    // the training card at the selectedIndex slot when the remote config gives it a position. The
    // top posts fetched for the forum feed are the chart posts shown above the list.
    private fun isSuggestedEnabled() = mIsPromotionVisible
    private fun suggestedPosition() = mTotalCount
    private fun isChannelEnabled() = remoteConfigManager.getTrainingServicePromptCardPosition() > -1
    private fun channelPosition() = mSelectedIndex
    // Replaced only when the top posts reach the remote-config minimum; a short or failed result
    // keeps the previous list.
    private var mChartPostDataList: ArrayList<PostData> = ArrayList()
    // Page cursor for hot sort on a channel feed: it is bumped before each hot load-more request
    // and returned by getPaginationId.
    private var pageNumber
        get() = mPageIndex
        set(value) { mPageIndex = value }
    private fun lastReadFeedPostId() = mLastReadPostId
    private fun lastReadFeedPostId(postId: Int) { mLastReadPostId = postId }
    private fun lastRefreshTime(time: Long) { mLastSyncTime = time }
    // Seeded at construction from the cached meta entry for the channel id known at that moment,
    // via activeCount, with 1 when there is no entry. The channel details later overwrite it with
    // their ordinal.
    private var savedPosition =
        (m1CacheSharedPreferences.getUserPubMetaMap()[channelId] as Group2?)?.activeCount() ?: 1

    // Folds one bus event into the post list and returns ((drop, event), (old cards, new cards)).
    // Type 1 is a post: an edit replaces the post with the same id, and a new post goes on top.
    // Any other type is handled as a comment on the post whose id equals the event post's opId.
    // drop is true only when an edit's post is not in the list, and subscribeRxEvents filters
    // those out.
    private fun applyPostUpdate(communityPostUpdateReceived: CommunityPostUpdateEvent): Pair<Pair<Boolean, CommunityPostUpdateEvent?>, Pair<List<DataModel>, List<DataModel>>?> {
        if (communityPostUpdateReceived.type == 1) {
            if (!communityPostUpdateReceived.isFailed()) {
                if (communityPostUpdateReceived.isUpdate()) {
                    // Found by id. An edit for a post this feed never loaded is dropped rather
                    // than added.
                    val index = mPostDataList.indexOfFirst { it.id() == communityPostUpdateReceived.post.id() }
                    if (index == -1) {
                        return Pair.create(Pair.create(true, null), null)
                    }
                    mPostDataList[index] = communityPostUpdateReceived.post
                } else {
                    // Index 0, so a new post shows above the posts already loaded.
                    mPostDataList.add(0, communityPostUpdateReceived.post)
                }

                // The old side of the diff is taken from items after mPostDataList changed but
                // before buildDataModels runs, so it still holds the cards last stored.
                val oldDataSet = ArrayList(items)
                // A post placed on top moves the inserted cards' slots and totalOffset down by
                // one. This keeps those cards after the same posts; an edit replaced in place
                // moves nothing.
                if (!communityPostUpdateReceived.isUpdate()) {
                    // Example: with the suggested-users card at slot 5, a new top post makes it
                    // slot 6, so the card still follows the same five older posts.
                    if (isSuggestedEnabled()) mTotalCount = mTotalCount + 1
                    mMaxItemCount = mMaxItemCount + 1
                    if (isChannelEnabled()) mSelectedIndex = mSelectedIndex + 1
                }
                val newDataSet = buildDataModels()

                return Pair.create(Pair.create(false, communityPostUpdateReceived), Pair.create(oldDataSet, newDataSet))
            }
        } else {
            // Scans the whole list, so if ids repeat, the last match wins; -1 means the parent
            // post is not loaded here.
            var position = -1
            mPostDataList.forEachIndexed { i, postData ->
                if (postData.id() == communityPostUpdateReceived.post.opId()) {
                    position = i
                }
            }

            val communityPostUpdateReceivedData: PostData = communityPostUpdateReceived.post
            val oldDataSet = ArrayList(items)

            if (position != -1) {
                val postData: PostData = mPostDataList[position]
                // A trade comment (entity 5): the first trade in its preview and body takes the
                // place of the trade in the parent's preview and body.
                if (communityPostUpdateReceivedData.entity() == 5) {
                    mPostDataList[position] = PostData.withChildren(
                        PostData.withLabels(
                            postData,
                            ContentStateUtils.replaceTrade(
                                postData.preview(),
                                ContentStateUtils.getFirstTrade(communityPostUpdateReceivedData.preview())
                            ),
                            ContentStateUtils.replaceTrade(
                                postData.body(),
                                ContentStateUtils.getFirstTrade(communityPostUpdateReceivedData.body())
                            )
                        ),
                        ArrayList(),
                        postData.numComments() + 1
                    )
                } else {
                    // Other comments only raise the parent's comment count by one and clear its
                    // children to an empty list.
                    mPostDataList[position] = PostData.withChildren(postData, ArrayList(), postData.numComments() + 1)
                }
                val newDataSet = buildDataModels()

                return Pair.create(Pair.create(false, communityPostUpdateReceived), Pair.create(oldDataSet, newDataSet))
            }
        }
        // Reached for a failed post and for a comment whose parent isn't loaded. drop stays false,
        // so the event still reaches the subscriber for its analytics and empty-state posts, and
        // the two identical sides give an empty diff.
        return Pair.create(Pair.create(false, communityPostUpdateReceived), Pair.create(items, items))
    }

    // Card list for the following feed (view type 54). The trades view is the trade filter card,
    // carrying mSelectedFilterMap in a Bundle, followed by tradeList. Otherwise the feed filter
    // card comes first, then each post titled with the broker-code pref. The suggested-users card
    // is placed before the post at suggestedPosition, and the training card (variant 8) before the
    // post at channelPosition.
    private fun buildFeedModels(): MutableList<DataModel> {
        val dataList = mutableListOf<DataModel>()
        if (mPostEntity == 5) {
            val args = Bundle()
            args.putSerializable("EXTRA_SELECTED_TRADE_FILTERS", mSelectedFilterMap)
            dataList.add(TradeFilterCard.of(args))
            dataList.addAll(tradeList)
        } else {
            dataList.add(
                FeedFilterCard.create(
                    channelType,
                    filterName,
                    mFilterIconResId,
                    sortName,
                    mPostEntity
                )
            )

            mPostDataList.forEachIndexed { index, data ->
                if (isSuggestedEnabled() && index == suggestedPosition() && mSuggestedUserList.size > 0) {
                    dataList.add(LeaderDataWrapper.of(mSuggestedUserList, true))
                }
                if (isChannelEnabled() && index == channelPosition()) {
                    dataList.add(TrainingServicePromptCard.of(8))
                }

                dataList.add(
                    PostData.withTitle(
                        data,
                        cacheSharedPreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")
                    )
                )
            }

            // When the list is too short to reach a slot, the card goes at the end instead. With 3
            // posts and the suggested slot at 5, no index matches in the loop, 3 <= 5 holds, and
            // the card follows the last post. With 3 posts and slot 3 the same happens, so the
            // card is never added twice.
            if (isSuggestedEnabled() && suggestedPosition() != -1 && mPostDataList.size <= suggestedPosition() && mSuggestedUserList.size > 0) {
                dataList.add(LeaderDataWrapper.of(mSuggestedUserList, true))
            }
            // The training card appended at the end uses variant 5 rather than the in-list variant
            // 8.
            if (isChannelEnabled() && channelPosition() != -1 && mPostDataList.size <= channelPosition()) {
                dataList.add(TrainingServicePromptCard.of(5))
            }
        }
        return dataList
    }

    // Loads one page of the feed into the shared state and pushes the rebuilt list to the view.
    // Trades (mPostEntity 5) use one request. Posts use the request for the current sortType, and
    // on a first page also the cache fallback, top posts and suggested users, all merged below.
    // isLoadMore chooses between appending the page after the getPaginationId cursor and replacing
    // the list from the start.
    private fun getMainCommunityFeed(isLoadMore: Boolean) {
        // A first channel load needs a positive id and a non-empty slug. Load more skips this
        // check and uses whatever the first load stored.
        if (channelType == 50 && (!isLoadMore) && (channelId <= 0 || TextUtils.isEmpty(channelSlug))) {
            // Channel details are needed before the feed itself can be loaded
            disposables?.add(
                mGetChannelDetailsUseCase.fetch(GetChannelDetailsUseCase.PlanRequest(channelId, channelSlug))
                    .map { mChannelDetailMapper.convert(it) }
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .onErrorResumeWith(
                        mGetChannelDetailsUseCase.load(GetChannelDetailsUseCase.PlanRequest(channelId, channelSlug))
                            .map { mChannelDetailMapper.convert(it) }
                    )
                    .subscribe({
                        // Storing the id and a non-empty slug lets the re-entered call below get
                        // past the check above.
                        setChannelIdPart(it.getDetails().getId())
                        // By JSON key: the slug is "lang" (getSummary, filled from Pub.slug()), the role "role" (getOrdinal).
                        setChannelSlugPart(it.getDetails().getSummary())
                        setChannelNamePart(it.getDetails().getName())
                        // The details' ordinal replaces the savedPosition seeded from the cache.
                        setSavedPosition(it.getDetails().getOrdinal())
                        // Posts Idle, then re-enters with isLoadMore false, which now loads the
                        // feed itself.
                        sendPostWork(PostEvent.Idle)
                        getMainCommunityFeed(false)
                    }, { throwable ->
                        handleException(throwable, "Failed to fetch Community Details")
                    })
            )
            // Nothing is requested for the feed until the channel details arrive.
            return
        }
        // Tagged streams for the posts path. It is filled only there, since the trades request
        // subscribes on its own.
        val apis = mutableListOf<Flowable<Pair<Int, Any>>>()
        when (mPostEntity) {
            5 -> {
                disposables?.add(
                    mGetCommunityTradesUseCase.fetch(
                        GetCommunityTradesUseCase.SearchArgs(
                            channelId,
                            if (isLoadMore) getPaginationId() else null,
                            absoluteSort,
                            tradeCategory,
                            tradeFilter,
                            tradeRegion,
                            categoryId ?: 0
                        )
                    )
                        .map { mPortfolioWrapperMapper.convert(it) }
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError { postViewState(ListState.LoadingState(false)) }
                        .doOnNext { postViewState(ListState.LoadingState(false)) }
                        .doOnNext { setHasMore(2, it?.getTrades()?.size == 20) }
                        .subscribe({ apiEntity ->
                            val oldDataSet = ArrayList(items)
                            // A load more appends and a first load replaces tradeList and resets
                            // the scroll. When getTrades is null, the list stays as it was.
                            if (isLoadMore) {
                                apiEntity?.getTrades()?.let { tradeList.addAll(it) }
                            } else {
                                apiEntity?.getTrades()?.let { tradeList = ArrayList(it) }
                                postViewState(ListState.ResetScroll)
                            }
                            // The empty state looks at tradeList rather than items, because the
                            // built list always starts with a filter card.
                            postViewState(ListState.EmptyState(tradeList.isEmpty()))
                            // Rebuilt before the diff, so items below is already the new list and
                            // oldDataSet holds the previous one.
                            setDataModels(buildDataModels())
                            postViewState(ListState.ListDiffState(DiffUtil.calculateDiff(
                                DataModelDiffCallback(
                                    oldDataSet,
                                    items
                                )
                            )))
                            // Recorded only when the result arrived without error.
                            lastRefreshTime(System.currentTimeMillis())
                        }, { throwable ->
                            handleException(throwable, "Failed to all community trades")
                        })
                )
            }
            else -> {
                // Load more asks the network for the next page only; no cache fallback, top posts
                // or suggestions are requested.
                if (isLoadMore) {
                    // sortType picks the use case: 1 GetHotPosts, 2 GetTopPosts, 3 GetNewPosts and
                    // any other value GetRecentPosts.
                    val postsFlowable: Flowable<PostFeed> = when (sortType) {
                        1 -> {
                            // Bumped before the request is built, so getPaginationId inside it
                            // already returns the new page: from page 1, page 2 is requested. A
                            // following feed pages by hotRank instead, so there the counter is not
                            // the cursor.
                            pageNumber++
                            mGetHotPostsUseCase.fetch(
                                GetHotPostsUseCase.MultiFieldParams(
                                    channelId,
                                    channelSlug,
                                    pubType,
                                    region,
                                    getPaginationId(),
                                    categoryId ?: 0,
                                    sortType,
                                    if (channelType == 62) "1" else null
                                )
                            )
                        }
                        // Top sort also sends the remote-config top posts filter along with the
                        // cursor.
                        2 -> mGetTopPostsUseCase.fetch(
                            GetTopPostsUseCase.TrackUpdateRequest(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                getPaginationId(),
                                categoryId ?: 0,
                                remoteConfigManager.getTopPostsFilter(),
                                sortType
                            )
                        )
                        3 -> mGetNewPostsUseCase.fetch(
                            GetNewPostsUseCase.TrackListParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                getPaginationId(),
                                categoryId ?: 0,
                                sortType
                            )
                        )
                        else -> mGetRecentPostsUseCase.fetch(
                            GetRecentPostsUseCase.SongParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                getPaginationId(),
                                absoluteSort,
                                null,
                                null,
                                null,
                                categoryId ?: 0,
                                if (channelType == 62) "1" else null
                            )
                        )
                    }
                    // Pairs each page with the key pageOffset so the merge handles it as posts.
                    // Flowable.just emits once, so each feed emission yields one pair.
                    apis += Flowable.combineLatest(Flowable.just(pageOffset), postsFlowable) { a: Int, b: PostFeed -> Pair.create<Int, Any>(a, b) }
                } else {
                    // Read before the request so the first page can tell whether its newest post
                    // differs from the one last read.
                    if (channelType == 50) lastReadFeedPostId(mGetUnReadChannelPostUseCase.getLastReadPostId(channelId))

                    // Built now but subscribed only if the network stream below errors. Every
                    // branch starts with a null cursor.
                    val dbFlowable: Flowable<PostFeed> = when (sortType) {
                        1 -> mGetHotPostsUseCase.load(
                            GetHotPostsUseCase.MultiFieldParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                sortType,
                                if (channelType == 62) "1" else null
                            )
                        )
                        2 -> mGetTopPostsUseCase.load(
                            GetTopPostsUseCase.TrackUpdateRequest(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                remoteConfigManager.getTopPostsFilter(),
                                sortType
                            )
                        )
                        3 -> mGetNewPostsUseCase.load(
                            GetNewPostsUseCase.TrackListParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                sortType
                            )
                        )
                        else -> mGetRecentPostsUseCase.load(
                            GetRecentPostsUseCase.SongParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                sortType,
                                if (channelType == 62) "1" else null
                            )
                        )
                    }
                    val dbLoadFlowable =
                        Flowable.combineLatest(Flowable.just(pageOffset), dbFlowable) { a: Int, b: PostFeed -> Pair.create<Int, Any>(a, b) }

                    // The first page from the network, with a null cursor in all four branches.
                    // Recent sort passes absoluteSort where the cached request above passes
                    // sortType.
                    val apiFlowable: Flowable<PostFeed> = when (sortType) {
                        1 -> mGetHotPostsUseCase.fetch(
                            GetHotPostsUseCase.MultiFieldParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                sortType,
                                if (channelType == 62) "1" else null
                            )
                        )
                        2 -> mGetTopPostsUseCase.fetch(
                            GetTopPostsUseCase.TrackUpdateRequest(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                remoteConfigManager.getTopPostsFilter(),
                                sortType
                            )
                        )
                        3 -> mGetNewPostsUseCase.fetch(
                            GetNewPostsUseCase.TrackListParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                categoryId ?: 0,
                                sortType
                            )
                        )
                        else -> mGetRecentPostsUseCase.fetch(
                            GetRecentPostsUseCase.SongParams(
                                channelId,
                                channelSlug,
                                pubType,
                                region,
                                null,
                                absoluteSort,
                                null,
                                null,
                                null,
                                categoryId ?: 0,
                                if (channelType == 62) "1" else null
                            )
                        )
                    }
                    // Falls back to the cached posts when the api call fails
                    apis += castFlowable(
                        Flowable.combineLatest(Flowable.just(pageOffset), apiFlowable) { a: Int, b: PostFeed -> Pair.create<Int, Any>(a, b) }
                    ).onErrorResumeWith(dbLoadFlowable)

                    // Top posts
                    apis += castFlowable(
                        Flowable.combineLatest(
                            Flowable.just(topPostsKey),
                            mGetTopPostsUseCase.fetch(
                                GetTopPostsUseCase.TrackUpdateRequest(
                                    channelId,
                                    channelSlug,
                                    pubType,
                                    TextUtils.join(",", Constants.PostTypes.EXTENDED),
                                    if (channelType != 54 && channelType != 58) null else 0,
                                    categoryId ?: 0,
                                    remoteConfigManager.getTopPostsFilter(),
                                    sortType
                                )
                            )
                        ) { a: Int, b: PostFeed -> Pair.create<Int, Any>(a, b) }
                    ).onErrorResumeWith(Flowable.just(Pair<Int, Any>(topPostsKey, PostFeed.create(ArrayList()))))

                    // Suggested user apis
                    if (isSuggestedEnabled()) {
                        // Added only while the promotion is visible. Like the top posts above, an
                        // error becomes an empty result, so the merged stream doesn't fail and the
                        // posts still show.
                        apis += castFlowable(
                            Flowable.combineLatest(
                                Flowable.just(suggestedUsersKey),
                                mUserSuggestionUseCase.fetch(
                                    UserSuggestionUseCase.SessionArgs(
                                        if (channelId > 0) channelId else null,
                                        mPostEntity
                                    )
                                )
                            ) { a: Int, b: Leaderboard -> Pair.create<Int, Any>(a, b) }
                        ).onErrorResumeWith(
                            Flowable.just(
                                Pair<Int, Any>(
                                    suggestedUsersKey,
                                    Leaderboard.create(ArrayList(), null)
                                )
                            )
                        )
                    }
                }

                // Results are handled one at a time on the main thread, since observeOn comes
                // before map. Each of up to three results therefore rebuilds and diffs the whole
                // list. An error that reaches here, as from a load-more request, goes to
                // handleException.
                disposables?.add(
                    Flowable.merge(apis)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnError { postViewState(ListState.LoadingState(false)) }
                        .doOnNext { postViewState(ListState.LoadingState(false)) }
                        .map { result ->
                            when (result.first) {
                                // Posts: result.first is matched against pageOffset (0) and
                                // against the keys 1 and 2 below.
                                pageOffset -> {
                                    val data = result.second
                                    if (data is PostFeed) {
                                        val dataSet = postMapper.convert(data).posts
                                        if (!isLoadMore) {
                                            // On a first page, a newest post that differs from the
                                            // stored last-read id is saved through
                                            // updateLastReadPostId and kept in mLastReadPostId.
                                            if (dataSet.size > 0 && lastReadFeedPostId() != dataSet[0].id()) {
                                                updateLastReadPostId(
                                                    channelId,
                                                    dataSet[0].id()
                                                )
                                                lastReadFeedPostId(dataSet[0].id())
                                            }
                                            // A new ArrayList, so later edits in this class change
                                            // this list and not the converted page.
                                            mPostDataList = ArrayList(dataSet)
                                        } else {
                                            mPostDataList.addAll(dataSet)
                                        }
                                        // The suggested slot is the smaller of this page's size
                                        // and the configured position. 20 posts with position 5
                                        // give 5; 3 posts give 3, so the card is appended after
                                        // the last post. A load more recomputes the slot from the
                                        // new page's size alone.
                                        if (isSuggestedEnabled()) mTotalCount = (
                                            min(
                                                dataSet.size,
                                                remoteConfigManager.getSuggestedUsersPosition()
                                            )
                                        )
                                        // A full page of 20 means another page may follow, the
                                        // same rule the trades use.
                                        setHasMore(2, dataSet.size == 20)
                                    }
                                }
                                suggestedUsersKey -> {
                                    val data = result.second
                                    if (data is Leaderboard) {
                                        // A null conversion or leader list leaves the previous
                                        // leaders in place.
                                        mLeaderMapper.convert(data)?.getLeaders()
                                            ?.let { leaders = ArrayList(it) }
                                        postViewState(ListState.SuggestedUsersLoaded)
                                    }
                                }
                                topPostsKey -> {
                                    val data = result.second
                                    if (data is PostFeed) {
                                        val dataSet = postMapper.convert(data)?.posts
                                        // Kept only when at least min_top_posts_view_in_forum_feed
                                        // posts came back. The empty feed from the error fallback
                                        // replaces nothing unless that config is 0 or less.
                                        if (dataSet != null && dataSet.size >= remoteConfigManager.getConfigInt(
                                                "min_top_posts_view_in_forum_feed"
                                            )
                                        ) {
                                            mChartPostDataList = ArrayList(dataSet)
                                        }
                                    }
                                }
                                else -> {}
                            }
                            // Runs for every key, including keys not matched above.
                            val oldDataSet = ArrayList(items)
                            val newDataSet = buildDataModels()
                            val diffResult =
                                DiffUtil.calculateDiff(DataModelDiffCallback(oldDataSet, newDataSet))
                            // The new list is stored inside map, and only the diff travels on to
                            // subscribe.
                            setDataModels(newDataSet)
                            diffResult
                        }
                        .subscribe({ diffResult ->
                            postViewState(ListState.ListDiffState(diffResult))
                            postViewState(ListState.LoadingState(false))
                            lastRefreshTime(System.currentTimeMillis())
                            // The scroll is reset only for a first page, so a load more keeps the
                            // reader's position.
                            if (!isLoadMore) postViewState(ListState.ResetScroll)
                        }, { throwable ->
                            handleException(throwable, "Failed to fetch Recent Posts")
                        }, {
                            // Checked once, when all merged streams complete, not after each
                            // result.
                            postViewState(ListState.EmptyState(isDataEmpty()))
                        })
                )
            }
        }
    }

    // Card list for a channel feed (view type 50). It holds the trades summary in the trades view,
    // then the filter card, then the kept top posts as one wrapper card, then trades or posts.
    // Posts get the same suggested-users and training cards as buildFeedModels and are wrapped by
    // createFeedPostCardData. Each post is followed by its comments and possibly an ad card.
    private fun buildChannelModels(): MutableList<DataModel> {
        val dataList = mutableListOf<DataModel>()
        if (mPostEntity == 5 && tradesSummary != null) {
            tradesSummary?.let { dataList.add(it) }
        }
        dataList.add(
            FeedFilterCard.create(
                channelType,
                filterName,
                mFilterIconResId,
                sortName,
                mPostEntity
            )
        )
        if (mChartPostDataList.isNotEmpty()) {
            dataList.add(PostDataWrapper.of(mChartPostDataList))
        }
        if (mPostEntity == 5) {
            dataList.addAll(tradeList)
        } else {
            mPostDataList.forEachIndexed { index, data ->
                if (isSuggestedEnabled() && index == suggestedPosition() && mSuggestedUserList.size > 0) {
                    dataList.add(LeaderDataWrapper.of(mSuggestedUserList, true))
                }
                if (isChannelEnabled() && index == channelPosition()) {
                    dataList.add(TrainingServicePromptCard.of(8))
                }

                dataList.add(
                    createFeedPostCardData(
                        PostData.withTitle(
                            data,
                            cacheSharedPreferences.getStringPref("PREF_KEY_PRIMARY_BROKER_CODE")
                        )
                    )
                )

                // The last comment of a post is marked so it is drawn as the closing one
                for (i in 0 until data.comments().size) {
                    // Only the final comment is cast and flagged; earlier comments are added as
                    // they are.
                    if (i == (data.comments().size - 1)) {
                        dataList.add(
                            PostData.withIsLastPost(
                                data.comments()[i] as PostData,
                                true
                            )
                        )
                    } else {
                        dataList.add(data.comments()[i])
                    }
                }

                // getExperimentIndex maps the post index and the number of loaded ads to an ad
                // slot. A negative result, or no ad at that slot, adds nothing after this post.
                val adIndex = remoteConfigManager.getExperimentIndex(index, getAds().size)
                if (adIndex >= 0) {
                    getAdAt(adIndex)?.let {
                        dataList.add(
                            AdMobTemplateCard(
                                getAdCardType(),
                                it,
                                BorderType.BOTTOM
                            )
                        )
                    }
                }
            }
            // Same end-of-list fallback as in buildFeedModels: cards whose slot lies past the last
            // post follow it.
            if (isSuggestedEnabled() && suggestedPosition() != -1 && mPostDataList.size <= suggestedPosition() && mSuggestedUserList.size > 0) {
                dataList.add(LeaderDataWrapper.of(mSuggestedUserList, true))
            }
            if (isChannelEnabled() && channelPosition() != -1 && mPostDataList.size <= channelPosition()) {
                dataList.add(TrainingServicePromptCard.of(5))
            }
        }
        return dataList
    }

    // Applies a follow-status change for user id to every trade or post by that author and,
    // outside the trades view, to the suggested-users list. Suggested users get their own
    // SuggestionsDiffState. The main list is rebuilt and diffed only when something matched, while
    // loading is cleared either way.
    private fun updateItemById(id: Int, status: Int) {
        val oldDataSet = ArrayList(items)
        var suggestedUserIndex = -1
        // Used as a flag: set to 1 once any trade or post matched.
        var postDataIndex = 0
        if (mPostEntity == 5) {
            for (i in tradeList.indices) {
                // A trade with no author id is compared as author 0.
                val userId = if (tradeList[i].getAuthorId() != null) tradeList[i].getAuthorId() else 0
                if (userId != null && userId == id) {
                    tradeList[i] = TradeData.withFollowStatus(tradeList[i], status, mIsFilterApplied)
                    postDataIndex = 1
                }
            }
        } else {
            if (isSuggestedEnabled()) {
                // Copy taken before the change, as the old side of the suggestions diff.
                val oldSuggestedUsers = ArrayList<DataModel>(mSuggestedUserList)
                // indexOfLast, so only the last entry for that user is changed if the list repeats
                // it.
                suggestedUserIndex = mSuggestedUserList.indexOfLast { it.getUserId() == id }
                if (suggestedUserIndex != -1) {
                    mSuggestedUserList[suggestedUserIndex] =
                        LeaderData.withPosition(mSuggestedUserList[suggestedUserIndex], status)
                    val suggestedUsersDiffUtil = DiffUtil.calculateDiff(
                        DataModelDiffCallback(
                            oldSuggestedUsers,
                            ArrayList<DataModel>(mSuggestedUserList)
                        )
                    )
                    postViewState(ListState.SuggestionsDiffState(suggestedUsersDiffUtil))
                }
            }
            // Every post by that author is updated, not only the first.
            for (i in mPostDataList.indices) {
                if (mPostDataList[i].authorId() == id) {
                    mPostDataList[i] = PostData.withFlags(mPostDataList[i], status, mIsFilterApplied)
                    postDataIndex = 1
                }
            }
        }

        setLoading(false)
        if (suggestedUserIndex != -1 || postDataIndex != 0) {
            val newDataSet = buildDataModels()
            val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(oldDataSet, newDataSet))
            setDataModels(newDataSet)
            postViewState(ListState.ListDiffState(diffResult))
        }
    }

    // The base class runs first, then the feed load. ignoreTimeLimit and tabPageSelected are only
    // passed on to the base.
    override fun fetch(isLoadMore: Boolean, ignoreTimeLimit: Boolean, tabPageSelected: Int) {
        super.fetch(isLoadMore, ignoreTimeLimit, tabPageSelected)
        getMainCommunityFeed(isLoadMore)
    }

    // On channel and following feeds the built list always starts with a filter card, so one card
    // means empty (1 - 1 = 0 gives true). Other view types count any card.
    override fun isDataEmpty(): Boolean {
        return when (channelType) {
            50 -> items.size - channelMinCount <= 0
            54 -> items.size - followingMinCount <= 0
            else -> items.isEmpty()
        }
    }

    override fun refresh() {
        super.refresh()
        refreshDataModelList(false, true)
    }

    override fun reload() {
        super.reload()
        refreshDataModelList(false, true)
    }

    // The one source of the card list for every rebuild in this class. Any view type other than 50
    // or 54 gets an empty list, which isDataEmpty then reports as empty.
    override fun buildDataModels(): List<DataModel> {
        return when (channelType) {
            50 -> buildChannelModels()
            54 -> buildFeedModels()
            else -> ArrayList()
        }
    }

    // The toggle is sent with Params(0), and the outcome is only logged; the list is not changed.
    // An error from the toggle within the two seconds reaches the error log instead of the
    // default.
    fun toggleAllPostNotify() {
        // Whichever answers first wins: the toggle api or the delayed default status
        disposables?.add(
            Flowable.merge(
                Flowable.just(Identifier.create(403))
                    .delay(
                        2L,
                        TimeUnit.SECONDS
                    ),
                mToggleAllPostNotifyUseCase.execute(ToggleAllPostNotifyUseCase.Params(0))
            )
                .firstOrError()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe(
                    { statusInfo -> Logger.info("Updated AllPostNotify toggle - %d", statusInfo.getId()) },
                    { error -> Logger.error(error, ErrorUtils.buildMessage(ErrorUtils.build(error), "Failed to update AllPostNotify toggle")) }
                )
        )
    }

    // Adds three bus listeners to disposables after the base class adds its own. New posts and
    // comments are filtered to this feed, folded in by applyPostUpdate and diffed. Follow changes
    // go to updateItemById, and card filter changes reach setRightFilter on non-trade channel
    // feeds.
    override fun subscribeRxEvents() {
        super.subscribeRxEvents()
        disposables?.addAll(
            *arrayOf(
                rxEventBus.listen(CommunityPostUpdateEvent::class.java)
                    .filter { communityPostUpdateReceived ->
                        val postData = communityPostUpdateReceived.post
                        // Passes only posts of type 2 that fit this feed. The entity must match
                        // mPostEntity when it is positive, except for comments (event type 2). The
                        // channel id must be among the post's pubs when a channel is set, and the
                        // author must not be blocked. pubs() is asserted non-null only when
                        // channelId is positive.
                        postData.type() == 2 &&
                                (mPostEntity <= 0 || postData.entity() == mPostEntity || communityPostUpdateReceived.type == 2) &&
                                (channelId <= 0 || postData.pubs()!!.contains(channelId.toString())) &&
                                !cacheSharedPreferences.getBlockedUserIds()
                                    .contains(postData.authorId())
                    }
                    .filter { sortType == 0 }
                    .map { communityPostUpdateReceived: CommunityPostUpdateEvent -> applyPostUpdate(communityPostUpdateReceived) }
                    .filter { it.first?.first == false }
                    .map {
                        // Not null here: applyPostUpdate fills the second pair whenever drop is
                        // false, and dropped events were filtered out above.
                        val oldDataSet = it.second!!.first
                        val newDataSet = it.second!!.second
                        val diffResult =
                            DiffUtil.calculateDiff(DataModelDiffCallback(oldDataSet, newDataSet))
                        // The list is stored before the hop to the main thread, and the diff is
                        // posted after it.
                        it.second?.second?.let { it1 -> setDataModels(it1) }
                        Pair.create(it.first?.second, diffResult)
                    }
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        postViewState(ListState.ListDiffState(it.second))
                        // Analytics are sent only for posts (type 1) and report whether the post
                        // failed; comments send none.
                        if (it.first?.type == 1) sendAnalyticEvent(ViewEvent.OnPostEventReceived(it.first?.isFailed() == true))
                        postViewState(ListState.EmptyState(isDataEmpty()))
                    }, { throwable ->
                        Logger.error(throwable, "Failed to receive CommunityPostUpdate Event")
                    }),

                rxEventBus.listen(FollowStatusEvent::class.java)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // start is passed as the user id and end as the new status.
                        updateItemById(it.start, it.end)
                    }, { error ->
                        Logger.error(error, "Error in receiving Follow User event")
                    }),

                rxEventBus.listen(CardFilterChangeEvent::class.java)
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .filter { channelType == 50 && mPostEntity != 5 }
                    .subscribe({
                        setRightFilter(it.count, it.filterType)
                    }, {
                        Logger.error(it, "Error in Update Post Card Style event")
                    })
            )
        )
    }

    // Cursor for the next page. On a channel feed it is the last trade id for trades (null when
    // there are none), pageNumber for hot sort, and otherwise the last post id, or Int.MAX_VALUE
    // with no posts. The following feed matches that except hot sort, which uses the last post's
    // hotRank + 1 (0 with none): a last hotRank of 19 asks for 20. Other view types get null.
    override fun getPaginationId(direction: Int): Int? {
        when (channelType) {
            50 -> {
                return if (mPostEntity == 5) if (tradeList.isNotEmpty()) tradeList[tradeList.size - 1].getTradeId() else null
                else when (sortType) {
                    1 -> pageNumber
                    else -> if (mPostDataList.size > 0) mPostDataList[mPostDataList.size - 1].id() else Int.MAX_VALUE
                }
            }
            54 -> {
                return when {
                    mPostEntity == 5 -> if (tradeList.isNotEmpty()) tradeList[tradeList.size - 1].getTradeId() else null
                    sortType == 1 -> if (mPostDataList.isNotEmpty()) mPostDataList[mPostDataList.size - 1].hotRank() + 1 else 0
                    else -> if (mPostDataList.size > 0) mPostDataList[mPostDataList.size - 1].id() else Int.MAX_VALUE
                }
            }
            else -> return null
        }
    }

    fun getSavedPosition(): Int {
        return savedPosition
    }

    // Also called with the ordinal from the channel details, replacing the value seeded from the
    // cache.
    fun setSavedPosition(position: Int) {
        this.savedPosition = position
    }
}
