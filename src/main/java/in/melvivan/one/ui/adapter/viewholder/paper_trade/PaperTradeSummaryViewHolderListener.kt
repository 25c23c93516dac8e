/*
 * Callbacks the summary row raises for the charges, net P&L label and view-more taps; charges may
 * be null.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import `in`.melvivan.data.api.model.InstrumentData
import `in`.melvivan.data.api.model.trade.ChargesData

interface PaperTradeSummaryViewHolderListener {
    fun showChargesBreakDown(charges: ChargesData?)
    fun onNetPnlLabelClick()
    fun showCommunityPosts(instrument: InstrumentData)
}
