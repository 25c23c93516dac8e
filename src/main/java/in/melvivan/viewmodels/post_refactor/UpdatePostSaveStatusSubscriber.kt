/*
 * Forwards each BookmarkSaveEvent unchanged to the view model's onSavedPostEvent handler.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.BookmarkSaveEvent

internal class UpdatePostSaveStatusSubscriber(private val receiver: BasePostViewModel): (BookmarkSaveEvent) -> Unit {
    override fun invoke(event: BookmarkSaveEvent) = receiver.onSavedPostEvent(event)
}
