package holder;

import android.view.View;

/**
 * A list row whose view can be saved as an image (a post card shared as a picture): the view to
 * capture.
 */
public interface ImageViewHolder {
    View getRootView();
}
