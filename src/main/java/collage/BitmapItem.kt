/*
 * A collage item whose width and height are read from its bitmap each time they are asked for.
 */
package collage

import android.graphics.Bitmap

class BitmapItem : CollageItem() {
    lateinit var bitmap: Bitmap
        private set
    override val width: Int
        get() = bitmap.width
    override val height: Int
        get() = bitmap.height
}
