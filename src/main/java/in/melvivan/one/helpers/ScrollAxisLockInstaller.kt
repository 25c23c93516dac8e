package `in`.melvivan.one.helpers

import androidx.recyclerview.widget.RecyclerView

fun attach(view: RecyclerView?) {
    // One instance serves both roles because touch deltas feed the scroll-state check.
    val axisLock = ScrollAxisLock()

    view?.addOnItemTouchListener(axisLock)
    view?.addOnScrollListener(axisLock)
}
