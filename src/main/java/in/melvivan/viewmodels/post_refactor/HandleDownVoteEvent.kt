package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.DislikeUpdateEvent

/**
 * (DislikeUpdateEvent) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleDownVoteEvent(private val viewModel: BasePostViewModel) : (DislikeUpdateEvent) -> Unit {
    override fun invoke(event: DislikeUpdateEvent) {
        // Forwards each down-vote event unchanged to the view model's handler.
        viewModel.onDislikeUpdateEvent(event)
    }
}
