package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.PostReactionEvent

/**
 * (PostReactionEvent) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleDownVoteEvent(private val viewModel: BasePostViewModel) : (PostReactionEvent) -> Unit {
    override fun invoke(event: PostReactionEvent) {
        // Forwards each reaction event (a down-vote is one) unchanged to the view model's handler.
        viewModel.onReactionUpdateEvent(event)
    }
}
