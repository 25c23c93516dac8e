package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

object UpdatePostCardStyleErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, "Error in Update Post Card Style event")
    }
}
