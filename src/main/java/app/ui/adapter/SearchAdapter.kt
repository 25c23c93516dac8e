/*
 * Shows instrument search results through BaseDataAdapter with a single delegate at view type 0
 * that reports to the search overlay callbacks. No row is offered for impression tracking.
 */
package app.ui.adapter

import app.ui.delegate.SearchInstrumentDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.SearchOverlayCallbacks

class SearchAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mISearchFragmentV2: SearchOverlayCallbacks,
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private var viewType = 0

    /**
     * The base set-up runs first. When delegatesManager is null, the search delegate is not added.
     */
    override fun initDelegates() {
        super.initDelegates()
        delegatesManager?.let {
            it.addDelegate(viewType, SearchInstrumentDelegate(listener = mISearchFragmentV2))
        }
    }

    override fun isImpressionEligible(position: Int) = false
}
