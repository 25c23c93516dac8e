/*
 * Success callback that takes the user's details and list position when it is built, because the
 * Identifier it receives is not used. On success it sends an OnToggleUserNotificationSuccess work
 * event built from those values, then posts LoadingState(false).
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.Identifier
import `in`.melvivan.viewmodels.PostEvent
import `in`.melvivan.viewmodels.ListState

internal class ToggleUserNotificationSuccessHandler(private val model: BasePostViewModel,
                                                    private val userId: Int,
                                                    private val userName: String,
                                                    private val displayName: String,
                                                    private val notifyStatus: Int,
                                                    private val position: Int): (Identifier) -> Unit {
    override fun invoke(identifier: Identifier) {
        model.sendPostWork(PostEvent.OnToggleUserNotificationSuccess(
                userId = userId,
                userName = userName,
                displayName = displayName,
                notifyStatus = notifyStatus,
                position = position))
        // Posted after the event is sent, so loading ends on success just as the error handler
        // ends it on failure.
        model.postViewState(ListState.LoadingState(false))
    }
}
