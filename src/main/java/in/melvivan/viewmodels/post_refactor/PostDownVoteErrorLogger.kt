package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents for the down-vote subscription.
 */
internal object PostDownVoteErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only logs the failure. Nothing is sent to the UI from here.
        Logger.e(e, "Failed to receive LikePost Event")
    }
}
