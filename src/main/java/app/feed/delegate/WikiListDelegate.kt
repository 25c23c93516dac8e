/*
 * Adapter for a wiki list: registers FaqDelegate under key 10 with the wiki listeners, beside the
 * base default card, and marks no position for impressions.
 */
package app.feed.delegate

import app.ui.delegate.FaqDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.groups.IWikiListDelegateListeners

/**
 * Unlike GroupRulesDelegate, FAQ rows here use FaqDelegate at key 10 rather than
 * FaqExpandableAdapter at key 2.
 */
class WikiListDelegate(mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener, mImpressionTracker: ImpressionTracker?,
    private val wikiListDelegateListeners: IWikiListDelegateListeners) :
    BaseFeedDelegate(mFragmentComponent, mTrackingListener,
        mImpressionTracker) {

  override fun initDelegates() {
    super.initDelegates()
    delegatesManager
      .addDelegate(10, FaqDelegate(wikiListDelegateListeners))
  }
  override fun isImpressionEligible(position: Int): Boolean {
    return false
  }
}
