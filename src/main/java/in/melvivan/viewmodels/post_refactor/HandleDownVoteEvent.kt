package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * (BusEvent.DownVote) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleDownVoteEvent(private val viewModel: BasePostViewModel) : (BusEvent.DownVote) -> Unit {
    override fun invoke(event: BusEvent.DownVote) {
        // Forwards each down-vote event unchanged to the view model's handler.
        viewModel.handleDownVoteEvent(event)
    }
}
