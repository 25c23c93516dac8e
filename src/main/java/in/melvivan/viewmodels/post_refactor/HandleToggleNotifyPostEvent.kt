package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * (BusEvent.ToggleNotifyPost) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents.
 */
internal class HandleToggleNotifyPostEvent(private val viewModel: BasePostViewModel) : (BusEvent.ToggleNotifyPost) -> Unit {
    override fun invoke(event: BusEvent.ToggleNotifyPost) {
        // Forwards each toggle-notify event unchanged to the view model's handler.
        viewModel.handleToggleNotifyPostEvent(event)
    }
}
