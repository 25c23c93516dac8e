/*
 * Fills a four-slot collage from the first four entries of itemList. A primary view and three
 * small views each get the shared preview loader, their item and the corner radius. Taps report
 * the slot's list index to onItemSelected and long presses report it to onItemRemoved, and each
 * set of handlers is wired only when its listener is not null.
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

/** Collage of 4 items. */
class FourItemCollageBinder(
    private val itemList:          List<CollageItem>,
    private val itemPreviewLoader: ItemPreviewLoader,
) : CollageBinder() {

    /**
     * Needs at least four items, or itemList[3] throws IndexOutOfBoundsException. Items past the
     * fourth are ignored.
     */
    override fun bind(
        v: View,
        onItemSelected: OnItemSelectedListener?,
        onItemRemoved: OnItemRemovedListener?,
        radius: Int
    ) {
        // apply returns the view itself, so setRadius chains onto the same instance once the
        // loader and item are set.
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

        v.findViewById<CollageItemView>(CollageIds.smallImage3).apply {
            setItemPreviewLoader(itemPreviewLoader)
            setItemData(itemList[3])
        }.setRadius(radius.toFloat())

        // The index given to the listener equals the item's position in itemList, so smallImage2
        // reports 2 for itemList[2].
        onItemSelected?.let { listener ->
            v.findViewById<CollageItemView>(CollageIds.primaryImage)
                .setOnClickListener { listener.onItemSelected(0) }
            v.findViewById<CollageItemView>(CollageIds.smallImage1)
                .setOnClickListener { listener.onItemSelected(1) }
            v.findViewById<CollageItemView>(CollageIds.smallImage2)
                .setOnClickListener { listener.onItemSelected(2) }
            v.findViewById<CollageItemView>(CollageIds.smallImage3)
                .setOnClickListener { listener.onItemSelected(3) }
        }

        // Each long-click lambda returns true to consume the press, so no click follows it.
        onItemRemoved?.let { listener ->
            v.findViewById<CollageItemView>(CollageIds.primaryImage)
                .setOnLongClickListener { listener.onItemRemoved(0); true }
            v.findViewById<CollageItemView>(CollageIds.smallImage1)
                .setOnLongClickListener { listener.onItemRemoved(1); true }
            v.findViewById<CollageItemView>(CollageIds.smallImage2)
                .setOnLongClickListener { listener.onItemRemoved(2); true }
            v.findViewById<CollageItemView>(CollageIds.smallImage3)
                .setOnLongClickListener { listener.onItemRemoved(3); true }
        }
    }
}
