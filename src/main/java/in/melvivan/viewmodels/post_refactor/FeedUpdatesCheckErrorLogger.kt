/*
 * Logs each Throwable via Logger.e with a fixed feed-updates failure message.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object FeedUpdatesCheckErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = Logger.e(p1, "Failed to fetch home feed updates")
}
