package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * Forwards each save-status bus event unchanged to the view model's handler.
 */
internal class UpdatePostSaveStatusSubscriber(private val receiver: BasePostViewModel): (BusEvent.UpdatePostSaveStatus) -> Unit {
    override fun invoke(event: BusEvent.UpdatePostSaveStatus) = receiver.handleUpdatePostSavedStatus(event)
}
