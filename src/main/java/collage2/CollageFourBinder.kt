/*
 * Binds a four-tile collage. The primary tile and three small tiles of the passed view receive
 * items[0] to items[3], the preview loader and the corner radius. Each tile's click and long-click
 * listeners report that tile's index. Each view is looked up by id again for every property, and a
 * listener is set only when its argument is non-null.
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
 * items needs at least four entries, because bind reads indices 0 to 3 and throws
 * IndexOutOfBoundsException on a shorter list. Entries past index 3 are never shown or reported.
 */
class CollageFourBinder(
    private val items: List<CollageItem>,
    private val previewLoader: ItemPreviewLoader
) : CollageBinder() {
    override fun bind(
        view: View,
        singleClick: OnItemSelectedListener?,
        longClick: OnItemRemovedListener?,
        cornerRadius: Int
    ) {
        // Each id must resolve in the view's hierarchy, because a null result from findViewById
        // makes the property assignment throw a NullPointerException.
        view.findViewById<CollageItemView>(CollageIds.primaryImage).itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.primaryImage).itemData = items[0]
        view.findViewById<CollageItemView>(CollageIds.primaryImage).radius = cornerRadius.toFloat()
        view.findViewById<CollageItemView>(CollageIds.smallImage1).itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.smallImage1).itemData = items[1]
        view.findViewById<CollageItemView>(CollageIds.smallImage1).radius = cornerRadius.toFloat()
        view.findViewById<CollageItemView>(CollageIds.smallImage2)
            .itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.smallImage2).itemData = items[2]
        view.findViewById<CollageItemView>(CollageIds.smallImage2).radius = cornerRadius.toFloat()
        view.findViewById<CollageItemView>(CollageIds.smallImage3)
            .itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.smallImage3).itemData = items[3]
        view.findViewById<CollageItemView>(CollageIds.smallImage3).radius = cornerRadius.toFloat()

        // The indices passed here match the positions bound above, so index 2 refers to items[2],
        // shown in smallImage2.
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
            view.findViewById<CollageItemView>(CollageIds.smallImage2).setOnClickListener {
                singleClick.onItemSelected(
                    2
                )
            }
            view.findViewById<CollageItemView>(CollageIds.smallImage3).setOnClickListener {
                singleClick.onItemSelected(
                    3
                )
            }
        }

        // Each long-click handler returns true, so the press is consumed and no click follows it.
        // When longClick is null, existing long-click listeners on the tiles are left untouched.
        longClick?.let {
            view.findViewById<CollageItemView>(CollageIds.primaryImage).setOnLongClickListener {
                longClick.onItemRemoved(0)
                true
            }
            view.findViewById<CollageItemView>(CollageIds.smallImage1).setOnLongClickListener {
                longClick.onItemRemoved(1)
                true
            }
            view.findViewById<CollageItemView>(CollageIds.smallImage2).setOnLongClickListener {
                longClick.onItemRemoved(2)
                true
            }
            view.findViewById<CollageItemView>(CollageIds.smallImage3).setOnLongClickListener {
                longClick.onItemRemoved(3)
                true
            }
        }
    }
}
