/*
 * Reports an error response as the list's UI state by wrapping it in ListState.ErrorState and
 * passing it to the view model's updateUiState.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.one.model.ErrorResponse as ErrorModel
import `in`.melvivan.viewmodels.ListState

private class UserAddedCountErrorHandler(
    private val viewModel: WatchlistNewsViewModel
) : (ErrorModel) -> Unit {
    override fun invoke(it: ErrorModel) =
        viewModel.updateUiState(ListState.ErrorState(it))
}
