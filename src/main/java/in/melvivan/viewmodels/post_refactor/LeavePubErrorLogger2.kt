package `in`.melvivan.viewmodels.post_refactor

import timber.log.Timber

/**
 * Error handler: log "Failed to receive LeavePub Event" (second usage).
 */
internal object LeavePubErrorLogger2 : Function1<Throwable, Unit> {
	/**
	 * Logs the same message as LeavePubErrorLogger, so the log alone does not show which one
	 * fired.
	 */
	override fun invoke(throwable: Throwable) {
		Timber.e(throwable, "Failed to receive LeavePub Event")
	}
}
