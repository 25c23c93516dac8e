/*
 * Joins the fragment contract with the heat map listener, so a heat map card fragment receives
 * instrument clicks.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.data.api.model.HeatMapData
import `in`.melvivan.one.ui.adapter.viewholder.HeatMapListener
import `in`.melvivan.one.ui.fragment.manager.IFragment

interface IHeatMapCardFragmentListeners : IFragment, HeatMapListener {

    override fun onHeatMapInstrumentClick(heatMapData: HeatMapData)
}
