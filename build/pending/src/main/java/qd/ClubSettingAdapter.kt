package qd

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.ClubSettingListener
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.ClubAlertAdapter

/**
 * Adapter of the club alert settings list: one club alert card per row.
 */
class ClubSettingAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mClubSettingListener: ClubSettingListener
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    override fun initDelegates() {
        super.initDelegates()
        getDelegatesManager().addDelegate(ClubAlertAdapter(mClubSettingListener))
    }

    override fun isImpressionEligible(position: Int) = false
}
