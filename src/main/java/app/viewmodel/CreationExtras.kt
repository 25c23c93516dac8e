package app.viewmodel

/**
 * A map of extra values, looked up by [Key], that is handed to the initializers
 * creating a view model.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Insertion order is kept; MutableCreationExtras copies this map when built from another
     * instance.
     */
    val map: MutableMap<Key<*>, Any?> = LinkedHashMap()

    /**
     * Return the value stored for the key.
     * @param key the key
     * @return the value, or null when there is none
     */
    abstract fun <T> get(key: Key<T>): T?

    interface Key<T>

    /**
     * get always returns null and never reads map.
     */
    class EmptyCreationExtras private constructor() : CreationExtras() {
        override fun <T> get(key: Key<T>): T? {
            return null
        }

        companion object {
            @JvmField
            val EMPTY = EmptyCreationExtras()
        }
    }
}
