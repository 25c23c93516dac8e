/*
 * Logs a throwable from the like news post event stream as an error with a fixed message.
 */
package `in`.melvivan.viewmodels.watchlist

import logging.Logger

private object LikeErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, "Failed to receive like news post Event")
    }
}
