/*
 * Extends BasePostAdapter with two more adapter delegates: community feed posts under view type 4
 * and community trades under view type 28. Each one gets the injector, the shared callbacks and
 * this adapter.
 */
package app.feed

import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.CommunityTradesDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.post_refactor.BasePostCallbacks

class SavedFeedDelegate(
    private val fragmentComponent: Injector,
    trackingListener: BaseImpressionAdapter.ImpressionEventListener,
    impressionTracker: ImpressionTracker?,
    private val listeners: BasePostCallbacks,
) : BasePostAdapter(fragmentComponent, trackingListener, impressionTracker, listeners) {

    override fun initDelegates() {
        // The base class's setup runs first, and then these two are chained onto the same
        // inherited delegatesManager.
        super.initDelegates()

        // Adapter delegates keyed by view type
        delegatesManager.addDelegate(4, CommunityFeedDelegate(fragmentComponent, listeners, this))
            .addDelegate(
                28,
                CommunityTradesDelegate(fragmentComponent, listeners, listeners, this)
            )
    }

}
