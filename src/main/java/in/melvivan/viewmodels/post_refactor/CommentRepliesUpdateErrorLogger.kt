package `in`.melvivan.viewmodels.post_refactor

import timber.log.Timber

/**
 * Error handler: log "Failed to receive CommentRepliesUpdate Event".
 */
internal object CommentRepliesUpdateErrorLogger : Function1<Throwable, Unit> {
	/**
	 * Passes the throwable and a fixed message to Timber.e; no UI state is emitted.
	 */
	override fun invoke(throwable: Throwable) {
		Timber.e(throwable, "Failed to receive CommentRepliesUpdate Event")
	}
}
