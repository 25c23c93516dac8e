/*
 * Logs any Throwable through Logger.e with a fixed message and touches no view model state.
 */
package `in`.melvivan.viewmodels

import logging.Logger

  internal object FollowUserEventError : Function1<Throwable, Unit> {
            override fun invoke(it: Throwable) {
                    Logger.e(it, "Error in receiving Follow User event")
            }
}
