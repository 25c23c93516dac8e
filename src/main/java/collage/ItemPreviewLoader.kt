/*
 * Contract for loading an item's preview into an image view, where either argument may be null.
 */
package collage

import android.widget.ImageView

interface ItemPreviewLoader {
    fun load(imageView: ImageView?, item: CollageItem?)
}
