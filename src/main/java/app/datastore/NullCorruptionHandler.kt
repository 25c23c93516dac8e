/*
 * Corruption handler whose when has only an else branch, so every CorruptionException is rethrown
 * rather than turned into a replacement value.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

class NullCorruptionHandler<T> : CorruptionHandler<T> {

	override suspend fun handleCorruption(ex: CorruptionException): T = when (ex) {
		else       -> throw ex
	}
}
