/*
 * Wraps an error response in ListState.ErrorState and passes it to the view model's updateUiState,
 * so the error becomes the list's UI state.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.one.model.ErrorResponse as ErrorModel
import `in`.melvivan.viewmodels.ListState

private class FetchErrorHandler(
    private val viewModel: WatchlistNewsViewModel
) : (ErrorModel) -> Unit {
    override fun invoke(it: ErrorModel) =
        viewModel.updateUiState(ListState.ErrorState(it))
}
