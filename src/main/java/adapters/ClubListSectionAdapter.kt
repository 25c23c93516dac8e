/*
 * Adds a horizontal-section row type for onboarding club lists to the section adapter.
 * initDelegates first lets the base register its default card delegate, then registers a
 * HorizontalSectionDelegate under key 2. This delegate is given the shared view pool and the
 * onboarding listeners. getAdapterExtras reads that same delegate back by key, and impressions are
 * turned off for every position.
 */
package adapters

import app.ui.delegate.HorizontalSectionDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.onboarding.IOnBoardClubListDelegateListeners

class ClubListSectionAdapter(private val mFragmentComponent: Injector, mTrackingListener: BaseImpressionAdapter.ImpressionEventListener, mImpressionTracker: ImpressionTracker?, private val onBoardClubListDelegateListeners: IOnBoardClubListDelegateListeners) : SectionAdapterBase(mFragmentComponent, mTrackingListener, mImpressionTracker) {
    override fun initDelegates() {
        super.initDelegates()
        // Passing this adapter and the base's shared viewPool links the nested rows to this
        // adapter. Key 2 must match the key used in getAdapterExtras.
        delegatesManager.addDelegate(2, HorizontalSectionDelegate(mFragmentComponent, delegateFragmentListener, viewPool, null, null, null, null, null, null, null, onBoardClubListDelegateListeners, this, null, null, null))
    }

    override fun getViewType(): Int {
        return 102
    }

    override fun getAdapterExtras(): HorizontalSectionDelegate? {
        // The nullable cast yields null if nothing is registered under key 2.
        return delegatesManager.getDelegate(2) as HorizontalSectionDelegate?
    }

    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
