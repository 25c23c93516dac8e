/*
 * Base for section adapters: each instance owns one RecycledViewPool, and key 0 always maps to a
 * DefaultCardAdapter.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.DefaultCardAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter

abstract class SectionAdapterBase(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * Created once per adapter instance so that delegates sharing it can recycle nested row views.
     */
    protected val viewPool: RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    override fun initDelegates() {
        super.initDelegates()
        // Subclasses that override initDelegates must call super, or key 0 loses its default card
        // delegate.
        delegatesManager.addDelegate(0, DefaultCardAdapter())
    }

}
