package holder

import android.view.View

/**
 * A row whose whole card can be captured as an image (shared with a banner); rootView is the view
 * that is drawn.
 */
interface ImageViewHolder {
    val rootView: View
}
