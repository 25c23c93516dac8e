/*
 * Shows a timeline list through one AiTimelineDelegate, registered under view type 0 and given the
 * fragment listener. Data, binding and recycling come from BaseDataAdapter.
 */
package app.ui.adapter

import android.content.Context
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IAiTimelineFragmentListener
import app.ui.delegate.AiTimelineDelegate

class AiTimelineAdapter (
    private val context: Context,
    mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?,
    private val mIAiTimelineFragmentListener: IAiTimelineFragmentListener
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    override fun initDelegates() {
        super.initDelegates()
        // This is added after the base call because that call swaps in a fresh, empty manager,
        // which would discard anything registered earlier.
        getDelegatesManager().addDelegate(0, AiTimelineDelegate(mIAiTimelineFragmentListener))
    }

    override fun isImpressionEligible(position: Int) = false
}
