/*
 * Builds the trending feed adapter on BasePostAdapter by adding a filter card (1), a horizontal
 * section (20), community feed posts (4) and community trades (28). Every delegate receives the
 * same FilterPostCallbacks object. The impression tracker is kept as a field so that
 * HorizontalSectionDelegate can receive it.
 */
package app.feed

import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.CommunityTradesDelegate
import app.ui.delegate.FilterCardDelegate
import app.ui.delegate.HorizontalSectionDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.post_refactor.FilterPostCallbacks

class TrendingFeedDelegate(
    private val fragmentComponent: Injector,
    trackingListener: BaseImpressionAdapter.ImpressionEventListener,
    private val impressionTracker: ImpressionTracker?,
    private val listeners: FilterPostCallbacks,
) : BasePostAdapter(fragmentComponent, trackingListener, impressionTracker, listeners) {

    /**
     * The horizontal section takes the same argument pattern as in ServiceListDelegate: the
     * inherited delegateFragmentListener and recycledViewPool, the listeners in several callback
     * slots, nulls in the rest, then this adapter and the impression tracker.
     */
    override fun initDelegates() {
        super.initDelegates()

        // Adapter delegates keyed by view type
        delegatesManager.addDelegate(1, FilterCardDelegate(listeners))
            .addDelegate(
                20,
                HorizontalSectionDelegate(
                    fragmentComponent,
                    delegateFragmentListener,
                    recycledViewPool,
                    listeners,
                    listeners,
                    null,
                    listeners,
                    null,
                    null,
                    listeners,
                    null,
                    this,
                    impressionTracker,
                    listeners,
                    null
                )
            )
            .addDelegate(4, CommunityFeedDelegate(fragmentComponent, listeners, this))
            .addDelegate(
                28,
                CommunityTradesDelegate(fragmentComponent, listeners, listeners, this)
            )
    }

}
