package `in`.melvivan.viewmodels.post_refactor

import kj.a_2

/**
 * Error handler: log "Failed to receive LeavePub Event" (second usage).
 */
internal object LeavePubErrorLogger2 : Function1<Throwable, Unit> {
	/**
	 * Logs the same message as LeavePubErrorLogger, so the log alone does not show which one
	 * fired.
	 */
	override fun invoke(throwable: Throwable) {
		a_2.e(throwable, "Failed to receive LeavePub Event")
	}
}
