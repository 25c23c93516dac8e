/*
 * On any Throwable, sets the view model's UI state to LoadingState(false) without reading the
 * error, so only the loading flag changes.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.viewmodels.ListState

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.removeAbusePost.
 */
internal class RemoveAbuseFailed(private val viewModel: BasePostViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.updateUiState(ListState.LoadingState(false))
    }
}
