/*
 * Logs a throwable as an error. It first converts the throwable with ErrorUtils.toErrorInfo, then
 * formats that info with a fixed live-quotes failure message.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.util.ErrorUtils
import logging.Logger

private object LiveQuotesErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(
            e,
            ErrorUtils.formatError(ErrorUtils.toErrorInfo(e), "Failed to get Live Quotes")
        )
    }
}
