package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

object FollowUserEventErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, "Error in receiving Follow User event")
    }
}
