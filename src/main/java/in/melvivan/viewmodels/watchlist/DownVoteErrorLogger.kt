/*
 * Logs a throwable from the down-vote news post event stream as an error with a fixed message.
 */
package `in`.melvivan.viewmodels.watchlist

import logging.Logger

private object DownVoteErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, "Failed to receive downVote news post Event")
    }
}
