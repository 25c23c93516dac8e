/*
 * Logs each Throwable via Logger.e with a fixed message about the following feed's smooth scroll.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object FollowingFeedSmoothScrollErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = Logger.e(p1, "Failed to Smooth Scroll Following Feed")
}
