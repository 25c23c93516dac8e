/*
 * Draws a divider drawable under each visible RecyclerView child except the last, inset left and
 * right by the list padding plus the start and end margins. Margin values are converted to pixels
 * with the context's resources. Spacing between items is still left to DividerItemDecoration.
 */
package app.education

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dimens.toPixels as toPx
import `in`.melvivan.data.api.model.Margin

class MarginItemDecoration(
    private val context: Context,
    orientation: Int,
    private val margin: Margin
) : DividerItemDecoration(context, orientation) {
    /**
     * Replaces the parent's drawing entirely and always draws horizontal bands, whatever
     * orientation was passed in; with no drawable nothing is drawn.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        margin.run {
            val left = parent.paddingLeft + startMargin.toPx(context.resources)
            val right = parent.width - parent.paddingRight - endMargin.toPx(context.resources)

            val childCount = parent.childCount
            // Stops one short of the last child, so a list with zero or one child draws nothing.
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)

                val params = child.layoutParams as RecyclerView.LayoutParams

                // Example: child bottom 200, bottomMargin 0 and a top margin of 8 px gives top
                // 208.
                val top =
                    child.bottom + params.bottomMargin + topMargin.toPx(
                        context.resources
                    )
                // Continuing the example, a 2 px drawable and a bottom margin of 0 px give bottom
                // 210; the bottom margin shrinks the band from below.
                val bottom = top + (drawable?.intrinsicHeight
                    ?: 0) - bottomMargin.toPx(context.resources)
                drawable?.setBounds(left, top, right, bottom)
                drawable?.draw(c)
            }
        }
    }
}
