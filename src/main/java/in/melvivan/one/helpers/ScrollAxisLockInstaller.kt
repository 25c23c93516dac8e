package `in`.melvivan.one.helpers

import androidx.recyclerview.widget.RecyclerView

/** The callers reach it as ScrollAxisLockInstaller.attach, from Kotlin and Java alike. */
object ScrollAxisLockInstaller {
@JvmStatic
fun attach(view: RecyclerView?) {
    // One instance serves both roles because touch deltas feed the scroll-state check.
    val axisLock = ScrollAxisLock()

    view?.addOnItemTouchListener(axisLock)
    view?.addOnScrollListener(axisLock)
}
}
