/*
 * Shows DataModel items through a DefaultCardAdapter under view type 0 and a
 * ReputationBreakdownDelegate under view type 1, the latter reporting to the breakdown fragment.
 * Impressions are off for every position.
 */
package app.ui.adapter

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IReputationBreakdownFragment
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.ReputationBreakdownDelegate

/**
 * Adapter for diplaying collection of [DataModel] type object
 * */
class ReputationAdapter (
    mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?,
    private val mReputationBreakdownFragment: IReputationBreakdownFragment
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    companion object {
        private const val defaultCardId = 0
        private const val breakDownId = 1
    }

    override fun initDelegates() {
        super.initDelegates()
        // Both delegates are added after super.initDelegates(), because that call swaps in an
        // empty manager and anything added before it would be lost.
        getDelegatesManager()
            .addDelegate(defaultCardId, DefaultCardAdapter())
            .addDelegate(breakDownId, ReputationBreakdownDelegate(mReputationBreakdownFragment))
    }

    override fun isImpressionEligible(position: Int) = false

}
