/*
 * Wraps each received ErrorResponse in ListState.ErrorState and posts it as the view model's new
 * view state.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.ErrorResponse
import `in`.melvivan.viewmodels.ListState

internal class UserPubSuspendErrorHandler(private val model: BasePostViewModel): (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) = model.postViewState(ListState.ErrorState(it))
}
