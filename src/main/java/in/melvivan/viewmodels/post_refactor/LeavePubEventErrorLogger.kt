package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

// Error handler for the LeavePub event subscription.
private object LeavePubEventErrorLogger : (Throwable) -> Unit {
    /**
     * Only logs the failure; the error never reaches the UI.
     */
    override fun invoke(throwable: Throwable) {
        Logger.e(throwable, "Failed to receive LeavePub Event")
    }
}
