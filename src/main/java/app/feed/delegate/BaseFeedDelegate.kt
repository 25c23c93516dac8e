/*
 * Common base for group list adapters: registers DefaultCardAdapter under key 0 after the parent's
 * delegates and reports no position as impression-eligible.
 */
package app.feed.delegate

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.DefaultCardAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener

abstract class BaseFeedDelegate(
    mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?
) :
    BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * One pool per adapter, handed to nested delegates such as HorizontalSectionDelegate so their
     * inner lists can reuse views.
     */
    protected val recycledViewPool = RecyclerView.RecycledViewPool()
  override fun initDelegates() {
    super.initDelegates()
    delegatesManager.addDelegate(0, DefaultCardAdapter())
  }

  override fun isImpressionEligible(position: Int): Boolean {
    return false
  }
}
