/*
 * Adapter for the exit trade screen, with two keys. Key 1 renders portfolio exit rows, which
 * receive the PaperTradeHolderListener, and key 0 renders the default card.
 */
package ui.adapter.paperTrade

import app.trade.adapters.PortfolioExitAdapter
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.DefaultCardAdapter
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.paper_trade.PaperTradeHolderListener

/**
 * Paper Trade adapter for Exit Trade screen.
 */
class PaperTradeExitAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    mPaperTradeExitListener: PaperTradeHolderListener
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private val exitListener: PaperTradeHolderListener = mPaperTradeExitListener

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
        private const val PAPER_TRADE_PORTFOLIO = 1

    }

    override fun initDelegates() {
        super.initDelegates()
        delegatesManager.addDelegate(PAPER_TRADE_PORTFOLIO, PortfolioExitAdapter(exitListener))
            .addDelegate(DEFAULT_VIEW_TYPE, DefaultCardAdapter())

    }

    /**
     * Always false, so rows on this screen are never reported as impressions.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
