/*
 * Fills a five-slot collage from the first five entries of itemList, giving each CollageItemView
 * the shared preview loader, its item and the corner radius. When showCountMore is set, a shadow
 * and a text overlay are shown with the number of items past the fifth, and they report taps and
 * long presses with a null index. Otherwise the overlay is hidden and the fifth slot reports index
 * 4. The first four slots always report their own list index. Handlers are attached only for
 * listeners that are not null.
 */
package collage2

import android.graphics.drawable.PaintDrawable
import android.view.View

import collage.CollageBinder
import collage.CollageItem
import collage.ItemPreviewLoader
import collage.OnItemRemovedListener
import collage.OnItemSelectedListener
import collage.setVisible

import com.google.android.material.textview.MaterialTextView

import `in`.melvivan.one.R.id as CollageIds
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.component.collageview.CollageItemView

/** Collage of 5 items, optionally with a "count more" overlay on the last one. */
class FiveItemCollageBinder(
    private val itemList:          List<CollageItem>,
    private val itemPreviewLoader: ItemPreviewLoader,
    private val showCountMore:     Boolean,
) : CollageBinder() {

    /**
     * Needs at least five items in itemList, or itemList[4] throws IndexOutOfBoundsException. The
     * Int radius is turned into a Float for each view and for the overlay's drawable.
     */
    override fun bind(
        v: View,
        onItemSelected: OnItemSelectedListener?,
        onItemRemoved: OnItemRemovedListener?,
        radius: Int
    ) {
        // apply returns the view itself, so setRadius acts on the same instance after the loader
        // and item data are set.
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

        v.findViewById<CollageItemView>(CollageIds.smallImage4).apply {
            setItemPreviewLoader(itemPreviewLoader)
            setItemData(itemList[4])
        }.setRadius(radius.toFloat())

        // In this branch nothing is attached to smallImage4, so that slot reports no index of its
        // own from this binder.
        if (showCountMore) {
            val shadowView  = v.findViewById<View>(CollageIds.countMoreShadow)
            val countWidget = v.findViewById<MaterialTextView>(CollageIds.countMoreText)

            listOf(shadowView, countWidget).setVisible(true)

            // The format argument is the count of items past the fifth: with 8 items it is 8 - 5 =
            // 3, and with exactly 5 it is 0.
            countWidget.text = v.context.getString(R.string.count_more_format, itemList.size - 5)

            // Rounding the shadow with the same radius as the images keeps its corners in line
            // with theirs.
            val shadowDrawable = PaintDrawable(v.context.getColor(R.color.color_shadow_black)).apply {
                setCornerRadius(radius.toFloat())
            }
            shadowView.background = shadowDrawable

            // A null index tells the listener that the overlay was hit rather than one particular
            // item.
            onItemSelected?.let { listener ->
                shadowView .setOnClickListener  { listener.onItemSelected(null) }
                countWidget.setOnClickListener  { listener.onItemSelected(null) }
            }
            onItemRemoved?.let { listener ->
                shadowView .setOnLongClickListener { listener.onItemRemoved(null); true }
                countWidget.setOnLongClickListener { listener.onItemRemoved(null); true }
            }
        } else {
            listOf(
                v.findViewById<View>(CollageIds.countMoreShadow),
                v.findViewById<MaterialTextView>(CollageIds.countMoreText),
            ).setVisible(false)

            // Without the overlay, the fifth slot acts like the others and reports index 4.
            onItemSelected?.let { listener ->
                v.findViewById<CollageItemView>(CollageIds.smallImage4)
                    .setOnClickListener { listener.onItemSelected(4) }
            }
            onItemRemoved?.let { listener ->
                v.findViewById<CollageItemView>(CollageIds.smallImage4)
                    .setOnLongClickListener { listener.onItemRemoved(4); true }
            }
        }

        // Indices passed to the listeners are positions in itemList, so primaryImage reporting 0
        // means itemList[0].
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
