package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

/**
 * Reports that the item with positionId was checked or unchecked. The id may be null.
 */
interface TradeSelectionListener {
    fun changeInCheckedSet(positionId: Int?, checkedChange: Boolean)
}
