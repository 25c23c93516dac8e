/*
 * Cancels a RecyclerView drag when the finger's movement before the drag ran mainly along the axis
 * the layout manager cannot scroll. As a touch listener it only records the active pointer's start
 * point and its offset on each move, and it never intercepts. As a scroll listener it checks that
 * offset at the change from idle to dragging, and it calls stopScroll if the other axis dominates.
 * Both roles must be registered on the same RecyclerView for the offsets to be filled in.
 */
package `in`.melvivan.one.helpers

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Stops a drag that starts mostly along the axis the layout manager cannot scroll.
 */
internal class ScrollAxisLock : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    /**
     * Mirrors the latest state from onScrollStateChanged and is used to freeze the offsets once a
     * drag begins.
     */
    private var scrollState: Int = 0
    private var initialX: Int = 0
    private var initialY: Int = 0
    private var deltaX: Int = 0
    private var deltaY: Int = 0
    private var activePointerId: Int = MotionEvent.INVALID_POINTER_ID

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5 before toInt rounds non-negative coordinates to the nearest pixel.
                initialX = (e.x + EXTRA_DRAG_TOLERANCE).toInt()
                initialY = (e.y + EXTRA_DRAG_TOLERANCE).toInt()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                // A new finger becomes the tracked pointer, and the start point resets to where it
                // landed.
                activePointerId = e.getPointerId(actionIndex)
                initialX = (e.getX(actionIndex) + EXTRA_DRAG_TOLERANCE).toInt()
                initialY = (e.getY(actionIndex) + EXTRA_DRAG_TOLERANCE).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val activeIndex = e.findPointerIndex(activePointerId)
                // Moves are ignored when the tracked pointer is no longer in the event.
                if (activeIndex < 0) return false
                // While dragging, the offsets stay at the values that started the drag, which is
                // what the scroll check reads.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) return false

                val x = (e.getX(activeIndex) + EXTRA_DRAG_TOLERANCE).toInt()
                val y = (e.getY(activeIndex) + EXTRA_DRAG_TOLERANCE).toInt()
                deltaX = x - initialX
                deltaY = y - initialY
            }
        }
        return false
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val previous: Int = scrollState
        scrollState = newState
        if (previous == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            val vertical = layoutManager.canScrollVertically()
            // When both axes or neither axis can scroll, there is no wrong axis to lock out.
            if (horizontal == vertical) return

            // For a horizontal-only list with deltaX 5 and deltaY 12, the vertical axis wins and
            // the drag is stopped. Equal offsets never stop it.
            val verticalLost =
                horizontal && kotlin.math.abs(deltaY) > kotlin.math.abs(deltaX)
            val horizontalLost =
                vertical && kotlin.math.abs(deltaX) > kotlin.math.abs(deltaY)
            if (verticalLost || horizontalLost) {
                recyclerView.stopScroll()
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

    private companion object {
        const val EXTRA_DRAG_TOLERANCE = 0.5f
    }
}
