/*
 * Callback fired when an instrument in the heat map is tapped.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.HeatMapData

interface HeatMapListener {
    fun onHeatMapInstrumentClick(data: HeatMapData)
}
