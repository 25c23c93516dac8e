package `in`.melvivan.one.ui.fragment.news

import `in`.melvivan.viewmodels.UiEvent
import kotlinx.coroutines.flow.FlowCollector

internal class UiStateCollector(
        private val fragment: WatchlistNewsFragment
    ) : FlowCollector<UiEvent> {
        override suspend fun emit(value: UiEvent) {
            handleUiState(value)
        }

        /**
         * Dispatches on event type. Any UiEvent other than these four subtypes falls through and
         * is ignored.
         */
        private suspend fun handleUiState(event: UiEvent) {
            if (event is UiEvent.LoadingState) {
                fragment.handleProgress(event.isLoading)
            } else if (event is UiEvent.ErrorState) {
                // Errors surface only as a toast; no other screen state changes.
                fragment.toastHandler.showToast(event.errorInfo)
            } else if (event is UiEvent.ListDiffState) {
                fragment.handleDiffResult(event.diffResult)
            } else if (event is UiEvent.EmptyState) {
                fragment.handleEmptyScreen(event.isEmpty)
            }
        }
    }
