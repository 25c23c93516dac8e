/*
 * Passes each Throwable to Logger.e with a fixed image-share message, which differs from the plain
 * share message, and it does not rethrow.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.preparePostShare.
 */
internal object ShareImageErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, "Failed to prepare post share with Image")
    }
}
