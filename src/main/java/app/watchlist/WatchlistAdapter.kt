/*
 * Watchlist list adapter that registers six card delegates on top of BaseDataAdapter's, keyed by
 * view type ints 0 to 5. The view type it reports is a single value set from outside through
 * setViewType rather than derived from the data. Impression tracking is turned off for every
 * position.
 */
package app.watchlist

import fragmentinjection.Injector
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.DiscoverSectionFooterDelegate
import app.ui.delegate.FilterCardDelegate
import app.ui.delegate.SearchCommunityHintDelegate
import app.ui.delegate.UnReadCommunityAdapter
import app.ui.delegate.WatchlistCardDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.watchlist.IWatchListDelegateListeners

class WatchlistAdapter(
    private val mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mIWatchListDelegateListeners: IWatchListDelegateListeners
) : BaseDataAdapter(
    mFragmentComponent, mTrackingListener, mImpressionTracker
) {
    /**
     * 0 is also the starting value of viewType, so until setViewType is called the adapter reports
     * the key under which DefaultCardAdapter is registered.
     */
    private var defaultViewType = 0
    private val firstViewType = 1
    private val secondViewType = 2
    private val thirdViewType = 3
    private val fourthViewType = 4
    private val fifthViewType = 5

    /**
     * A single adapter-wide value shared by all positions and changed only through setViewType.
     */
    private var viewType: Int = 0

    override fun getViewType(): Int {
        return viewType
    }

    override fun initDelegates() {
        // The base delegates are registered first, and the watchlist delegates are added after
        // them.
        super.initDelegates()
        delegatesManager
            .addDelegate(firstViewType, UnReadCommunityAdapter(mFragmentComponent, mIWatchListDelegateListeners, this))
            .addDelegate(secondViewType, SearchCommunityHintDelegate(mIWatchListDelegateListeners))
            .addDelegate(thirdViewType, FilterCardDelegate(mIWatchListDelegateListeners))
            .addDelegate(fourthViewType, WatchlistCardDelegate(mIWatchListDelegateListeners))
            .addDelegate(fifthViewType, DiscoverSectionFooterDelegate(mFragmentComponent, null))
            .addDelegate(defaultViewType, DefaultCardAdapter())
    }

    override fun isImpressionEligible(position: Int): Boolean {
        // Returns false for every position, so no item here counts for impressions even though a
        // tracker is passed to the base class.
        return false
    }

    fun setViewType(value: Int) {
        viewType = value
    }

}
