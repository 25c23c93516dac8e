package `in`.melvivan.one.ui.fragment

import android.util.Range
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import `in`.melvivan.one.R

/**
 * The heat map's change-percent filter chips, one per colour band of HeatMapViewHolder's tiles:
 * a chip shows its band's colour and keeps the tiles whose day change falls in its range.
 */
enum class HeatMapChipFilter(
    @StringRes val label: Int,
    @ColorRes val colorInt: Int,
    private val from: Double,
    private val to: Double
) {
    ABOVE_3(R.string.label_heatmap_range_above_3, R.color.color_bg_green_heatmap, Math.nextUp(3.0), Double.MAX_VALUE),
    FROM_1_TO_3(R.string.label_heatmap_range_1_to_3, R.color.color_bg_light_green_heatmap, 1.0, 3.0),
    FLAT(R.string.label_heatmap_range_flat, R.color.color_bg_grey_heatmap, -1.0, Math.nextDown(1.0)),
    FROM_MINUS_3_TO_1(R.string.label_heatmap_range_minus_3_to_1, R.color.color_bg_light_red_heatmap, -3.0, Math.nextDown(-1.0)),
    BELOW_3(R.string.label_heatmap_range_below_3, R.color.color_bg_red_heatmap, -Double.MAX_VALUE, Math.nextDown(-3.0));

    fun range(): Range<Double> = Range(from, to)
}
