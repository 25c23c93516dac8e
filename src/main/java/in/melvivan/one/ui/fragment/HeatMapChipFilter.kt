package `in`.melvivan.one.ui.fragment

import android.util.Range
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import `in`.melvivan.one.R

/**
 * The heat map's filter chips: one per band of price change (in percent), the same bands and
 * colours that the heat map's cards use.
 */
enum class HeatMapChipFilter(
    @StringRes val label: Int,
    @ColorRes val colorInt: Int,
    private val from: Double,
    private val to: Double
) {
    BELOW_MINUS_3(R.string.label_heat_map_below_minus_3, R.color.color_bg_red_heatmap, -Double.MAX_VALUE, -3.0),
    MINUS_3_TO_MINUS_1(R.string.label_heat_map_minus_3_to_minus_1, R.color.color_bg_light_red_heatmap, -3.0, -1.0),
    MINUS_1_TO_1(R.string.label_heat_map_minus_1_to_1, R.color.color_bg_grey_heatmap, -1.0, 1.0),
    FROM_1_TO_3(R.string.label_heat_map_1_to_3, R.color.color_bg_light_green_heatmap, 1.0, 3.0),
    ABOVE_3(R.string.label_heat_map_above_3, R.color.color_bg_green_heatmap, 3.0, Double.MAX_VALUE);

    fun range(): Range<Double> = Range(from, to)
}
