package app.util

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * Common collection operations.
 */
object CollectionUtils {
    /**
     * Merge two collections, a base and a new collection. When the base collection
     * is a [LinkedHashSet] the new items are added to it in place; otherwise a new
     * [LinkedHashSet] holding the items of both is returned.
     *
     * @param collection base collection
     * @param newItems new items to be added to the base collection
     * @return the merged collection, or [collection] itself when [newItems] is empty
     */
    @JvmStatic
    fun <T> union(collection: Collection<T>?, newItems: Collection<T>): Collection<T>? {
        return when {
            // When there is nothing to add, the base is returned as is, and that may be null.
            newItems.isEmpty() -> collection
            // A null base returns newItems itself, not a copy.
            collection == null -> newItems
            collection is LinkedHashSet<T> -> {
                // The caller's set is changed in place; duplicates are dropped and the first
                // insertion order is kept.
                collection.addAll(newItems)
                collection
            }
            else -> {
                // The copy keeps the base order first, and the base is left untouched.
                val mergedCollection = LinkedHashSet(collection)
                mergedCollection.addAll(newItems)
                mergedCollection
            }
        }
    }

    /**
     * Keeps the scopes that are neither null nor the empty scope.
     */
    @JvmStatic
    fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
        val result = SmartList<MemberScope>()
        for (scope in scopes) {
            // This is an identity check, not equals, so only that exact instance is skipped.
            if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }
}
