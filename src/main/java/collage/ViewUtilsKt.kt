/*
 * Inline helpers that run a receiver-style lambda over each element of an array or vararg list,
 * and one that shows or hides a list of views together. Both performAction overloads forward to
 * the Array extension.
 */
package collage

import android.view.View

inline fun <T> Array<T>.forEachItem(action: T.() -> Unit): Unit {
    for (element in this) element.action()
}

/**
 * Runs the action on each of the given items, with the item as the action's receiver.
 */
@JvmName("forEachItemOf")
inline fun <T> forEachItem(vararg items: T, action: T.() -> Unit) {
    for (item in items) item.action()
}

internal fun List<View>.setVisible( value: Boolean ) {
    // Hidden views use GONE, so they give up their layout space instead of only turning invisible.
    forEach { it.visibility = if (value) View.VISIBLE else View.GONE }
}

inline fun <T> Array<out T>.performAction(action: T.() -> Unit) {
    for (view in this) view.action()
}

@JvmName("performActionOn")
inline fun <T : View> performAction(views: Array<out T>, action: T.() -> Unit) = views.performAction(action)

@JvmName("performActionOnEach")
inline fun <T : View> performAction(vararg views: T, action: T.() -> Unit) = views.performAction(action)
