/*
 * Logs a throwable as an error. The message comes from ErrorUtils.formatException, applied to the
 * exception and a fixed text about the last-read news marker.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.util.ErrorUtils
import logging.Logger

private object LastReadNewsIdErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, ErrorUtils.formatException(e, "Failed to update mLastReadNewsMarker"))
    }
}
