/*
 * Binds three items into a collage the same way ThreeItemCollageBinder does. The first three
 * entries of itemList go into primaryImage, smallImage1 and smallImage2 with the shared loader and
 * radius, and tap and long-press handlers that report each index are added for listeners that are
 * not null.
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
 * Its bind steps match ThreeItemCollageBinder's one for one, so the view passed in decides how the
 * three slots are laid out.
 */
class ThreeItemCollageBinderAlt(
    private val itemList: List<CollageItem>,
    private val itemPreviewLoader: ItemPreviewLoader
) : CollageBinder() {
    /**
     * Needs at least three items in itemList, or itemList[2] throws IndexOutOfBoundsException.
     */
    override fun bind(
        v: View,
        onItemSelected: OnItemSelectedListener?,
        onItemRemoved: OnItemRemovedListener?,
        radius: Int
    ) {
        v.findViewById<CollageItemView>(CollageIds.primaryImage).apply {
            setItemPreviewLoader(itemPreviewLoader)
            setItemData(itemList[0])
        }.setRadius(radius.toFloat())

        v.findViewById<CollageItemView>(CollageIds.smallImage1).apply {
            setItemPreviewLoader(itemPreviewLoader)
            setItemData(itemList[1])
        }.setRadius(radius.toFloat())

        v.findViewById<CollageItemView>(CollageIds.smallImage2).apply {
            setItemPreviewLoader(itemPreviewLoader)
            setItemData(itemList[2])
        }.setRadius(radius.toFloat())

        // Slot indices 0, 1 and 2 map directly to positions in itemList.
        onItemSelected?.let { listener ->
            v.findViewById<CollageItemView>(CollageIds.primaryImage)
                .setOnClickListener { listener.onItemSelected(0) }
            v.findViewById<CollageItemView>(CollageIds.smallImage1)
                .setOnClickListener { listener.onItemSelected(1) }
            v.findViewById<CollageItemView>(CollageIds.smallImage2)
                .setOnClickListener { listener.onItemSelected(2) }
        }

        // Long presses return true, so the event is consumed and no click follows.
        onItemRemoved?.let { listener ->
            v.findViewById<CollageItemView>(CollageIds.primaryImage)
                .setOnLongClickListener { listener.onItemRemoved(0); true }
            v.findViewById<CollageItemView>(CollageIds.smallImage1)
                .setOnLongClickListener { listener.onItemRemoved(1); true }
            v.findViewById<CollageItemView>(CollageIds.smallImage2)
                .setOnLongClickListener { listener.onItemRemoved(2); true }
        }
    }
}
