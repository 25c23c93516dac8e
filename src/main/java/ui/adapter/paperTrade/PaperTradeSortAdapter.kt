/*
 * Adapter for the paper trade sort options. Key 1 renders options through UnReadCommunityAdapter
 * with the sort listeners, and key 0 renders a default card. Unlike the other adapters, it stores
 * its own view type, set by the caller through setViewType, and returns that from getViewType
 * instead of the base value.
 */
package ui.adapter.paperTrade

import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.UnReadCommunityAdapter
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.paper_trade.IPaperTradeSortDelegateListeners

/**
 * Paper Trade adapter for the sort options.
 */
class PaperTradeSortAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    mPaperTradeSortDelegateListeners: IPaperTradeSortDelegateListeners
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private val fragmentComponent: fragmentinjection.Injector = mFragmentComponent
    private val sortListeners: IPaperTradeSortDelegateListeners = mPaperTradeSortDelegateListeners
    private val sortViewType = 1
    private var defaultViewType = 0
    /**
     * Starts at 0, so getViewType returns 0 until setViewType is called.
     */
    private var viewType = 0

    override fun initDelegates() {
        super.initDelegates()
        delegatesManager.addDelegate(sortViewType, UnReadCommunityAdapter(fragmentComponent, sortListeners, this))
            .addDelegate(defaultViewType, DefaultCardAdapter())

    }
    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }
    override fun getViewType(): Int {
        return this.viewType
    }
    /**
     * No sort option counts for impressions.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
