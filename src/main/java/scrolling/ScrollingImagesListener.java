package scrolling;

/**
 * Told which image of a ScrollingImagesView was tapped.
 */
public interface ScrollingImagesListener {
    void onImageClicked(int index);
}
