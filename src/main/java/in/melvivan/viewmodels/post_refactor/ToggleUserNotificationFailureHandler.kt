/*
 * Failure callback that hands the possibly null throwable and a fixed mute-toggle message to
 * logAndShowError.
 */
package `in`.melvivan.viewmodels.post_refactor

internal class ToggleUserNotificationFailureHandler(private val model: BasePostViewModel): (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) = model.logAndShowError(e, "Failed to update User Mute toggle")
}
