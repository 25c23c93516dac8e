/*
 * Single-method callback, usable as a lambda, that reports a removed item's position, which may be
 * null.
 */
package collage

fun interface OnItemRemovedListener {
    fun onItemRemoved(position: Int?)
}
