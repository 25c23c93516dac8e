/*
 * Defines SheetAction variants that each hold a nullable TradeData and compare by value as data
 * classes.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import `in`.melvivan.data.api.model.TradeData

sealed class TradeAction : SheetAction {
    data class ModifyEntryPrice(val tradeData: TradeData?) : TradeAction()
    data class ExtendTarget(val tradeData: TradeData?) : TradeAction()
    data class TrailStopLoss(val tradeData: TradeData?) : TradeAction()
    data class ExtendTime(val tradeData: TradeData?) : TradeAction()
    /**
     * Unlike its siblings, this trade is private and cannot be read by callers.
     */
    data class ExitTrade(private val tradeData: TradeData?) : TradeAction()
}
