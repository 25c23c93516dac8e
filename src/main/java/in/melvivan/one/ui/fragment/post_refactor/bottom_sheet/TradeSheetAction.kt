/*
 * Lists trade-management actions as BottomSheetItem values; every case wraps a nullable TradeData,
 * so handlers must cope with a missing trade.
 */
package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

import `in`.melvivan.data.api.model.TradeData

sealed class TradeSheetAction : BottomSheetItem {
    data class ModifyEntryPrice(val tradeData: TradeData?) : TradeSheetAction()
    data class ExtendTarget(val tradeData: TradeData?) : TradeSheetAction()
    data class TrailStopLoss(val tradeData: TradeData?) : TradeSheetAction()
    data class ExtendTime(val tradeData: TradeData?) : TradeSheetAction()
    data class ExitTrade(val tradeData: TradeData?) : TradeSheetAction()
}
