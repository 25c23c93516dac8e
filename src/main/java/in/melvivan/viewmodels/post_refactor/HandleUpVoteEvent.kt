package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * (BusEvent.UpVote) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleUpVoteEvent(private val viewModel: BasePostViewModel) : (BusEvent.UpVote) -> Unit {
    override fun invoke(event: BusEvent.UpVote) {
        // Forwards each up-vote event unchanged to the view model's handler.
        viewModel.handleUpVoteEvent(event)
    }
}
