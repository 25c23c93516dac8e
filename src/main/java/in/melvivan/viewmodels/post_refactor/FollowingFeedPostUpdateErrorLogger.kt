/*
 * Logs each Throwable through Logger.e with a fixed message naming the following-feed post-update
 * event.
 */
package `in`.melvivan.viewmodels.post_refactor

import logging.Logger

internal object FollowingFeedPostUpdateErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable): Unit = Logger.e(p1, "Failed to receive CommunityPostUpdate (Following_Feed) Event")
}
