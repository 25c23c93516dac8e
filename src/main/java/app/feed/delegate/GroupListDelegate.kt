/*
 * Adapter for the group list: adds channel rows, joined-group rows and text cards to the base
 * default card, and keeps impression tracking off.
 */
package app.feed.delegate

import app.ui.delegate.ChannelAdapter
import app.ui.delegate.JoinedGroupFeedDelegate
import app.ui.delegate.TextItemCardDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.groups.IGroupListDelegateListeners

/**
 * Keys 5 and 7 match GroupFeedDelegate's joined-group and text-card keys, so both adapters render
 * those rows with the same delegate classes.
 */
class GroupListDelegate(mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener, mImpressionTracker: ImpressionTracker?,
    private val groupListDelegateListeners: IGroupListDelegateListeners) :
    BaseFeedDelegate(mFragmentComponent, mTrackingListener,
        mImpressionTracker) {

  override fun initDelegates() {
    super.initDelegates()
    // One IGroupListDelegateListeners object is the listener for both channel and joined-group rows.
    delegatesManager
        .addDelegate(1, ChannelAdapter(groupListDelegateListeners))
        .addDelegate(5, JoinedGroupFeedDelegate(groupListDelegateListeners))
        .addDelegate(7, TextItemCardDelegate())
  }
  /**
   * Returns false for every position, as BaseFeedDelegate already does.
   */
  override fun isImpressionEligible(position: Int): Boolean {
    return false
  }
}
