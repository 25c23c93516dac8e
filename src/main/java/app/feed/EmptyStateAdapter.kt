/*
 * Minimal adapter that renders every item through PostDelegate under key 0 and never reports any
 * position for impression tracking.
 */
package app.feed

import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.PostDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener

/**
 * Adapter for an empty state.
 */
class EmptyStateAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?
)  : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    override fun initDelegates() {
        super.initDelegates()
        delegatesManager.addDelegate(DEFAULT_VIEW_TYPE, PostDelegate())

    }
    /**
     * Returns false for every position, so this list sends no impressions.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
