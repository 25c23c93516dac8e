/*
 * DataStore corruption handler that rethrows the CorruptionException, so a corrupt file fails the
 * read instead of being replaced.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class ErrorRethrowingHandler<T> : CorruptionHandler<T> {
	override suspend fun handleCorruption(
		ex: CorruptionException
	): T {
		throw ex
	}
}
