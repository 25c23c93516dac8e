/*
 * Passes each Throwable, with a fixed message, to Logger.e and returns nothing.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object ActivityFeedLeavePubErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = Logger.e(p1, "Failed to receive LeavePub Event")
}
