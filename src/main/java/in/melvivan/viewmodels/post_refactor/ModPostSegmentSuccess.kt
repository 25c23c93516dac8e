/*
 * On success, ignores the returned Identifier and sends a PostSaveEvent.Loading toast through the
 * view model, so the identifier never affects what is shown.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.Identifier
import `in`.melvivan.viewmodels.PostSaveEvent

/**
 * (Identifier) -> Unit
 * Used by BasePostViewModel.modPostSegment.
 */
internal class ModPostSegmentSuccess(private val viewModel: BasePostViewModel) : (Identifier) -> Unit {
    override fun invoke(identifier: Identifier) {
        viewModel.sendToast(PostSaveEvent.Loading)
    }
}
