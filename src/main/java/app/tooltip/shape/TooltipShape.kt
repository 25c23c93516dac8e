/*
 * Base for tooltip highlight shapes that holds the target, focus, gravity and padding. Subclasses
 * supply drawing, hit testing, height and center, plus recalculate to refresh their derived
 * geometry.
 */
package app.tooltip.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import tooltip.TooltipTarget
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.Focus
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.FocusGravity

abstract class TooltipShape(
	protected val target: TooltipTarget,
	protected val focus: Focus,
	private val focusGravity: FocusGravity,
	protected val padding: Int
) {

	protected fun computeCenter(): Point {
		return when (focusGravity) {
			FocusGravity.LEFT   -> {
				// LEFT moves the point halfway toward the rect's left edge: point x 80 with left
				// 20 gives offset 30 and x 50. RIGHT mirrors this toward the right edge.
				val offset = (target.point.x - target.rect.left) / 2
				Point(target.rect.left + offset, target.point.y)
			}

			FocusGravity.RIGHT  -> {
				val offset = (target.rect.right - target.point.x) / 2
				Point(target.point.x + offset, target.point.y)
			}

			else                -> target.point
		}
	}

	abstract fun recalculate()

	abstract fun draw(canvas: Canvas, eraser: Paint, padding: Int)

	abstract val center: Point

	abstract val height: Int

	abstract fun contains(x: Double, y: Double): Boolean
}
