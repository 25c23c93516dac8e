/*
 * A suspending function value that ignores the coroutine scope it receives and calls the view
 * model's dispatchDiff.
 */
package `in`.melvivan.viewmodels.watchlist

import kotlinx.coroutines.CoroutineScope

private class FetchDispatchDiff(
    private val viewModel: WatchlistNewsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.dispatchDiff()
    }
}
