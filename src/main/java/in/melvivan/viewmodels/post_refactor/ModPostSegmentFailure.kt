/*
 * Hands each Throwable to the view model's logAndShowError with a fixed message and adds no
 * handling of its own.
 */
package `in`.melvivan.viewmodels.post_refactor

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.modPostSegment.
 */
internal class ModPostSegmentFailure(private val viewModel: BasePostViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logAndShowError(e, "Failed to Change Post Entity")
    }
}
