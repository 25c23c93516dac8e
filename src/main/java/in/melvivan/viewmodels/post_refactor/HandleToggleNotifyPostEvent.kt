/*
 * Passes each PostIndexedEvent unchanged to the view model's onToggleNotifyPost, so indexed events
 * drive the notify toggle, and it keeps no other state.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.PostIndexedEvent

/**
 * (PostIndexedEvent) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleToggleNotifyPostEvent(private val viewModel: BasePostViewModel) : (PostIndexedEvent) -> Unit {
    override fun invoke(event: PostIndexedEvent) {
        viewModel.onToggleNotifyPost(event)
    }
}
