package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

/**
 * Reports that the item with positionId was checked or unchecked, and tells whether it is checked.
 * The id may be null.
 */
interface TradeSelectionListener {
    fun changeInCheckedSet(positionId: Int?, checkedChange: Boolean)
    fun isTradeSelected(positionId: Int?): Boolean
}
