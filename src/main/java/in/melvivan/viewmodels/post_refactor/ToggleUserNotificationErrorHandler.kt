/*
 * Error callback that ignores the throwable, which may be null, and posts LoadingState(false) to
 * the view model.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.viewmodels.ListState

internal class ToggleUserNotificationErrorHandler(private val model: BasePostViewModel): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = model.postViewState(ListState.LoadingState(false))

}
