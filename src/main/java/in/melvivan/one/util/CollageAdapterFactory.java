package in.melvivan.one.util;

import android.content.Context;

import java.util.List;

import collage.CollageBinder;
import collage.CollageItem;
import collage.ItemPreviewLoader;
import collage2.CollageFiveBinder;
import collage2.CollageFourBinder;
import collage2.CollageSingleBinder;
import collage2.CollageTwoBinder;
import collage2.ThreeItemCollageBinder;
import in.melvivan.one.ui.component.collageview.CollageView;

/**
 * Picks the collage binder for the number of items; past five, the fifth tile counts the rest.
 */
public final class CollageAdapterFactory extends CollageBinder.Factory {

    private CollageAdapterFactory() {
    }

    @Override
    public CollageBinder create(Context context, CollageView collageView, List<? extends CollageItem> itemList,
                                ItemPreviewLoader itemPreviewLoader) {
        @SuppressWarnings("unchecked")
        List<CollageItem> items = (List<CollageItem>) itemList;
        switch (items.size()) {
            case 0:
                return null;
            case 1:
                return new CollageSingleBinder(items.get(0), itemPreviewLoader);
            case 2:
                return new CollageTwoBinder(items, itemPreviewLoader);
            case 3:
                return new ThreeItemCollageBinder(items, itemPreviewLoader);
            case 4:
                return new CollageFourBinder(items, itemPreviewLoader);
            default:
                return new CollageFiveBinder(items, itemPreviewLoader, items.size() > 5);
        }
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public CollageBinder.Factory build() {
            return new CollageAdapterFactory();
        }
    }
}
