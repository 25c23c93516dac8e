/*
 * Describes how collage items are bound to views. A nested Factory takes a context, a CollageView,
 * the item list and a preview loader, and returns a binder or null. Each binder then fills one
 * item container for a given position, with select and remove listeners that may be null.
 */
package collage

import android.content.Context
import android.view.View
import `in`.melvivan.one.ui.component.collageview.CollageView

abstract class CollageBinder {
    abstract class Factory {
        abstract fun create(
            context: Context,
            collageView: CollageView,
            itemList: List<CollageItem>,
            itemPreviewLoader: ItemPreviewLoader
        ): CollageBinder?
    }
    abstract fun bind(
        itemContainer: View,
        itemSelectedListener: OnItemSelectedListener?,
        itemRemovedListener: OnItemRemovedListener?,
        position: Int
    )
}
