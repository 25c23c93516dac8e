/*
 * Adds list paging state to the base view model: separate forward and backward loading and
 * has-more flags decide canLoad, items holds the shown list, and scroll events go out on their own
 * shared flow. Subclasses set the flags through the protected setters, then call
 * updateItemsWithDiff to publish list changes as a DiffUtil result on the inherited UI-state flow.
 */
package `in`.melvivan.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.content.DataModelDiffCallback
import `in`.melvivan.data.api.model.DataModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

abstract class BaseRecyclerViewModel : BaseViewModel() {

    /**
     * With no replay or buffer, a scroll state emitted while nothing collects is dropped.
     */
    private val scrollEvents = MutableSharedFlow<ScrollState>()
    val scrollState: SharedFlow<ScrollState> = scrollEvents

    private var loadingForward = false
    private var loadingBackward = false

    private var hasMoreForward = true
    private var hasMoreBackward = true

    /**
     * The JvmName annotations keep the property's accessors from clashing on the JVM with
     * getItems() and setItems(List).
     */
    protected var items: List<DataModel> = ArrayList()
        @JvmName("itemsList") get
        @JvmName("itemsList") set

    open fun fetch(refresh: Boolean, loadMore: Boolean = false, scrollType: Int = 2) {
        updateUiState(ListState.LoadingState(true))
        // Only a first load resets the list: fetch(false) emits LoadingState(true) then
        // InitialState and empties items, while fetch(true) emits only LoadingState(true) and
        // keeps items.
        if (!refresh && !loadMore) {
            updateUiState(ListState.InitialState)
            items = ArrayList()
        }
    }

    protected open fun getCurrentItems(): List<DataModel> = items

    // Scroll type 1 pages forward, scroll type 2 pages backward.
    open fun canLoad(scrollType: Int): Boolean = when (scrollType) {
        // For example, canLoad(1) is false while a forward load runs even if more pages exist, and
        // any type other than 1 or 2 is false.
        1 -> hasMoreForward && !loadingForward
        2 -> hasMoreBackward && !loadingBackward
        else -> false
    }

    protected fun setLoadingForward(value: Boolean) {
        loadingForward = value
    }

    protected fun setLoadingBackward(value: Boolean) {
        loadingBackward = value
    }

    protected fun setHasMore(scrollType: Int, value: Boolean) {
        when (scrollType) {
            1 -> hasMoreForward = value
            2 -> hasMoreBackward = value
        }
    }

    protected fun emitScrollState(scrollState: ScrollState, delayTime: Long = 0) {
        viewModelScope.launch {
            // Running in viewModelScope, a pending delayed emission is cancelled once the view
            // model is cleared.
            delay(delayTime)
            scrollEvents.emit(scrollState)
        }
    }

    protected fun updateItemsWithDiff() {
        // The old list must be captured before items is overwritten; with the default
        // getCurrentItems, old and new are the same list and the diff holds no changes.
        val oldItems: List<DataModel> = items
        val newItems: List<DataModel> = getCurrentItems()
        items = newItems
        updateUiState(ListState.ListDiffState(DiffUtil.calculateDiff(DataModelDiffCallback(oldItems, newItems))))
    }

    open fun clear() {
        // Disposing here leaves disposables disposed, so a later start() builds a new container
        // and initializes again.
        onCleared()
    }

    protected fun setItems(items: List<DataModel>) {
        this.items = items
    }

    fun getItems(): List<DataModel> {
        return this.items
    }
}
