/*
 * Adds a ClubAlertAdapter, given the listener passed to the constructor, to the delegates of
 * BaseDataAdapter, and turns impression tracking off for every position.
 */
package qd

import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.ClubAlertAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.ClubSettingListener

/**
 * Adapter of the club alert settings list: one row per club, each through ClubAlertAdapter.
 */
class ClubSettingAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val clubSettingListener: ClubSettingListener
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * Runs the base setup first so its delegates are registered, then adds the club alert delegate
     * under the number 0.
     */
    override fun initDelegates() {
        super.initDelegates()
        getDelegatesManager().addDelegate(0, ClubAlertAdapter(clubSettingListener))
    }

    /**
     * Answers false for every position, whatever its index, so no row of this list qualifies for
     * impressions.
     */
    override fun isImpressionEligible(position: Int) = false
}
