package app.viewmodel

/**
 * Mutable version of [CreationExtras].
 *
 * @constructor Creates an instance of [MutableCreationExtras] with extras from another [CreationExtras] instance
 * @param initialExtras An instance of CreationExtras, whose elements will be added to the newly created one
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.EmptyCreationExtras.EMPTY) : CreationExtras() {
    init {
        // This is a one-time copy of the entries: later changes to either instance's map are not
        // seen by the other.
        map.putAll(initialExtras.map)
    }

    /**
     *  Get [T] by the given key (of type [Key]) you may also need use [set] to set a value
     *  for the key first by yourself
     */
    override fun <T> get(key: Key<T>): T? {
        // The cast is unchecked; set ties each value to its key's type.
        return map[key] as T?
    }

    /**
     * Set an [element] of [T] type for the given [key] of [T] type
     */
    operator fun <T> set(key: Key<T>, element: T) {
        map[key] = element
    }
}
