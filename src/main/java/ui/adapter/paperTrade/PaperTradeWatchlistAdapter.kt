/*
 * Adapter for the paper trade watchlist, mapping keys 0 to 5 onto a default card, a search hint, a
 * stock card, the watchlist header and two ad delegates. The search hint, stock card and header
 * delegates all receive the single IPaperTradeWatchlistListener, while the ad delegates take no
 * arguments. It extends BaseDataAdapter directly and reports no positions for impressions.
 */
package ui.adapter.paperTrade

import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.AdMobPortfolioDelegate
import app.ui.delegate.BannerAdMobAdapter
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.PaperTradeWatchlistHeaderDelegate
import app.ui.delegate.SearchCommunityHintDelegate
import app.ui.delegate.StockCardDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.paper_trade.IPaperTradeWatchlistListener

/**
 * Paper Trade adapter for the watchlist.
 */

class PaperTradeWatchlistAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    mPaperTradeWatchlistListener: IPaperTradeWatchlistListener
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private val watchlistListener: IPaperTradeWatchlistListener = mPaperTradeWatchlistListener

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
        private const val PAPER_TRADE_WATCHLIST_SEARCH = 1
        private const val PAPER_TRADE_FILTER_BAR = 2
        private const val PAPER_TRADE_WATCHLIST_HEADER = 3
        private const val NATIVE_ADS_VIEWTYPE = 4
        private const val LARGE_BANNER_ADS = 5
    }

    override fun initDelegates() {
        super.initDelegates()
        // Base registrations run first. Only keys 0 to 5 are added here, so this class supplies no
        // delegate for any other key.
        delegatesManager.addDelegate(DEFAULT_VIEW_TYPE, DefaultCardAdapter())
            .addDelegate(PAPER_TRADE_WATCHLIST_SEARCH, SearchCommunityHintDelegate(watchlistListener))
            .addDelegate(PAPER_TRADE_FILTER_BAR, StockCardDelegate(watchlistListener))
            .addDelegate(PAPER_TRADE_WATCHLIST_HEADER, PaperTradeWatchlistHeaderDelegate(watchlistListener))
            .addDelegate(NATIVE_ADS_VIEWTYPE, AdMobPortfolioDelegate())
            .addDelegate(LARGE_BANNER_ADS, BannerAdMobAdapter())

    }
    /**
     * Returns false for every position.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
