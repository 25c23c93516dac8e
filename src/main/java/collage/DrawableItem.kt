/*
 * A collage item sized by its drawable's intrinsic dimensions. Android reports these as -1 when
 * the drawable has no intrinsic size.
 */
package collage

import android.graphics.drawable.Drawable

class DrawableItem : CollageItem() {
    lateinit var drawable: Drawable
        private set
    override val width: Int
        get() = drawable.intrinsicWidth
    override val height: Int
        get() = drawable.intrinsicHeight
}
