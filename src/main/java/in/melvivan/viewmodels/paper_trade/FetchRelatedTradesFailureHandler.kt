/*
 * Passes a Throwable to the view model's reportError, turning the resulting ErrorResponse into an
 * ErrorState. It then posts an EmptyState that reflects whether the current items are empty.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.viewmodels.ListState

internal class FetchRelatedTradesFailureHandler(
    private val viewModel: PaperTradeBuySellViewModel,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        viewModel.reportError(t, "Failed to fetch related trades") { error ->
            viewModel.postUiEvent(ListState.ErrorState(error))
        }
        viewModel.postUiEvent(ListState.EmptyState(viewModel.currentItems.isEmpty()))
    }
}
