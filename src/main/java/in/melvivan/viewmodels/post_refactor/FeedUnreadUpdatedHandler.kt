package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.Identifier
import logging.Logger

object FeedUnreadUpdatedHandler : (Identifier) -> Unit {
    override fun invoke(identifier: Identifier) {
        Logger.log("Feed unread updated successfully")
    }
}
