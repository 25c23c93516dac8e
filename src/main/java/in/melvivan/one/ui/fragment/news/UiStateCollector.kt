/*
 * Dispatches each ListState to the fragment: the loading flag to handleProgress, error info to the
 * toast handler, the diff result to handleDiffResult and the empty flag to handleEmptyScreen.
 */
package `in`.melvivan.one.ui.fragment.news

import `in`.melvivan.viewmodels.ListState
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
        private val fragment: WatchlistNewsFragment
    ) : FlowCollector<ListState> {
        override suspend fun emit(value: ListState) {
            // emit suspends until handleUiState returns, so each state is fully handled before
            // this collector receives the next one.
            handleUiState(value)
        }

        /**
         * Dispatches on event type. Any ListState other than these four subtypes falls through and
         * is ignored.
         */
        private suspend fun handleUiState(event: ListState) {
            if (event is ListState.LoadingState) {
                fragment.handleProgress(event.isLoading)
            } else if (event is ListState.ErrorState) {
                fragment.toastHandler.handleResponse(event.errorInfo)
            } else if (event is ListState.ListDiffState) {
                fragment.handleDiffResult(event.diffResult)
            } else if (event is ListState.EmptyState) {
                fragment.handleEmptyScreen(event.isEmpty)
            }
        }
    }
