/*
 * Hands a throwable, possibly null, to Logger.e along with a fixed message about smooth scrolling.
 */
package `in`.melvivan.viewmodels.post_refactor

import kotlin.jvm.internal.Lambda
import logging.Logger

internal object SmoothScrollErrorHandler : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Logger.e(e, "Failed to Smooth Scroll Following Feed")
    }
}
