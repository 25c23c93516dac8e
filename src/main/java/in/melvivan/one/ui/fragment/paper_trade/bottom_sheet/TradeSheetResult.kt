/*
 * Results of a comment sheet: a posted comment text, or cancellation.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed class TradeSheetResult : SheetAction {
    data class OnCommentPost(val comment: String) : TradeSheetResult()

    object CancelCommentAction : TradeSheetResult()
}
