/*
 * Adapter for the paper trade details screen. It maps the seven keys 0 to 6 onto summary, journal
 * header, order log, instrument, banner ad and expandable journal section delegates, plus a
 * default card. The summary, instrument and journal section delegates share the one
 * PaperTradeListener; the others take no arguments. It extends BaseDataAdapter directly, so no
 * post delegates are present, and impression tracking is off.
 */
package ui.adapter.paperTrade

import app.trade.adapters.OrderLogsAdapter
import app.trade.adapters.TradeJournalExpandableAdapter
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.BannerAdMobAdapter
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.PaperTradeInstrumentDelegate
import app.ui.delegate.PaperTradeSummaryDelegate
import app.ui.delegate.TextItemCardDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PaperTradeListener

/**
 * Paper Trade - Details Layout
 */
class PaperTradeDetailsAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    iPaperTradeDetailsListener: PaperTradeListener,

) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private val detailsListener: PaperTradeListener = iPaperTradeDetailsListener

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
        private const val LEARN_DETAILS = 1
        private const val TRADE_JOURNAL_HEADER = 2
        private const val TRADE_JOURNAL_LOGS = 3
        private const val TRADE_INSTRUMENT_DETAILS = 4
        private const val LARGE_BANNER_ADS = 5
        private const val TRADE_JOURNAL_SECTION = 6

    }

    override fun initDelegates() {
        super.initDelegates()
        // Keys 0 to 6 are local to this adapter; the same numbers mean other items in the feed
        // adapters.
        delegatesManager.addDelegate(DEFAULT_VIEW_TYPE, DefaultCardAdapter())
            .addDelegate(LEARN_DETAILS, PaperTradeSummaryDelegate(detailsListener))
            .addDelegate(TRADE_JOURNAL_HEADER, TextItemCardDelegate())
            .addDelegate(TRADE_JOURNAL_LOGS, OrderLogsAdapter())
            .addDelegate(TRADE_INSTRUMENT_DETAILS, PaperTradeInstrumentDelegate(detailsListener))
            .addDelegate(LARGE_BANNER_ADS, BannerAdMobAdapter())
            .addDelegate(TRADE_JOURNAL_SECTION, TradeJournalExpandableAdapter(detailsListener))
    }

    /**
     * Returns false for every position, so nothing on this screen is tracked for impressions.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
