package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BusEvent

/**
 * Forwards each DeletePost bus event unchanged to the view model's handler.
 */
internal class DeletePostEventSubscriber(private val receiver: BasePostViewModel): (BusEvent.DeletePost) -> Unit {
    override fun invoke(event: BusEvent.DeletePost) = receiver.handleDeletePostEvent(event)
}
