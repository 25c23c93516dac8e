/*
 * Passes a throwable, which may be null, to Logger.e with a fixed follow-user message.
 */
package `in`.melvivan.viewmodels.post_refactor

import kotlin.jvm.internal.Lambda
import logging.Logger

internal object FollowUserErrorHandler : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Logger.e(e, "Error in receiving Follow User event")
    }
}
