/*
 * A sealed set of trade actions, each a data class carrying one payload, so a consumer can handle
 * every case in an exhaustive when. They cover trade options, live quotes, portfolio and premium
 * updates, socket subscribe or unsubscribe by id, charges loading and results, a created trade,
 * and a remaining-trade count that may be null.
 */
package `in`.melvivan.viewmodels.paper_trade

import app.trading.ChargesResponse
import `in`.melvivan.data.api.model.PortfolioData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.TradeOptionsDataWrapper

sealed class TradeAction {
    data class FetchTradeOptions(val tradeOptionsDataWrapper: TradeOptionsDataWrapper) : TradeAction()
    data class UpdateSocketStatus(val id: Int, val subscribe: Boolean) : TradeAction()
    data class UpdateLiveQuotes(val stockQuoteData: StockQuoteData) : TradeAction()
    data class UpdatePortfolioData(val portfolioData: PortfolioData) : TradeAction()
    data class OnCreateTradeSuccess(val tradeDetails: TradeData) : TradeAction()
    data class ShowGetPremiumBottomSheet(val message: String) : TradeAction()
    data class ChargesLoading(val isLoading: Boolean) : TradeAction()
    data class TradeChargesWrapper(val chargesWrapper: ChargesResponse) : TradeAction()
    data class UpdatePremiumStatus(val status: Int) : TradeAction()
    data class RemainingTrades(val remainingTrades: Int?) : TradeAction()
}
