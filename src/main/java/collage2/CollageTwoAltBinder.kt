/*
 * Binds a two-tile collage. primaryImage shows items[0] and smallImage1 shows items[1], both with
 * the shared loader and corner radius, and their listeners report indices 0 and 1. Its bind body
 * matches CollageTwoBinder's step for step, so the result depends only on the view passed in.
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

/**
 * items needs at least two entries, because bind reads indices 0 and 1 and a shorter list throws
 * IndexOutOfBoundsException. Later entries are ignored.
 */
class CollageTwoAltBinder(
    private val items: List<CollageItem>,
    private val previewLoader: ItemPreviewLoader
) : CollageBinder() {
    override fun bind(
        view: View,
        singleClick: OnItemSelectedListener?,
        longClick: OnItemRemovedListener?,
        cornerRadius: Int
    ) {
        view.findViewById<CollageItemView>(CollageIds.primaryImage).itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.primaryImage).itemData = items[0]
        view.findViewById<CollageItemView>(CollageIds.primaryImage).radius = cornerRadius.toFloat()
        view.findViewById<CollageItemView>(CollageIds.smallImage1).itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.smallImage1).itemData = items[1]
        view.findViewById<CollageItemView>(CollageIds.smallImage1).radius = cornerRadius.toFloat()

        singleClick?.let {
            view.findViewById<CollageItemView>(CollageIds.primaryImage).setOnClickListener {
                singleClick.onItemSelected(
                    0
                )
            }
            view.findViewById<CollageItemView>(CollageIds.smallImage1).setOnClickListener {
                singleClick.onItemSelected(
                    1
                )
            }
        }

        // The long-click handlers return true, so the press is consumed. A null longClick leaves
        // any existing long-click listeners on the tiles in place.
        longClick?.let {
            view.findViewById<CollageItemView>(CollageIds.primaryImage).setOnLongClickListener {
                longClick.onItemRemoved(0)
                true
            }
            view.findViewById<CollageItemView>(CollageIds.smallImage1).setOnLongClickListener {
                longClick.onItemRemoved(1)
                true
            }
        }
    }
}
