package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * (BusEvent.PinPost) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandlePinPostEvent(private val viewModel: BasePostViewModel) : (BusEvent.PinPost) -> Unit {
    override fun invoke(event: BusEvent.PinPost) {
        // Forwards each pin event unchanged to the view model's handler.
        viewModel.handlePinPostEvent(event)
    }
}
