/*
 * Shows one collage tile: an image view that crops its picture to fill its bounds and clips itself
 * to a rounded rectangle whose corner radius is read from a field each time the outline is built.
 * Setting the item hands this view and the item to the preview loader.
 */
package in.melvivan.one.ui.component.collageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import collage.CollageItem;
import collage.ItemPreviewLoader;

/**
 * One tile of a collage: shows its item through the preview loader, clipped to rounded corners.
 */
public class CollageItemView extends AppCompatImageView {

    private ItemPreviewLoader itemPreviewLoader;
    private CollageItem itemData;
    private float radius;

    public CollageItemView(Context context) {
        this(context, null);
    }

    public CollageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Reads radius at each outline request, so a new radius shows only once the
                // outline is rebuilt.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public ItemPreviewLoader getItemPreviewLoader() {
        return itemPreviewLoader;
    }

    public void setItemPreviewLoader(ItemPreviewLoader itemPreviewLoader) {
        this.itemPreviewLoader = itemPreviewLoader;
    }

    public CollageItem getItemData() {
        return itemData;
    }

    public void setItemData(CollageItem itemData) {
        this.itemData = itemData;
        // Only a loader already set here loads the image; setting the loader later does not load
        // the current item.
        if (itemPreviewLoader != null) itemPreviewLoader.load(this, itemData);
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        // Makes the outline provider run again with the new radius; without it the old corners
        // would stay.
        invalidateOutline();
    }
}
