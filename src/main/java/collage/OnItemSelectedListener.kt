/*
 * Single-method callback, usable as a lambda, that reports a selected item's position, which may
 * be null.
 */
package collage

fun interface OnItemSelectedListener {
    fun onItemSelected(position: Int?)
}
