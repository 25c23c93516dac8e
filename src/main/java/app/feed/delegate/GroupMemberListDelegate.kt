/*
 * Adapter for a group's member list: registers a header delegate under key 8 and a member card
 * delegate under key 9 next to the base default card.
 */
package app.feed.delegate

import app.ui.delegate.MemberCardDelegate
import app.ui.delegate.MemberHeaderDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.groups.IGroupMemberListListeners

/**
 * Impression eligibility is not overridden, so BaseFeedDelegate's false for every position applies
 * here.
 */
class GroupMemberListDelegate(

    private val mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mIGroupMemberListListeners: IGroupMemberListListeners
) : BaseFeedDelegate(mFragmentComponent, mTrackingListener, mImpressionTracker) {

  override fun initDelegates() {
    super.initDelegates()
    // Header and member-card delegates share one IGroupMemberListListeners listener.
    delegatesManager
        .addDelegate(8, MemberHeaderDelegate(mIGroupMemberListListeners))
        .addDelegate(9, MemberCardDelegate(mIGroupMemberListListeners))
  }
}
