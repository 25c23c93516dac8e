/*
 * A collage item for an image URL; its width and height start at Int.MIN_VALUE and can only be
 * changed from inside the class.
 */
package collage

class UrlItem(val imageUrl: String) : CollageItem() {

    override var width = Int.MIN_VALUE
        private set
    override var height = Int.MIN_VALUE
        private set
}
