/*
 * Draws one heat map tile: the instrument label, the signed percent change taken from its quote,
 * and a background color picked from five bands of that change. A tap on the card goes to
 * HeatMapListener with the underlying HeatMapData.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.binding.HeatmapInstrumentItemBinding

import `in`.melvivan.data.api.model.HeatMapData
import `in`.melvivan.data.api.model.ViewHolderData.HeatMapGraphData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getFormattedString

class HeatMapViewHolder(
    private val binding: HeatmapInstrumentItemBinding,
    private val listener: HeatMapListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: HeatMapGraphData) {
        bindHeatMap(data.heatMap)
    }

    private fun bindHeatMap(data: HeatMapData) {
        binding.instrumentNameText.text = data.label
        val percentChange = data.quote.differencePercent()
        binding.percentageChangeText.text = binding.getFormattedString(
            R.string.label_percentage_value,
            NumberUtils.formatSignedDefault(percentChange)
        )
        binding.contentCard.setOnClickListener { listener.onHeatMapInstrumentClick(data) }
        // The bands are checked from the top down: above 3 is green, 1 up to 3 is light green, -1
        // up to 1 is grey, -3 up to -1 is light red, and below -3 is red. For example, 3.0 lands
        // in light green because the first test is strict, 1.0 is light green, -1.0 is grey, and
        // -3.5 is red.
        val cardBackgroundColorResourceID = when {
            percentChange > 3 -> R.color.color_bg_green_heatmap
            percentChange >= 1.0 -> R.color.color_bg_light_green_heatmap
            percentChange >= -1.0 -> R.color.color_bg_grey_heatmap
            percentChange >= -3.0 -> R.color.color_bg_light_red_heatmap
            else -> R.color.color_bg_red_heatmap
        }
        binding.contentCard.setCardBackgroundColor(
            binding.contentCard.getColorFromView(cardBackgroundColorResourceID)
        )
    }
}
