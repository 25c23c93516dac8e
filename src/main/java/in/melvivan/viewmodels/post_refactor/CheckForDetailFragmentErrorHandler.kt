/*
 * Turns an ErrorResponse into an error UI state on the PostDetailViewModel given at construction.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.viewmodels.ListState

/**
 * PostDetailViewModel대상 CheckForDetailFragment의 에러 핸들러.
 */
internal class CheckForDetailFragmentErrorHandler(private val viewModel: PostDetailViewModel) :
	Function1<ErrorResponse, Unit> {

	override fun invoke(errorResponse: ErrorResponse) {
		// The whole ErrorResponse goes into ListState.ErrorState, and no other state is updated
		// here.
		viewModel.updateUiState(ListState.ErrorState(errorResponse))
	}
}
