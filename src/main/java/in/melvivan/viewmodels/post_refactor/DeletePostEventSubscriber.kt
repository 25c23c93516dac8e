package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.DeletePostEvent

/**
 * Forwards each DeletePostEvent unchanged to the view model's handler.
 */
internal class DeletePostEventSubscriber(private val receiver: BasePostViewModel): (DeletePostEvent) -> Unit {
    override fun invoke(event: DeletePostEvent) = receiver.onDeletePostEvent(event)
}
