package `in`.melvivan.one.ui.component

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the spot-price row (a view laid over the list) on the top edge of the row at
 * spotPosition while the list scrolls; when that row is off screen, the spot-price row stays at
 * the list's top or bottom edge, on the side where the row is.
 */
class SpotPriceItemDecoration(
    private val spotPriceView: View,
    private val spotPosition: Int
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.top.toFloat()
        val bottom = (parent.bottom - spotPriceView.height).toFloat()
        val spotRow = parent.findViewHolderForAdapterPosition(spotPosition)?.itemView
        val y = when {
            spotRow != null -> parent.top + spotRow.top - spotPriceView.height / 2f
            firstShownPosition(parent) > spotPosition -> top
            else -> bottom
        }
        spotPriceView.y = y.coerceIn(top, maxOf(top, bottom))
    }

    private fun firstShownPosition(parent: RecyclerView): Int =
        if (parent.childCount == 0) RecyclerView.NO_POSITION
        else parent.getChildAdapterPosition(parent.getChildAt(0))
}
