/*
 * Adapter for group rules: shows expandable FAQ entries through FaqExpandableAdapter under key 2,
 * with the FaqCardCallback as their listener.
 */
package app.feed.delegate

import app.ui.delegate.FaqExpandableAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.groups.FaqCardCallback

class GroupRulesDelegate(
    mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val groupRulesDelegateListeners: FaqCardCallback
) :
    BaseFeedDelegate(mFragmentComponent, mTrackingListener,
        mImpressionTracker) {

  override fun initDelegates() {
    // Calling super first keeps the base default card under key 0 alongside the FAQ key.
    super.initDelegates()
    delegatesManager
      .addDelegate(2, FaqExpandableAdapter(groupRulesDelegateListeners))
  }
  override fun isImpressionEligible(position: Int): Boolean {
    return false
  }
}
