/*
 * Adapter for the trade journal. Every item uses key 0 and is rendered by TradeJournalEditAdapter,
 * which receives the ITradeJournalListener. Impression tracking is off.
 */
package ui.adapter.paperTrade

import app.trade.adapters.TradeJournalEditAdapter
import app.ui.adapter.BaseDataAdapter
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.ITradeJournalListener

/**
 * Paper Trade - trade journal
 */
class TradeJournalAdapter(
        mFragmentComponent: fragmentinjection.Injector,
        mTrackingListener: ImpressionEventListener,
        mImpressionTracker: ImpressionTracker?,
        iTradeJournalListener: ITradeJournalListener
)  : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private val journalListener: ITradeJournalListener = iTradeJournalListener

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    override fun initDelegates() {
        super.initDelegates()
        delegatesManager.addDelegate(DEFAULT_VIEW_TYPE, TradeJournalEditAdapter(journalListener))
    }

    /**
     * Returns false for every position, so journal rows send no impressions.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
