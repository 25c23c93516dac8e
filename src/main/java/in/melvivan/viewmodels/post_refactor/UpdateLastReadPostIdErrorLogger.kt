/*
 * Logs a throwable through Logger.e, with a message that ErrorUtils.formatException builds from
 * the exception and fixed text.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.util.ErrorUtils
import logging.Logger

internal object UpdateLastReadPostIdErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Logger.e(e, ErrorUtils.formatException(e, "Failed to update lastReadPostId"))
}
