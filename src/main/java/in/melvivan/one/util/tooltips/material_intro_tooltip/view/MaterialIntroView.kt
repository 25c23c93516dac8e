package `in`.melvivan.one.util.tooltips.material_intro_tooltip.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.tooltip.shape.CircleTooltipShape
import app.tooltip.shape.TooltipShape
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.Focus
import `in`.melvivan.one.util.tooltips.material_intro_tooltip.shape.FocusGravity
import tooltip.TooltipTarget

/**
 * Dims the screen except a circle around one view and shows a line of text under (or above) it;
 * a tap anywhere dismisses it.
 */
class MaterialIntroView(context: Context) : FrameLayout(context) {

    private var maskColor = 0x70000000
    private var target: View? = null
    private var shape: TooltipShape? = null
    private var dismissListener: (() -> Unit)? = null
    private val padding = (10 * resources.displayMetrics.density).toInt()
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val infoView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 16f
        gravity = Gravity.CENTER
        setPadding(padding * 2, padding, padding * 2, padding)
    }

    init {
        setWillNotDraw(false)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        addView(infoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { dismiss() }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = target ?: return
        val viewTarget = ViewTarget(view, this)
        shape = CircleTooltipShape(viewTarget, Focus.NORMAL, FocusGravity.CENTER, padding)
        val rect = viewTarget.rect
        // The text goes below the target in the upper half of the screen, above it otherwise.
        val below = rect.centerY() < height / 2
        infoView.y = if (below) (rect.bottom + padding).toFloat()
        else (rect.top - padding - infoView.height).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(maskColor)
        shape?.draw(canvas, eraser, padding)
        super.onDraw(canvas)
    }

    fun show(activity: Activity) {
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        dismissListener?.invoke()
    }

    /** The target view's bounds relative to the overlay. */
    private class ViewTarget(private val view: View, private val overlay: View) : TooltipTarget {
        override fun getRect(): Rect {
            val viewLocation = IntArray(2).also { view.getLocationInWindow(it) }
            val overlayLocation = IntArray(2).also { overlay.getLocationInWindow(it) }
            val left = viewLocation[0] - overlayLocation[0]
            val top = viewLocation[1] - overlayLocation[1]
            return Rect(left, top, left + view.width, top + view.height)
        }

        override fun getPoint(): Point = getRect().let { Point(it.centerX(), it.centerY()) }
    }

    class Builder(context: Context) {
        private val introView = MaterialIntroView(context)

        fun setInfoText(text: CharSequence) = apply { introView.infoView.text = text }

        fun setMaskColor(color: Int) = apply { introView.maskColor = color }

        fun setOnDismissListener(listener: () -> Unit) = apply { introView.dismissListener = listener }

        fun setTarget(view: View) = apply { introView.target = view }

        fun show(fragment: Fragment): MaterialIntroView = introView.also { it.show(fragment.requireActivity()) }
    }
}
