/*
 * Sets up the service list adapter on top of BasePostAdapter, adding a battery-optimization card
 * (11), a horizontal section (20), an empty-service view (29) and an unread-channel view (12). One
 * IServiceListDelegateListeners object supplies every callback argument each delegate takes. The
 * impression tracker is stored as a field so that it can also be handed to the horizontal section.
 */
package app.feed

import app.ui.delegate.BatteryOptimizationDelegate
import app.ui.delegate.EmptyServiceAdapter
import app.ui.delegate.HorizontalSectionDelegate
import app.ui.delegate.UnReadChannelAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.post_refactor.IServiceListDelegateListeners

class ServiceListDelegate(
    private val fragmentComponent: Injector,
    trackingListener: BaseImpressionAdapter.ImpressionEventListener,
    private val impressionTracker: ImpressionTracker?,
    private val listeners: IServiceListDelegateListeners,
) : BasePostAdapter(fragmentComponent, trackingListener, impressionTracker, listeners) {

    /**
     * HorizontalSectionDelegate also receives the inherited delegateFragmentListener and
     * recycledViewPool and this adapter. The listeners object fills several callback slots, and
     * null fills the others.
     */
    override fun initDelegates() {
        super.initDelegates()
        // Adapter delegates keyed by view type
        delegatesManager.addDelegate(
            11,
            BatteryOptimizationDelegate(listeners)
        )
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
                    null,
                )
            )
            .addDelegate(
                29, EmptyServiceAdapter(
                    fragmentComponent,
                    listeners,
                    this
                )
            )
            .addDelegate(
                12,
                UnReadChannelAdapter(
                    fragmentComponent,
                    listeners
                )
            )
    }

}
