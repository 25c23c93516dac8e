/*
 * Wraps each ErrorResponse in a ListState.ErrorState and pushes it to the view model's UI state,
 * with no other handling.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.viewmodels.ListState

/**
 * (ErrorResponse) -> Unit
 * Used by BasePostViewModel.prepareCopyShareLink.
 */
internal class CopyShareLinkError(private val viewModel: BasePostViewModel) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        viewModel.updateUiState(ListState.ErrorState(it))
    }
}
