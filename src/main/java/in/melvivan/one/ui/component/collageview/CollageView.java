/*
 * Renders a collage of images inside this frame. Callers set the item list, corner radius,
 * listeners and the adapter factory, then call render. render clears the frame, asks the factory
 * for a binder for the items, inflates the layout that matches the item count and lets the binder
 * fill and wire its tiles. Images are loaded through Glide by loadPreview, which the binder
 * receives as its preview loader. Nothing redraws by itself: every change to items, radius or
 * listeners needs another render call.
 */
package in.melvivan.one.ui.component.collageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import collage.BitmapItem;
import collage.CollageBinder;
import collage.CollageItem;
import collage.DrawableItem;
import collage.ItemPreviewLoader;
import collage.OnItemRemovedListener;
import collage.OnItemSelectedListener;
import collage.UriItem;
import collage.UrlItem;
import in.melvivan.one.R;

/**
 * Lays out up to five images as a collage: the adapter picks the binder for the items, the view
 * inflates the layout for their count and the binder fills its tiles.
 */
public class CollageView extends FrameLayout {

    /**
     * Indexed by item count minus one: one item picks collage_one and five pick collage_five.
     */
    private static final int[] LAYOUTS = {
            R.layout.collage_one, R.layout.collage_two, R.layout.collage_three,
            R.layout.collage_four, R.layout.collage_five
    };

    public CollageBinder.Factory adapter;

    private final ItemPreviewLoader previewLoader = CollageView::loadPreview;
    private List<CollageItem> itemList = new ArrayList<>();
    private int itemCornerRadius;
    private OnItemSelectedListener clickListener;
    private OnItemRemovedListener longClickListener;

    public CollageView(Context context) {
        this(context, null);
    }

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItemCornerRadius(int itemCornerRadius) {
        this.itemCornerRadius = itemCornerRadius;
    }

    public void setClickListener(OnItemSelectedListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLongClickListener(OnItemRemovedListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setItemList(List<CollageItem> itemList) {
        // Copies the list, so later changes to the caller's list are not seen until this is called
        // again.
        this.itemList = new ArrayList<>(itemList);
    }

    public void render() {
        // Clearing comes first, so a missing adapter, an empty list or a null binder leaves the
        // frame empty rather than showing the previous collage.
        removeAllViews();
        if (adapter == null || itemList.isEmpty()) return;
        CollageBinder binder = adapter.create(getContext(), this, itemList, previewLoader);
        if (binder == null) return;
        // Counts above five fall back to the five-tile layout: seven items give min(7, 5) - 1 = 4,
        // collage_five. The empty list returned above, so the index is never -1.
        int layout = LAYOUTS[Math.min(itemList.size(), LAYOUTS.length) - 1];
        // Inflated without attaching so the frame's layout params apply, then added explicitly
        // before the binder looks up its tiles in it.
        View tiles = LayoutInflater.from(getContext()).inflate(layout, this, false);
        addView(tiles);
        binder.bind(tiles, clickListener, longClickListener, itemCornerRadius);
    }

    private static void loadPreview(android.widget.ImageView imageView, CollageItem item) {
        // Item types other than the four checked below load nothing and leave the image view
        // unchanged.
        if (imageView == null || item == null) return;
        RequestManager glide = Glide.with(imageView);
        if (item instanceof UrlItem) {
            glide.load(((UrlItem) item).getImageUrl()).into(imageView);
        } else if (item instanceof UriItem) {
            glide.load(((UriItem) item).getUri()).into(imageView);
        } else if (item instanceof BitmapItem) {
            glide.load(((BitmapItem) item).getBitmap()).into(imageView);
        } else if (item instanceof DrawableItem) {
            glide.load(((DrawableItem) item).getDrawable()).into(imageView);
        }
    }
}
