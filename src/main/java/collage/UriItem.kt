/*
 * A collage item for a URI; its width and height start at zero and can only be changed from inside
 * the class.
 */
package collage

import android.net.Uri

class UriItem : CollageItem() {
    lateinit var uri: Uri
        private set
    override var width: Int = 0
        private set
    override var height: Int = 0
        private set
}
