/*
 * Passes each Throwable to the view model's logAndShowError with a fixed remove-abuse message and
 * adds nothing else.
 */
package `in`.melvivan.viewmodels.post_refactor

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.removeAbusePost.
 */
internal class RemoveAbuseError(private val viewModel: BasePostViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logAndShowError(e, "Failed to Remove Abuse Post")
    }
}
