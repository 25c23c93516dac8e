/*
 * Fetches a user's reputation breakdown, sums its karma into totalKarmaState and hands the rows to
 * the recycler as a list diff. loadReputation must store the ids before fetch runs, because the
 * request reads index and count and ignores the offset. Each response replaces breakdowns only
 * when its reputation list is non-null. The total, the items and a diff against an empty old list
 * are then rebuilt on the main thread, and completion clears loading and reports whether any rows
 * exist.
 */
package `in`.melvivan.viewmodels

import androidx.recyclerview.widget.DiffUtil
import app.query.FetchReputationBreakdownUseCase
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ReputationBreakdownData
import `in`.melvivan.data.api.model.ReputationBreakdownDataWrapper
import io.reactivex.rxjava3.schedulers.Schedulers
import app.content.DataModelDiffCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReputationViewModel(
    mFetchReputationBreakdownUseCase: FetchReputationBreakdownUseCase
) : BaseRecyclerViewModel() {
    private val fetchReputationBreakdownUseCase: FetchReputationBreakdownUseCase =
        mFetchReputationBreakdownUseCase

    private var count = 0
    var index = 0
        private set

    private val _totalKarma = MutableStateFlow(0)

    /**
     * Reads the StateFlow, so it is 0 until the first response is summed.
     */
    val totalKarmaValue: Int
        get() = totalKarmaState.value

    val totalKarmaState: StateFlow<Int> = _totalKarma.asStateFlow()

    private var breakdowns: MutableList<ReputationBreakdownData> = ArrayList()

    /**
     * The request pages by index and count from loadReputation, not by offset, so loadReputation
     * must be called before fetch.
     */
    override fun fetch(reset: Boolean, fromHalt: Boolean, offset: Int) {
        super.fetch(reset, fromHalt, offset)
        fetchUserReputationBreakdown()
        // Runs right after the request is subscribed, without waiting for its result.
        setHasMore(2, false)
    }

    // The request's id and order are the user and the post type (2 for comments) the screen
    // passes; IdOrderParams(index, count) reaches the API as post_type = index and user_id = count.
    fun loadReputation(userId: Int, postType: Int) {
        this.count = userId
        this.index = postType
    }

    val postType: Int get() = index

    private fun fetchUserReputationBreakdown() {
        disposables?.add(
            fetchReputationBreakdownUseCase
                .fetch(FetchReputationBreakdownUseCase.IdOrderParams(index, count))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .map {
                    ReputationBreakdownDataWrapper.create(it)
                }.map {
                    // A null list keeps the rows from the previous response, so the total and the
                    // items repeat them.
                    if (it.reputation != null) {
                        breakdowns = it.reputation as MutableList<ReputationBreakdownData>
                    }
                    // Example: rows with totalKarma 3, 5 and -2 give a total of 6.
                    var totalKarma = 0
                    for (breakdown in breakdowns) {
                        totalKarma += breakdown.totalKarma
                    }
                    _totalKarma.value = totalKarma
                    setItems(buildDataModels())
                    // The old list is always empty, so every item is reported as an insertion
                    // instead of being compared with the rows already shown.
                    DiffUtil.calculateDiff(
                        DataModelDiffCallback(ArrayList(), this.items)
                    )
                }
                .subscribe(
                    {
                        updateUiState(ListState.ListDiffState(it))
                    },
                    { exception ->
                        handleException(
                            exception,
                            "Failed to get reputation breakdown",
                        )
                    },
                    {
                        // Runs only when the stream completes, not after each response and not on
                        // error.
                        updateUiState(ListState.LoadingState(false))
                        updateUiState(ListState.EmptyState(breakdowns.isEmpty()))
                    },
                ),
        )
    }

    private fun buildDataModels(): List<DataModel> {
        val listItems = mutableListOf<DataModel>()
        listItems.addAll(breakdowns.toMutableList())
        return listItems
    }
}
