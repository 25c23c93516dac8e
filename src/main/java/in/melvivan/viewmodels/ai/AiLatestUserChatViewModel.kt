package `in`.melvivan.viewmodels.ai

import androidx.recyclerview.widget.DiffUtil
import app.api2.ApiService
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.ChatData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ListState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * ViewModel responsible for loading and managing a paginated list of the user's latest AI chats.
 *
 * Responsibilities:
 * - Initiates chat fetches (supports both refresh and load-more).
 * - Manages paging state (page counter).
 * - Keeps an in-memory list of ChatData items and publishes List diffs via UI state.
 * - Reports errors and loading state via [ListState].
 *
 */
class AiLatestUserChatViewModel(private val mApiService: ApiService) : BaseRecyclerViewModel() {
    // Current page number used for paged requests (1-based)
    private var page = 1
    // In-memory list of chats displayed to the user
    private var chats = mutableListOf<ChatData>()

    /**
     * Entry point for fetching more items.
     *
     * Calls super, then delegates to [fetchUserList] to perform the actual network request.
     *
     * @param isError true to load the next page instead of reloading from the first one
     */
    override fun fetch(isError: Boolean, isReload: Boolean, position: Int) {
        super.fetch(isError, isReload, position)
        // isError is passed on as isLoadMore. When true, the page advances and results are
        // appended.
        fetchUserList(isError)
    }

    /**
     * Performs the actual network request to retrieve user chats.
     *
     * Behavior:
     * 1. Increments or resets [page] depending on whether this is a load-more or a fresh load.
     * 2. If not a load-more request, clears existing [chats] to show a fresh list.
     * 3. Calls `mApiService.getAllChats(page, 1)` on a background thread and observes on main.
     * 4. On success:
     *    - Updates hasMore flag for list type 2 based on response size equals 20.
     *    - Hides loading state.
     *    - Appends or replaces chats depending on [isLoadMore].
     *    - Publishes the new list to the UI via [publishDiff].
     * 5. On error:
     *    - Hides loading and forwards the error to the centralized handler which updates UI state.
     */
    private fun fetchUserList(isLoadMore: Boolean) {
        // The page changes before the request is built, so the call below asks for the updated
        // page.
        if(isLoadMore){
            page++
        }else {
            // A reload empties the list at once, but no diff is published until the response
            // arrives.
            chats.clear()
            page = 1
        }
        disposables?.apply {
            add(
                mApiService.getAllChats(page, 1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // 20 is hardcoded, need to find elegant solution
                        setHasMore(2, it.chats.size == 20)
                        updateUiState(ListState.LoadingState(false))
                        // Load-more appends the mapped chats. A fresh load replaces the list with
                        // a new one.
                        if(isLoadMore){
                            chats.addAll(it.chats.map {
                                ChatData.fromChat(it)
                            })
                        } else {
                            chats = it.chats.map {
                                ChatData.fromChat(it)
                            }.toMutableList()
                        }
                        // Diffs against the last published snapshot, not against the list cleared
                        // above.
                        publishDiff()
                    }, {
                        // Loading is hidden on failure too, and then the handler may publish an
                        // ErrorState.
                        updateUiState(ListState.LoadingState(false))
                        if(isLoadMore){
                            page--
                        }
                        handleException(it, "Failed to call latest user chats"){ exception ->
                            updateUiState(ListState.ErrorState(exception))
                        }
                    })
            )
        }
    }

    /**
     * Computes a DiffUtil diff between the previous list snapshot and the current list,
     * posts the diff to the UI via ListState.ListDiffState, then updates internal snapshot.
     *
     * DiffUtil.calculateDiff is executed on the caller thread.
     */
    private fun publishDiff() {
        // Read the old snapshot before it is overwritten below.
        val oldItems = items
        val newItems = getCurrentItems()

        // Runs on the main thread here, because results are observed there.
        val diff = DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))
        updateUiState(ListState.ListDiffState(diff))

        // Update internal snapshot after issuing the UI diff
        items = newItems
    }

    /**
     * Returns the list of [DataModel] items currently displayed.
     * Converts internal [ChatData] items to DataModel for compatibility with base UI logic.
     */
    override fun getCurrentItems(): List<DataModel> {
        // Returns a new copy, so later changes to chats do not alter the snapshot kept in items.
        return ArrayList<DataModel>().apply {
            addAll(chats)
        }
    }
}
