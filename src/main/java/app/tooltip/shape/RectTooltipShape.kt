/*
 * Rounded-rectangle tooltip highlight. Its bounds are the target rect grown by the constructor
 * padding on every side, and recalculate rebuilds them. The center is the target point, unaffected
 * by gravity. draw uses its padding argument only as the corner radius, so it never moves the
 * bounds.
 */
package app.tooltip.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import tooltip.TooltipTarget
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.Focus
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.FocusGravity

class RectTooltipShape(
	target: TooltipTarget, focus: Focus, focusGravity: FocusGravity,
	padding: Int
) :
		TooltipShape(target, focus, focusGravity, padding) {
	private var bounds: RectF? = null

	init {
		updateBounds()
	}

	private fun updateBounds() {
		val newBounds = RectF()
		newBounds.set(target.rect)
		newBounds.left -= padding.toFloat()
		newBounds.top -= padding.toFloat()
		newBounds.right += padding.toFloat()
		newBounds.bottom += padding.toFloat()
		// Example: rect 10,20,110,80 with padding 8 becomes 2,12,118,88, so height reads 76.
		bounds = newBounds
	}

	override fun draw(canvas: Canvas, eraser: Paint, padding: Int) {
		if (bounds != null) {
			canvas.drawRoundRect(
				bounds!!,
				padding.toFloat(),
				padding.toFloat(),
				eraser
			)
		}
	}

	override val height: Int
		get() {
			return if (bounds != null) bounds!!.height().toInt() else 0
		}

	override val center: Point
		get() {
			return target.point
		}

	override fun contains(x: Double, y: Double): Boolean {
		return bounds != null && bounds!!.contains(x.toFloat(), y.toFloat())
	}

	override fun recalculate() {
		updateBounds()
	}
}
