/*
 * Shows DataModel items through a single RelatedPostDelegate that gets the paper trade buy/sell
 * listener. Impressions are off for every position.
 */
package app.ui.adapter

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet.PaperTradeBuySellListener
import app.ui.delegate.RelatedPostDelegate

/**
 * Adapter for diplaying collection of [DataModel] type object
 * */
class PaperTradeAdapter (
    mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?,
    private val paperTradeBuySellListener: PaperTradeBuySellListener
): BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * This is the view type key for that delegate; it stays 0, since nothing in this class changes
     * it.
     */
    private var tabId = 0

    override fun initDelegates() {
        super.initDelegates()
        // This is added after the base call, which starts from an empty manager.
        getDelegatesManager().addDelegate(tabId,
            RelatedPostDelegate(paperTradeBuySellListener)
        )
    }

    override fun isImpressionEligible(position: Int) = false

}
