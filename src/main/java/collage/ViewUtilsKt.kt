package collage

import android.view.View

inline fun <T> Array<T>.forEachItem(action: (T) -> Unit): Unit {
    for (element in this) action(element)
}

internal fun List<View>.setVisible( value: Boolean ) {
    // false uses GONE rather than INVISIBLE, so hidden views take no layout space.
    forEach { it.visibility = if (value) View.VISIBLE else View.GONE }
}

inline fun <T : View> Array<out T>.performAction(action: T.() -> Unit) {
    for (view in this) view.action()
}

@JvmName("performActionOn")
inline fun <T : View> performAction(views: Array<out T>, action: T.() -> Unit) = views.performAction(action)

@JvmName("performActionOnEach")
inline fun <T : View> performAction(vararg views: T, action: T.() -> Unit) = views.performAction(action)
