/*
 * Binds a one-item collage. The primary tile gets the loader, the corner radius as a Float and the
 * single item, and its listeners report index 0 when the matching argument is non-null.
 */
package collage2

import android.view.View
import collage.CollageBinder
import collage.CollageItem
import collage.ItemPreviewLoader
import collage.OnItemRemovedListener
import collage.OnItemSelectedListener
import `in`.melvivan.one.R.id as CollageIds
import `in`.melvivan.one.ui.component.collageview.CollageItemView

class CollageSingleBinder(
    private val item: CollageItem,
    private val previewLoader: ItemPreviewLoader
) : CollageBinder() {
    override fun bind(view: View, singleClick: OnItemSelectedListener?, longClick: OnItemRemovedListener?, cornerRadius: Int) {
        view.findViewById<CollageItemView>(CollageIds.primaryImage).itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.primaryImage).radius =
            cornerRadius.toFloat()
        view.findViewById<CollageItemView>(CollageIds.primaryImage).itemData = item

        singleClick?.let { view.findViewById<CollageItemView>(CollageIds.primaryImage).setOnClickListener {
            singleClick.onItemSelected(0)
        }
        }

        // Returning true consumes the long press, so no click is delivered after onItemRemoved.
        longClick?.let { view.findViewById<CollageItemView>(CollageIds.primaryImage).setOnLongClickListener {
            longClick.onItemRemoved(0)
            true
        } }
    }
}
