/*
 * Reacts to any Throwable only by posting LoadingState(false) to the view model; the throwable
 * itself is never read.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.viewmodels.ListState

internal class FetchRelatedTradesErrorHandler(
    private val viewModel: PaperTradeBuySellViewModel,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        viewModel.postUiEvent(ListState.LoadingState(false))
    }
}
