/*
 * Holds the search screen's state (the typed and submitted queries, the hint, the search type and
 * tab visibility) and passes queries to collectors through flows. setQueryRecentSearch emits a new
 * typed query on recentQueries, and triggerResultSearch later emits that same currentQuery on
 * resultQueries. Each emit runs in a viewModelScope coroutine, and currentQuery or submittedQuery
 * is updated only after its emit returns.
 */
package `in`.melvivan.viewmodels

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import `in`.melvivan.data.util.RxBus
import `in`.melvivan.data.util.SearchScreens
import `in`.melvivan.data.util.SearchType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchActivityViewModel(
    mRxEventBus: RxBus,
) : BaseRecyclerViewModel() {
    private var rxEventBus: RxBus = mRxEventBus

    /**
     * No replay, so a query emitted while nothing collects is lost.
     */
    private val _recentQueries = MutableSharedFlow<String>()
    val recentQueries: SharedFlow<String>
        get() = _recentQueries

    // The last query is kept for a tab that resumes later (a tab collects only while resumed); a
    // newer one replaces it, so a tab not on screen holds up no search.
    private val _resultQueries = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val resultQueries: SharedFlow<String>
        get() = _resultQueries

    var queryHint: String = ""

    var currentQuery = ""
        private set

    var submittedQuery = ""
        private set

    var searchType: SearchType = SearchType.SingleSearchTab(
                viewType = 250,
                screenName = SearchScreens.GLOBAL_SEARCH,
                params = Bundle(),
            )

    fun setQueryRecentSearch(query: String) {
        // A query equal to the recorded one is skipped, so retyping the same text emits nothing.
        if (query == currentQuery) return
        viewModelScope.launch {
            _recentQueries.emit(query)
            currentQuery = query
        }
    }

    private val _showSearchTabs = MutableStateFlow<Boolean>(false)
    fun setShowSearchTabs(showSearchTabs: Boolean) {
        viewModelScope.launch {
            _showSearchTabs.emit(showSearchTabs)
        }
    }

    val showSearchTabs: StateFlow<Boolean> = _showSearchTabs

    /**
     * Emits even when currentQuery equals submittedQuery, so resubmitting the same text runs the
     * search again.
     */
    fun triggerResultSearch() {
        viewModelScope.launch {
            _resultQueries.emit(currentQuery)
            submittedQuery = currentQuery
        }
    }

}
