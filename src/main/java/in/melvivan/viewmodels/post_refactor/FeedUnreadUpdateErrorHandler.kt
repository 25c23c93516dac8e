package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

object FeedUnreadUpdateErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Logger.e(e, "Failed to update feed unread")
    }
}
