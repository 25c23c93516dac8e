package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.viewmodels.UiEvent

internal suspend fun CreatePaperTradeFragment.handleUiEvent(uiEvent: UiEvent): Unit {
    if (uiEvent is UiEvent.ErrorState) {
        mToastHandler.showToast(uiEvent.errorInfo)
    } else if (uiEvent is UiEvent.LoadingState) {
        if (uiEvent.isLoading) {
            disableUserInteraction()
        } else {
            enableUserInteraction()
        }
        // The refresh spinner follows the same flag that blocks user interaction.
        mBinding?.swipeRefreshContainer?.isRefreshing = uiEvent.isLoading
    }
}
