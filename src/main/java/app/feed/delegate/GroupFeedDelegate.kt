/*
 * Adapter for the group feed: adds joined-group rows, text cards and a horizontal section to the
 * base default card.
 */
package app.feed.delegate

import app.ui.delegate.HorizontalSectionDelegate
import app.ui.delegate.JoinedGroupFeedDelegate
import app.ui.delegate.TextItemCardDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.groups.IGroupFeedFragmentListeners

class GroupFeedDelegate(private val mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener, mImpressionTracker: ImpressionTracker?,
    private val groupFeedFragmentListeners: IGroupFeedFragmentListeners) :
    BaseFeedDelegate(mFragmentComponent,
        mTrackingListener, mImpressionTracker) {

  /**
   * Returns the fixed value 17 whatever the adapter holds.
   */
  override fun getViewType(): Int {
    return 17
  }

  override fun initDelegates() {
    super.initDelegates()
    // Key 11's HorizontalSectionDelegate gets the injector, the inherited
    // delegateFragmentListener, recycledViewPool, the group feed listeners and this adapter; every
    // other argument slot is passed null.
    delegatesManager.addDelegate(5, JoinedGroupFeedDelegate(groupFeedFragmentListeners))
        .addDelegate(7, TextItemCardDelegate())
        .addDelegate(11,
            HorizontalSectionDelegate(mFragmentComponent, delegateFragmentListener,
                recycledViewPool, null, null, null, null, null, null, null, groupFeedFragmentListeners, this,
                null, null, null))

  }
}
