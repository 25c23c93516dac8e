/*
 * Callbacks for a watchlist card: tap and long press receive the card and its adapter position,
 * while share receives only the card.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import `in`.melvivan.data.api.model.StockCardData

interface PaperTradeWatchlistCardViewListener {
    fun onCommunityItemClick(stockCardData: StockCardData, position: Int)
    fun onLongPressItemClick(stockCardData: StockCardData, position: Int)
    fun onWhatsAppShareItemClick(stockCardData: StockCardData)
}
