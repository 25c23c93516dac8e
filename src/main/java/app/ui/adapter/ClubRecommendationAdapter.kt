/*
 * Shows DataModel items through one UnJoinedClubDelegate registered under view type 0, handing it
 * the optional recommendation fragment listener. Impression tracking is off for every position.
 */
package app.ui.adapter

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IClubRecommendationFragment
import app.ui.delegate.UnJoinedClubDelegate

/**
 * Adapter for diplaying collection of [DataModel] type object
 * */
class ClubRecommendationAdapter (
    mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?,
    private val iClubRecommendationFragment: IClubRecommendationFragment?
): BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    companion object {
        private const val unJoinedClubId = 0
    }

    override fun initDelegates() {
        super.initDelegates()
        // This is registered after the base call, which replaces the manager with an empty one.
        getDelegatesManager()
            .addDelegate(unJoinedClubId, UnJoinedClubDelegate(iClubRecommendationFragment))
    }

    override fun isImpressionEligible(position: Int) = false

}
