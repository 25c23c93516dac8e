package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

/**
 * (Throwable) -> Unit
 * Used by BasePostViewModel.subscribeRxEvents for the up-vote subscription.
 */
internal object PostUpVoteErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Only logs the failure. Nothing is sent to the UI from here.
        Logger.e(e, "Failed to receive LikePost Event")
    }
}
