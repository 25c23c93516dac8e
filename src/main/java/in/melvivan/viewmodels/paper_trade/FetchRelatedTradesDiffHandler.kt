/*
 * Applies a computed diff: it sends TradeNavigateBack through the navigation flow, posts the diff
 * as a list state, then posts whether the current item list is empty.
 */
package `in`.melvivan.viewmodels.paper_trade

import androidx.recyclerview.widget.DiffUtil
import `in`.melvivan.viewmodels.ListState

internal class FetchRelatedTradesDiffHandler(
    private val viewModel: PaperTradeBuySellViewModel,
) : (DiffUtil.DiffResult) -> Unit {

    override fun invoke(diffResult: DiffUtil.DiffResult) {
        viewModel.sendRelatedTradesUiState(TradeNavigationEvent.TradeNavigateBack)
        viewModel.postUiEvent(ListState.ListDiffState(diffResult))
        viewModel.postUiEvent(ListState.EmptyState(viewModel.currentItems.isEmpty()))
    }
}
