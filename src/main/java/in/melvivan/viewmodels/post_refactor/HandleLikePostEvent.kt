package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * (BusEvent.LikePost) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleLikePostEvent(private val viewModel: BasePostViewModel) : (BusEvent.LikePost) -> Unit {
    override fun invoke(event: BusEvent.LikePost) {
        // Forwards each like event unchanged to the view model's handler.
        viewModel.handleLikePostEvent(event)
    }
}
