/*
 * Forwards each PostPinnedEvent unchanged to the view model's onPinPostEvent and keeps no state
 * beyond that view model reference.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.PostPinnedEvent

/**
 * (PostPinnedEvent) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandlePinPostEvent(private val viewModel: BasePostViewModel) : (PostPinnedEvent) -> Unit {
    override fun invoke(event: PostPinnedEvent) {
        viewModel.onPinPostEvent(event)
    }
}
