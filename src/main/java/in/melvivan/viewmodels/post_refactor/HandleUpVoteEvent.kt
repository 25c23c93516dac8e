/*
 * Routes each UpVoteEvent unchanged to the view model's onLikeUpdateEvent and keeps no state
 * beyond that view model reference.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.UpVoteEvent

/**
 * (UpVoteEvent) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleUpVoteEvent(private val viewModel: BasePostViewModel) : (UpVoteEvent) -> Unit {
    override fun invoke(event: UpVoteEvent) {
        viewModel.onLikeUpdateEvent(event)
    }
}
