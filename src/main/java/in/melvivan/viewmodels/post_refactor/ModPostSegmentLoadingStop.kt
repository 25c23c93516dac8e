/*
 * On any Throwable, sets the view model's UI state to LoadingState(false), and the error value
 * itself is never read.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.viewmodels.ListState

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.modPostSegment.
 */
internal class ModPostSegmentLoadingStop(private val viewModel: BasePostViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.updateUiState(ListState.LoadingState(false))
    }
}
