package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.one.model.ErrorModel
import `in`.melvivan.viewmodels.ListState

private class TrackerUrlErrorHandler(
    private val viewModel: WatchlistNewsViewModel
) : (ErrorModel) -> Unit {
    /**
     * Tracker URL failures reach the UI as an ErrorState event.
     */
    override fun invoke(it: ErrorModel) =
        viewModel.emitUiState(ListState.ErrorState(it))
}
