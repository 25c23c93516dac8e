package app.education;

import android.view.View;

/**
 * Decides what a key pressed in a paragraph of a post body means (-1 for nothing), and what
 * happens when back is pressed in an empty paragraph.
 */
public interface Morpher {
    void handleEmptyBack(View view);

    int resolveKeyCode(View view);
}
