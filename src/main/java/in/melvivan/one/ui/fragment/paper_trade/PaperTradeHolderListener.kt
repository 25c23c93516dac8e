/*
 * Gives the trade selection callback a paper trade holder listener name.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.TradeSelectionListener

interface PaperTradeHolderListener : TradeSelectionListener
