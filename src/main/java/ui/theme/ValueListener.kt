/*
 * Callback interface that hands one value of type T to onValue.
 */
package ui.theme

interface ValueListener<T> {
    fun onValue(value: T)
}
