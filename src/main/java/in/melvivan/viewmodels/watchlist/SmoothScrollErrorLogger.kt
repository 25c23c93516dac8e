/*
 * Logs a throwable from a news feed smooth scroll as an error with a fixed message.
 */
package `in`.melvivan.viewmodels.watchlist

import logging.Logger

private object SmoothScrollErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(
            e,
            "Failed to Smooth Scroll news Feed"
        )
    }
}
