/*
 * Sealed heat map events: fetched cells with their index quote, plus reset and dismiss objects.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.HeatMapData
import `in`.melvivan.data.api.model.StockQuoteData

sealed class HeatMapEvent {

    data class HeatMapListFetch(
        val heatMapData: List<HeatMapData>,
        val indexQuote: StockQuoteData,
    ) : HeatMapEvent()

    object ResetEvent : HeatMapEvent()

    object DismissEvent : HeatMapEvent()
}
