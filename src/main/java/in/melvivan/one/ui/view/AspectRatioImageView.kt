/*
 * An image view that derives one side from the other using ratio, read from the view's XML
 * attributes. After the normal measurement, the width drives the height, or the height drives the
 * width when the width is zero.
 */
package `in`.melvivan.one.ui.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import `in`.melvivan.one.R

class AspectRatioImageView : ShapeableImageView {
    var ratio: Float = 1f

    /**
     * This constructor skips init, so views built in code keep ratio at 1 until it is set.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
            // Index 0 is the first attribute of the AspectRatioImageView styleable; if it is
            // absent the ratio stays 1.
            ratio = typedArray.getFloat(0, 1f)
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        if (width > 0) {
            // For example, a measured width of 400 with ratio 0.5 gives a height of 200.
            height = (width * ratio).toInt()
        } else if (height > 0) {
            width = (height / ratio).toInt()
        } else {
            // When both sides measure zero, the size from super.onMeasure is kept unchanged.
            return
        }
        setMeasuredDimension(width, height)
    }

    companion object
}
