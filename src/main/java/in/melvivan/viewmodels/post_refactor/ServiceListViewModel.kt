package `in`.melvivan.viewmodels.post_refactor

import android.util.Pair
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import app.query.GetPostDetailsUseCase
import app.query.DeletePostUseCase
import app.query.JoinChannelUseCase
import app.query.ReportTradeUseCase
import app.query.UserPubSuspendUseCase
import app.query.ChangePostEntityUseCase
import app.query.GetThreadIdUseCase
import app.query.GetUnReadChannelPostUseCase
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
import `in`.melvivan.data.BatteryOptimizationEvent
import `in`.melvivan.data.ChannelJoinedEvent
import `in`.melvivan.data.ChannelPostUpdateEvent
import `in`.melvivan.data.ChannelLeftEvent
import `in`.melvivan.data.MutePubEvent
import `in`.melvivan.data.ReadPubFeedEvent
import `in`.melvivan.data.api.model.ChannelPostData
import `in`.melvivan.data.api.model.ChannelPostDataWrapper
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ReferralData
import `in`.melvivan.data.api.model.SearchDataWrapper
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RemoteConfigManager
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.Logger
import mapper.CreatePostConverter
import mapper.PostConverter
import mapper.PostItemConverter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

class ServiceListViewModel (
  mGetUnReadChannelPostUseCase: GetUnReadChannelPostUseCase,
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
  m1RxEventBus, m1PostItemMapper, m1CacheSharedPreferences, m1FollowUserUseCase,
  m1UnFollowUserUseCase, m1GetPostDetailsUseCase, m1LikePostUseCase, m1ChangePostEntityUseCase,
  m1ModPostSegmentUseCase, m1DeletePostUseCase, m1RemoveAbusePostUseCase, m1PinPostUseCase,
  m1ReportTradeUseCase, m1SavePostUseCase, m1AbuseReportUseCase, m1TogglePostCommentaryUseCase,
  mGetRecentCommentsUseCase, mGetThreadIdUseCase, mRemoteConfigManager, m1UpdateLastReadPostIdUseCase,
  mMuteFollowingUserUseCase, mGetTrackerUrlUseCase, mCreatePostUseCase, mCreatePostDataMapper,
  mUserPubSuspendUseCase, m1PostMapper, mJoinChannelUseCase
) {
  private val unReadChannelPostUseCase: GetUnReadChannelPostUseCase = mGetUnReadChannelPostUseCase

  // Returns whether a post with pubId was found, plus the diff from the list before the change.
  // With no match, the diff is still computed but reports no changes.
  private fun setPubNotifyStatus(pubId: Int, notifyStatus: Int): Pair<Boolean, DiffUtil.DiffResult> {
    var updated = false
    // Copy the rows before any change so the diff has a snapshot to compare against.
    val oldItems = ArrayList(items)
    for (i in channelPosts.indices) {
      if (channelPosts[i].id == pubId) {
        updated = true
        // Only the first matching post is rewritten. Its status is kept and only the notify status
        // is replaced.
        channelPosts[i] = ChannelPostData.withCounts(channelPosts[i], channelPosts[i].status, notifyStatus)
        break
      }
    }
    if (updated) {
      setItems(buildDataModels())
      return Pair.create(
        true, DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
      )
    }
    return Pair.create(
      false,
      DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
    )
  }

  // The inner pair's flag is true when no matching post was found
  private fun applyChannelPostUpdate(channelPostUpdateReceived: ChannelPostUpdateEvent): Pair<Pair<Boolean, ChannelPostUpdateEvent>, Pair<ArrayList<DataModel>, List<DataModel>>> {
    var updated = false
    val oldItems = ArrayList(items)
    for (i in channelPosts.indices) {
      // A row matches when its channel id ("channelId") equals the event's pub id and its post id
      // ("postId", getLevel) differs from the event's post. A match replaces the post data and
      // adds one to its like count.
      if (channelPosts[i].id == channelPostUpdateReceived.pubId &&
        channelPosts[i].level != channelPostUpdateReceived.channelPost.id()) {
        updated = true
        channelPosts[i] = ChannelPostData.withPostData(channelPosts[i],
          channelPostUpdateReceived.channelPost, channelPosts[i].likes + 1)
        break
      }
    }
    if (updated) {
      setItems(buildDataModels())
    }
    // The outer second pair holds the snapshot and the current rows, so the caller can compute the
    // diff.
    return Pair.create(
      Pair.create(!updated, channelPostUpdateReceived),
      Pair.create(oldItems, items))
  }

  private fun clearUnreadCount(pubId: Int): Pair<Boolean, DiffUtil.DiffResult> {
    var updated = false
    val oldItems = ArrayList(items)
    for (i in channelPosts.indices) {
      if (channelPosts[i].id == pubId) {
        updated = true
        // Sets the post's unread index to 0; other posts are left as they are.
        channelPosts[i] = ChannelPostData.withIndex(channelPosts[i], 0)
        break
      }
    }
    if (updated) {
      setItems(buildDataModels())
      return Pair.create(
        true, DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
      )
    }
    return Pair.create(
      false,
      DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
    )
  }

  // Stored posts are only emitted for the first page; a failing remote request falls back to them
  private fun getChannelList(isLoadMore: Boolean) {
    val requests = ArrayList<Flowable<Pair<ChannelPostDataWrapper, List<ReferralData>>>>()
    val pinPostsRequest = unReadChannelPostUseCase.loadHistory(GetUnReadChannelPostUseCase.MeterRequest(1))
      .map { ChannelPostDataWrapper.fromResponse(it) }
    // The stored-posts request is reused below as the fallback for the remote request. On a
    // failing first page it is therefore subscribed twice.
    val pinPostsWithReferralsRequest: Flowable<Pair<ChannelPostDataWrapper, List<ReferralData>>> = Flowable.combineLatest(pinPostsRequest,
      Flowable.just(mReferralList)) { pinPostsWrapper, referrals ->
          Pair.create<ChannelPostDataWrapper, List<ReferralData>>(pinPostsWrapper, referrals) }
    if (!isLoadMore) {
      requests.add(pinPostsWithReferralsRequest)
    }
    val fetchUnReadPosts = unReadChannelPostUseCase.loadMeters((GetUnReadChannelPostUseCase
      .MeterRequest(1)))
      .map { ChannelPostDataWrapper.fromResponse(it) }
    val fetchUnReadPostsWithReferralRequest: Flowable<Pair<ChannelPostDataWrapper, List<ReferralData>>> = Flowable.combineLatest(fetchUnReadPosts,
      Flowable.just(ArrayList<ReferralData>(0))) { posts, genericReferrals ->
          Pair.create<ChannelPostDataWrapper, List<ReferralData>>(posts, genericReferrals) }.doOnError{
            handleException(it, "Failed to fetch data from remote server")
      }.onErrorResumeWith(pinPostsWithReferralsRequest)
    requests.add(fetchUnReadPostsWithReferralRequest)
    // With ?. the argument is not evaluated when disposables is null, so no request is subscribed
    // at all.
    disposables?.add(Flowable.merge(requests)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext {
        // A full page means more may follow: 20 posts sets it to true, 19 or null posts set it to
        // false.
        setHasMore(2,
          it.first.posts != null && it.first.posts!!.size == 20)
    }.doOnNext {
      updateUiState(ListState.LoadingState(false))
    }.doOnError {
      updateUiState(ListState.LoadingState(false))
    }.map {
      val oldItems = ArrayList(items)

      // Each merged emission runs this block. On a first page, a later emission replaces the posts
      // set by an earlier one rather than appending.
      val posts = it.first.posts
      if (isLoadMore) {
        if (posts != null) {
          channelPosts.addAll(posts)
        }
      } else {
        if (posts != null) {
          mChannelPostList = ArrayList(posts)
        }
      }
      // Referrals are replaced even when posts is null, and the rows are rebuilt from both.
      mReferralList = ArrayList(it.second)
      setItems(buildDataModels())
      return@map DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, items))
    }.subscribe({
      updateUiState(ListState.ListDiffState(it))
      if (!isLoadMore) {
        updateUiState(ListState.InitialState.instance)
      }
    }, {
      handleException(it, "Failed to fetch UnRead ChannelList")
    }, {
      // Runs only after every merged request completes, once all rows are applied.
      updateUiState(ListState.EmptyState(isDataEmpty()))
    }))
  }

  override fun fetch(isLoadMore: Boolean, isRefresh: Boolean, loadFromDb: Int) {
    super.fetch(isLoadMore, isRefresh, loadFromDb)
    getChannelList(isLoadMore)
  }

  override fun isDataEmpty(): Boolean {
    return items.isEmpty()
  }

  override fun getPaginationId(direction: Int): Int? {
    // The same id is returned for every direction.
    return 0
  }

  fun getSearchItems(position: Int): List<DataModel> {
    // Position must be a valid index into items. Non-search rows yield an empty list, and search
    // rows yield a copy of their results.
    return if (items[position] is SearchDataWrapper) {
      ArrayList((items[position] as SearchDataWrapper).results)
    } else {
      ArrayList()
    }
  }


  override fun buildDataModels() : List<DataModel> {
    val channels = ArrayList<DataModel>()
    // Always returns a new list, which is empty when there are no posts.
    if (channelPosts.isNotEmpty()) {
      channels.addAll(channelPosts)
    }
    return channels
  }

  override fun onInitialize() {
    super.onInitialize()
    disposables?.addAll(
      rxEventBus.observeLive(ChannelJoinedEvent::class.java)
        .filter { it.channel.subType != 17 &&
          it.channel.subType != 19 }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          fetch(false)
        }, {
          Logger.e(it, "Error in refreshing Joined Pubs Feed")
        }),
      rxEventBus.observeLive(ChannelLeftEvent::class.java)
        .map { it.code }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext {
          // This event only toggles loading and re-emits the empty state. It fetches nothing.
          updateUiState(ListState.LoadingState(true))
        }
        .subscribe({
          updateUiState(ListState.EmptyState(isDataEmpty()))
          updateUiState(ListState.LoadingState(false))
        }, {
          Logger.e(it, "Error in refreshing Joined Pubs Feed")
          updateUiState(ListState.LoadingState(false))
        }),
      rxEventBus.observeLive(MutePubEvent::class.java)
        .map {
          return@map setPubNotifyStatus(it.pubId, it.muteState)
        }
        .filter { it.first }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          updateUiState(ListState.ListDiffState(it.second))
        }, {
          Logger.e(it, "Failed to receive Mute Pub event!")
        }),
      rxEventBus.observeLive(BatteryOptimizationEvent::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          getChannelList(false)
        }, {
          Logger.e(it, "Error in removing battery optimization prompt")
        }),
        rxEventBus.observeLive(ChannelPostUpdateEvent::class.java)
            .filter {
              // Only pubs for which the watchlist check returns 1 are applied.
              cacheSharedPreferences.isPubInWatchlist(it.pubId, -60) == 1
            }
            .map {
              applyChannelPostUpdate(it)
            }
            .filter { !it.first.first }
            .map {
              // The diff runs before observeOn, off the main thread.
              val diffResult = DiffUtil.calculateDiff(DataModelDiffCallback(
                it.second.first, it.second.second)
              )
              setItems(it.second.second)
              return@map Pair.create(it.first.second, diffResult)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
              updateUiState(ListState.ListDiffState(it.second))
            }, {
              Logger.e(it, "Failed to receive ChannelPostUpdate Event")
            }),
        rxEventBus.observeLive(ReadPubFeedEvent::class.java)
          .filter { it.type == 1 }
          .map { clearUnreadCount(it.pubId) }
          .filter { it.first }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            updateUiState(ListState.ListDiffState(it.second))
          }, {
            Logger.e(it, "Failed to receive ReadPubFeed Event")
          })
    )
  }
}
