/*
 * A LinearLayout implementing Morpher that owns a text handler and an image handler. It creates
 * them on construction, unless the view is being drawn in a layout preview.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.education.Morpher;

public class EditPostBodyView extends LinearLayout implements Morpher {

    private Listener listener;
    private TextHandler textHandler;
    private ImageHandler imageHandler;

    public EditPostBodyView(Context context) {
        super(context);
        init(null);
    }

    public EditPostBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EditPostBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(AttributeSet attrs) {

        // isInEditMode is true in layout previews, so there both handlers stay null.
        if (isInEditMode()) {
            return;
        }

        textHandler = new TextHandler();
        imageHandler = new ImageHandler();

    }

    public void setListener(Listener listener) {
        // Null is replaced with Listener.NONE, so after this call the field never holds null;
        // before the first call it is still null.
        this.listener = (listener == null) ? Listener.NONE : listener;
    }


    @Override
    public void handleEmptyBack(View view) {

    }

    @Override
    public int resolveKeyCode(View view) {
        return 0;
    }


    public int getDraftCount() {
        return 0;
    }

    public interface Listener {

        /**
         * A shared listener with no behaviour, used in place of null.
         */
        Listener NONE = new Listener() {};

    }


    /**
     * Not static, so each handler is tied to the view that created it.
     */
    class TextHandler implements ParagraphEditTextLayout.Listener {

    }

    class ImageHandler implements ParagraphEditImageView.Listener {

    }

}
