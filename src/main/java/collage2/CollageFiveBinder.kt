/*
 * Binds a five-tile collage. The primary tile and four small tiles of the passed view get the
 * first five items, the shared preview loader and the corner radius, and each tile's listeners
 * report that tile's index. When showCountMore is set, a shadow and a text view over the last tile
 * show how many items lie beyond five. These two views take over the last tile's listeners and
 * report null instead of index 4. Each property assignment looks its view up by id again, so every
 * id used must resolve inside the passed view.
 */
package collage2

import android.graphics.drawable.PaintDrawable
import android.view.View
import androidx.core.content.ContextCompat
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

/**
 * items must hold at least five entries, because bind reads indices 0 through 4 and List.get
 * throws IndexOutOfBoundsException on a shorter list. showCountMore chooses between the overflow
 * overlay and a plain fifth tile.
 */
class CollageFiveBinder(
    private val items: List<CollageItem>,
    private val previewLoader: ItemPreviewLoader,
    private val showCountMore: Boolean
) : CollageBinder() {
    override fun bind(
        view: View,
        singleClick: OnItemSelectedListener?,
        longClick: OnItemRemovedListener?,
        cornerRadius: Int
    ) {
        // Tiles are filled in order: items[0] goes to primaryImage and items[1] to items[4] go to
        // smallImage1 to smallImage4. These are the same indices the listeners report later, and
        // the Int radius is converted to Float for each tile.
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
        view.findViewById<CollageItemView>(CollageIds.smallImage4)
            .itemPreviewLoader = previewLoader
        view.findViewById<CollageItemView>(CollageIds.smallImage4).itemData = items[4]
        view.findViewById<CollageItemView>(CollageIds.smallImage4).radius = cornerRadius.toFloat()

        if (showCountMore) {
            // Overlay on the last tile showing how many items are not displayed
            listOf(
                view.findViewById<View>(CollageIds.countMoreShadow),
                view.findViewById<MaterialTextView>(CollageIds.countMoreText)
            ).setVisible(true)
            // The overflow count is items.size minus the five tiles shown. Eight items give 3 as
            // the format argument, and exactly five items give 0.
            view.findViewById<MaterialTextView>(CollageIds.countMoreText).text = view.context.getString(
                R.string.count_more_format, (items.size - 5)
            )
            // The shadow is filled with the resolved shadow color as a PaintDrawable whose corners
            // use the same radius as the tiles.
            view.findViewById<View>(CollageIds.countMoreShadow).background = PaintDrawable(
                ContextCompat.getColor(
                    view.context, R.color.color_shadow_black
                )
            )
                .apply {
                    setCornerRadius(cornerRadius.toFloat())
                }

            // Both overlay views report null rather than an index, marking a tap on the overflow
            // area instead of a specific item. This branch sets no listener on smallImage4.
            singleClick?.let {
                view.findViewById<View>(CollageIds.countMoreShadow).setOnClickListener { singleClick.onItemSelected(null) }
                view.findViewById<MaterialTextView>(CollageIds.countMoreText).setOnClickListener { singleClick.onItemSelected(null) }
            }

            longClick?.let {
                // Returning true marks the long click as consumed, so Android does not also
                // deliver a click for the same press.
                view.findViewById<View>(CollageIds.countMoreShadow).setOnLongClickListener {
                    longClick.onItemRemoved(null)
                    true
                }
                view.findViewById<MaterialTextView>(CollageIds.countMoreText).setOnLongClickListener {
                    longClick.onItemRemoved(null)
                    true
                }
            }
        } else {
            // Without the overflow, both overlay views get false from setVisible, and the fifth
            // tile reports index 4 itself.
            listOf(
                view.findViewById<View>(CollageIds.countMoreShadow),
                view.findViewById<MaterialTextView>(CollageIds.countMoreText)
            ).setVisible(false)
            singleClick?.let {
                view.findViewById<CollageItemView>(CollageIds.smallImage4).setOnClickListener {
                    singleClick.onItemSelected(
                        4
                    )
                }
            }
            longClick?.let { view.findViewById<CollageItemView>(CollageIds.smallImage4).setOnLongClickListener {
                longClick.onItemRemoved(4)
                true
            } }
        }
        // Tiles 0 to 3 get listeners in both branches. When a listener argument is null nothing is
        // set, so any listener attached earlier to the same view stays in place.
        singleClick?.let {
            view.findViewById<CollageItemView>(CollageIds.primaryImage).setOnClickListener { singleClick.onItemSelected(0) }
            view.findViewById<CollageItemView>(CollageIds.smallImage1).setOnClickListener { singleClick.onItemSelected(1) }
            view.findViewById<CollageItemView>(CollageIds.smallImage2).setOnClickListener { singleClick.onItemSelected(2) }
            view.findViewById<CollageItemView>(CollageIds.smallImage3).setOnClickListener { singleClick.onItemSelected(3) }
        }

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
