/*
 * Turns list-state events into UI effects: errors go to the toast handler, and loading toggles
 * user interaction and the swipe refresh indicator.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.viewmodels.ListState

internal suspend fun CreatePaperTradeFragment.handleUiEvent(uiEvent: ListState): Unit {
    if (uiEvent is ListState.ErrorState) {
        mToastHandler.handleResponse(uiEvent.errorInfo)
    } else if (uiEvent is ListState.LoadingState) {
        if (uiEvent.isLoading) {
            disableUserInteraction()
        } else {
            enableUserInteraction()
        }
        // The refresh indicator follows the same loading flag as the interaction lock.
        mBinding?.swipeRefreshContainer?.isRefreshing = uiEvent.isLoading
    }
}
