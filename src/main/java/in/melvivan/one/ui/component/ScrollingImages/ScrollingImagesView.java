/*
 * A row of rounded, bordered images inflated from componet_scrolling_images_layout, whose
 * container_scroll_view holds the images. addImage builds a 200dp square image view for each
 * non-empty URL and loads the URL through the Glide request manager from ImageLoader. It then
 * appends the view to the container. Each view captures its position when added, so a tap reports
 * that zero-based index to the listener set with setScrollingImagesListener. getImagesCount
 * reports how many images the container holds.
 */
package in.melvivan.one.ui.component.ScrollingImages;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;

import in.melvivan.data.util.NumberUtils;
import in.melvivan.one.R;
import in.melvivan.one.util.ImageLoader;

import scrolling.ScrollingImagesListener;

public class ScrollingImagesView extends LinearLayout {

    private LinearLayout container;
    private ScrollingImagesListener listener;

    public ScrollingImagesView(Context context) {
        this(context, null);
    }

    public ScrollingImagesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingImagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScrollingImagesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        applyAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context) {
        // inflate attaches the layout under this view, which lets findViewById find the container
        // inside it.
        inflate(context, R.layout.componet_scrolling_images_layout, this);

        container = findViewById(R.id.container_scroll_view);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollingImagesView, defStyleAttr, defStyleRes);

        a.recycle();
    }

    private boolean hasChildViews() {

        // Before the container exists, the view reports no children.
        if (container == null) {
            return false;
        }

        return container.getChildCount() > 0;
    }

    public void addImage(String url) {
        // A null or empty URL adds nothing and uses up no index.
        if(!TextUtils.isEmpty(url)) {
            ShapeableImageView imageView = new ShapeableImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // 200dp is converted to pixels for both width and height, so every image is the same
            // square size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    NumberUtils.systemDpToPx(200), NumberUtils.systemDpToPx(200));
            imageView.setLayoutParams(layoutParams);
            // Rounds all four corners with a 12dp radius.
            imageView.setShapeAppearanceModel(imageView.getShapeAppearanceModel().toBuilder()
                    .setAllCorners(0, NumberUtils.systemDpToPx(12))
                    .build());
            imageView.setStrokeWidthResource(R.dimen.img_border_width_thin);
            imageView.setPadding(
                    imageView.getResources().getDimensionPixelSize(R.dimen.dimen_1dp),
                    imageView.getResources().getDimensionPixelSize(R.dimen.dimen_1dp),
                    imageView.getResources().getDimensionPixelSize(R.dimen.dimen_1dp),
                    imageView.getResources().getDimensionPixelSize(R.dimen.dimen_1dp));
            imageView.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(),
                    R.color.color_img_border_primary)));
            ImageLoader.getRequestManagerFromContext(getContext())
                    .load(url)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);

            // The start margin is added only from the second image on, which spaces images apart
            // without a leading gap. layoutParams is the same object already set on the view, so
            // the change takes effect.
            if (hasChildViews()) {
                layoutParams.setMarginStart(container.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.general_spacing_twelve));
            }

            // The index is read before addView, so it is zero-based: the first image gets 0 and
            // the third gets 2.
            int index = container.getChildCount();

            imageView.setOnClickListener(v -> onImageClicked(index, v));

            container.addView(imageView);
        }
    }

    private void onImageClicked(int index, View view) {
        // Only the index is passed on; the tapped view is not used.
        this.listener.onImageClicked(index);
    }

    public int getImagesCount() {
        return this.container.getChildCount();
    }

    public void setScrollingImagesListener(ScrollingImagesListener listener) {
        this.listener = listener;
    }
}
