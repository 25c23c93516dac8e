package `in`.melvivan.viewmodels.post_refactor

import kj.a_2

/**
 * Error handler: log "Error in receiving Follow User event".
 */
internal object FollowUserErrorLogger : Function1<Throwable, Unit> {
	/**
	 * Passes the throwable and a fixed message to a_2.e; no UI state is emitted.
	 */
	override fun invoke(throwable: Throwable) {
		a_2.e(throwable, "Error in receiving Follow User event")
	}
}
