/*
 * Circular tooltip highlight. The radius comes from the target rect's half-extents according to
 * the focus mode, plus padding. The center comes from the shared gravity rule. draw refreshes both
 * using the padding it is passed before erasing the circle, while recalculate uses the constructor
 * padding, so height and contains follow whichever of the two ran last.
 */
package app.tooltip.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import tooltip.TooltipTarget
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.Focus
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.FocusGravity
import java.lang.Math

class CircleTooltipShape(
	target: TooltipTarget,
	focus: Focus,
	focusGravity: FocusGravity,
	padding: Int
) :
		TooltipShape(target, focus, focusGravity, padding) {
	private var radius = 0
	override var center = computeCenter()

	init {
		updateRadius(padding)
	}

	private fun updateRadius(padding: Int) {
		val radiusWithoutPadding = when (focus) {
			Focus.MINIMUM -> Math.min(
				target.rect.width() / 2, target.rect.height() / 2
			)
			Focus.ALL -> Math.max(
				target.rect.width() / 2, target.rect.height() / 2
			)
			// Average of the smaller and the larger half-extent
			else -> (Math.min(
				target.rect.width() / 2, target.rect.height() / 2
			) + Math.max(
				target.rect.width() / 2, target.rect.height() / 2
			)) / 2
		}
		// Example: a 100x60 rect has half-extents 50 and 30, giving MINIMUM 30, ALL 50 and
		// otherwise 40. With padding 10 these become 40, 60 or 50.
		radius = radiusWithoutPadding + padding
	}

	override fun draw(canvas: Canvas, eraser: Paint, padding: Int) {
		updateRadius(padding)
		center = computeCenter()
		canvas.drawCircle(
			center.x.toFloat(),
			center.y.toFloat(),
			radius.toFloat(),
			eraser
		)
	}

	override val height: Int
		get() = radius * 2

	override fun contains(x: Double, y: Double): Boolean {
		return (Math.pow(x - center.x, 2.0) + Math.pow(y - center.y, 2.0)
				<= Math.pow(radius.toDouble(), 2.0))
	}

	override fun recalculate() {
		updateRadius(padding)
		center = computeCenter()
	}
}
