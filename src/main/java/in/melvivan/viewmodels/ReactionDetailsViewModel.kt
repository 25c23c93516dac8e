/*
 * Loads paged lists of the users who reacted to a post and keeps their follow state in step with
 * follow events from the app bus. loadReactionDetails stores the post, the reaction type and the
 * post type, then calls start(). fetch requests a page, merges it into userList, rebuilds items
 * through buildItems and posts a DiffUtil result as a list state. handleFollowUserEvent rebuilds
 * and diffs the list the same way after changing matching users, while followUser and unFollowUser
 * report success through userItemEvents.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.query.LikePostUseCase
import app.query.UnFollowUserUseCase
import app.query.FollowUserUseCase
import `in`.melvivan.data.Constants
import `in`.melvivan.data.FollowStatusEvent
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserDataWrapper
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.data.cache.CacheSharedPreferences
import `in`.melvivan.data.util.RxBus
import app.content.DataModelDiffCallback
import timber.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import mapper.UserDataConverter

class ReactionDetailsViewModel(
    private val mLikePostUseCase: LikePostUseCase,
    private val mUnFollowUserUseCase: UnFollowUserUseCase,
    private val mFollowUserUseCase: FollowUserUseCase,
    private val mCacheSharedPreferences: CacheSharedPreferences,
    private val mRxEventBus: RxBus,
    val mUserMapper: UserDataConverter,

    ) : BaseRecyclerViewModel() {

    /**
     * Chooses whether buildItems adds the down-vote header, and is sent with each summary request.
     */
    private var viewType: Int? = null
    /**
     * Stays null until loadReactionDetails runs, and fetch requests nothing while it is null.
     */
    private var postId: Int? = null
    private var postType: Int = 1
    /**
     * Pages count from 1: a fresh fetch resets this to 1 and each load-more adds 1.
     */
    private var page = 1
    /**
     * Holds only the users, never the header, so items can be rebuilt from it at any time without
     * adding a second header.
     */
    private var userList = arrayListOf<UserData>()

    val userItemEvents = MutableLiveData<UserItemState>()

    // Down-vote lists get a warning header in front of the users.
    private fun buildItems(userDataList: ArrayList<UserData>): ArrayList<DataModel> {
        // Example: a DOWN_VOTE list of 3 users gives 4 items, the header and then the users. An
        // empty list gets no header, so items stays empty and the empty state can show.
        val items = arrayListOf<DataModel>()
        if (viewType == Constants.ReactionType.DOWN_VOTE) {
            if (userDataList.isNotEmpty())
                items += ViewHolderData.DownVoteWarningMessageData.of(postType)
        }

        items += userDataList
        return items
    }




    // Updates the follow state of every listed user the event refers to.
    private fun handleFollowUserEvent(event: FollowStatusEvent) {
        // The copy is taken before setItems replaces items, so the diff can compare the old rows
        // with the new ones.
        val oldList = ArrayList(items)

        var isItemUpdated = false
        // The loop does not stop at the first match, so every row with the same userId is updated.
        for (i in 0 until userList.size) {
            if (userList[i].userId() == event.start) {
                userList[i] =
                    UserData.withFollowerCount(userList[i], event.end, event.step, 1)
                isItemUpdated = true
            }
        }

        // If no listed user matches, no diff is posted and the list is left as it was.
        if (isItemUpdated) {
            setItems(buildItems(userList))
            DiffUtil.calculateDiff(DataModelDiffCallback(oldList, items)).apply {
                updateUiState(ListState.ListDiffState(this))
            }
        }
    }


    override fun fetch(
        isFromLoadMore: Boolean,
        isFromNetworkError: Boolean,
        retryAttempt: Int
    ) {
        super.fetch(isFromLoadMore, isFromNetworkError, retryAttempt)

        // Example: after two load-mores, the next request asks for page 4.
        if (isFromLoadMore) page += 1
        else {
            page = 1
            // On a refresh items starts empty, so the later diff treats every row as an insert.
            // userList is replaced only when the response arrives.
            items = ArrayList()
        }


        // Nothing is requested until loadReactionDetails has supplied a postId.
        postId?.let { postId ->
            disposables?.add(
                mLikePostUseCase.fetchSummary(LikePostUseCase.ShopParams(postId, page, true, viewType))
                    .map(mUserMapper::convert)
                    .map(UserDataWrapper::users)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        updateUiState(ListState.LoadingState(isLoading = false))
                    }

                    .doOnNext {
                        // A full page of 20 users means more may follow; a shorter page marks the
                        // last one.
                        setHasMore(2, it.size == 20)
                    }
                    .map {
                        updateUiState(ListState.LoadingState(isLoading = false))
                        val oldList = ArrayList(items)
                        // Load-more appends to the users already held, and a refresh replaces them
                        // with a copy of the new page.
                        if (isFromLoadMore) userList.addAll(it)
                        else userList = ArrayList(it)
                        setItems(buildItems(userList))
                        DiffUtil.calculateDiff(DataModelDiffCallback(oldList, items))
                    }
                    .subscribe(
                        { diff ->
                            updateUiState(ListState.ListDiffState(diff))
                        },
                        { error ->
                            handleException(error, "Failed to fetch Inbox Messages") {
                                updateUiState(ListState.ErrorState(it))
                            }

                        },
                        {
                            // Runs only when the stream completes, and reports empty when no rows
                            // were built.
                            updateUiState(ListState.EmptyState(items.size == 0))
                        }
                    )
            )
        }
    }



    fun unFollowUser(userData: UserData, position: Int) {
        disposables?.add(mUnFollowUserUseCase.loadStatus(
            UnFollowUserUseCase.StatusArgs(userData.userId()))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                updateUiState(ListState.LoadingState(isLoading = false))
            }
            .subscribe(
                {
                    // Only signals the view with the row position; neither userList nor items
                    // changes here.
                    userItemEvents.value =
                        UserItemState.UserSecondaryItem(userData, position)
                },
                {
                    handleException(it, "Error fetching trade analysis") { throwable ->
                        updateUiState(ListState.ErrorState(throwable))
                    }
                }
            ))
    }



    fun followUser(userData: UserData, position: Int) {
        disposables?.add(mFollowUserUseCase.loadTotals(
            FollowUserUseCase.TotalArgs(userData.userId()))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                updateUiState(ListState.LoadingState(isLoading = false))
            }
            .subscribe(
                {
                    // As with unfollowing, only the view is told, through a UserPrimaryItem for
                    // this row.
                    userItemEvents.value =
                        UserItemState.UserPrimaryItem(userData, position)
                },
                {
                    handleException(it, "Error fetching trade analysis") { throwable ->
                        updateUiState(ListState.ErrorState(throwable))
                    }
                }
            ))
    }


    override fun onInitialize() {
        super.onInitialize()
        // Bus events keep this list in step with follows made anywhere else; a bus error is only
        // logged.
        disposables?.addAll(
            mRxEventBus.observeLive(FollowStatusEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::handleFollowUserEvent
                ) {
                    Timber.e(it, "Failed to receive FollowUser Event")
                }
        )
    }

    fun loadReactionDetails(viewType: Int?, postId: Int, postType: Int) {
        this.viewType = viewType
        this.postId = postId
        this.postType = postType
        // The fields are set first, so fetch already sees the post, the reaction type and the post
        // type.
        start()
    }
}
