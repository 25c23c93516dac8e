/*
 * Logs a received throwable through Logger.e with a fixed failure message.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object DeletePostEventErrorLogger: (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Logger.e (e, "Failed to receive Delete Post Event")
}
