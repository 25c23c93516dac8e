/*
 * Logs each Throwable passed in through Logger.e with a fixed message.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object ActivityFeedJoinPubErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = Logger.e(p1, "Failed to receive LeavePub Event")
}
