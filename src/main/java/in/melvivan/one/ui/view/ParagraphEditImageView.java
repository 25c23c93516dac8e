/*
 * A FrameLayout holding an image view and a delete icon, which it looks up by id among its
 * children, plus a listener that falls back to a shared default.
 */
package in.melvivan.one.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import in.melvivan.one.R;

public class ParagraphEditImageView extends FrameLayout {

    public interface Listener {
        Listener DEFAULT_LISTENER = new Listener() {

        };
    }

    ImageView imageView;
    ImageView deleteIcon;

    private Uri imageUri;
    private ParagraphEditImageView.Listener listener;

    /**
     * Called from the constructors, before children from XML are added, so these lookups can come
     * back null; onFinishInflate repeats them once inflation is done.
     */
    private void initViews(AttributeSet attrs) {
        imageView = findViewById(R.id.common_edit_post_paragraph_img_image);
        deleteIcon = findViewById(R.id.image_delete_icon);
    }


    @Override
    protected void onFinishInflate() {
        // Children exist at this point, so the id lookups here find the inflated image and icon.
        super.onFinishInflate();
        this.imageView = findViewById(R.id.common_edit_post_paragraph_img_image);
        this.deleteIcon = findViewById(R.id.image_delete_icon);
    }

    /**
     * Null is replaced by the shared DEFAULT_LISTENER, so after any call the field is never null.
     */
    public void setListener(ParagraphEditImageView.Listener listener) {
        if (listener == null) {
            listener = ParagraphEditImageView.Listener.DEFAULT_LISTENER;
        }

        this.listener =listener;
    }

    public ParagraphEditImageView(Context context) {
        super(context);
        initViews(null);
    }

    public ParagraphEditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public ParagraphEditImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * Returns this view itself.
     */
    public ParagraphEditImageView getImageUri() {
        return this;
    }

    public Uri get() {
        return this.imageUri;
    }
}
