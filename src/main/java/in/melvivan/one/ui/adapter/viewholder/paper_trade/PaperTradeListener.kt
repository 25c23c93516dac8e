/*
 * Combines the summary, instrument label and trade journal callbacks so one object can serve all
 * three.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import `in`.melvivan.one.ui.adapter.viewholder.InstrumentLabelClickListener

interface PaperTradeListener : PaperTradeSummaryViewHolderListener, InstrumentLabelClickListener, TradeJournalListener
