package `in`.melvivan.one.ui.component

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the spot-price row (a view laid over the list) in a gap it opens under the row at
 * spotPosition (OptionChainViewModel: the row just before the first strike at or above the spot),
 * so it stands between that strike and the next and covers neither; when that row is off screen,
 * the spot-price row stays at the list's top or bottom edge, on the side where the row is.
 * The fragment adds one of these on every fetch: only the latest acts.
 */
class SpotPriceItemDecoration(
    private val spotPriceView: View,
    private val spotPosition: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLatest(parent) || spotPriceView.visibility == View.GONE) return
        if (parent.getChildAdapterPosition(view) != spotPosition) return
        if (spotPriceView.height == 0) spotPriceView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        outRect.bottom = maxOf(spotPriceView.height, spotPriceView.measuredHeight)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!isLatest(parent)) return
        // the list's top within the view that holds the spot-price row
        var offset = 0f
        var v: View = parent
        while (v !== spotPriceView.parent && v.parent is View) {
            offset += v.top
            v = v.parent as View
        }
        val top = offset
        val bottom = offset + parent.height - spotPriceView.height
        val spotRow = parent.findViewHolderForAdapterPosition(spotPosition)?.itemView
        val y = when {
            spotRow != null -> offset + spotRow.bottom + spotRow.translationY
            firstShownPosition(parent) > spotPosition -> top
            else -> bottom
        }
        spotPriceView.y = y.coerceIn(top, maxOf(top, bottom))
    }

    private fun isLatest(parent: RecyclerView): Boolean {
        for (i in parent.itemDecorationCount - 1 downTo 0) {
            val d = parent.getItemDecorationAt(i)
            if (d is SpotPriceItemDecoration) return d === this
        }
        return false
    }

    private fun firstShownPosition(parent: RecyclerView): Int =
        if (parent.childCount == 0) RecyclerView.NO_POSITION
        else parent.getChildAdapterPosition(parent.getChildAt(0))
}
