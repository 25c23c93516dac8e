/*
 * Builds the group detail adapter on BasePostAdapter rather than BaseFeedDelegate, so its base
 * registrations and impression rule come from that parent. It then adds community post, pin,
 * filter, ad template, compact ad and pinned community post delegates.
 */
package app.feed.delegate

import app.feed.BasePostAdapter
import app.ui.delegate.AdMobTemplateDelegate
import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.CompactPostAdMobAdapter
import app.ui.delegate.FilterCardDelegate
import app.ui.delegate.PinPostDelegate
import app.ui.delegate.PinnedCommunityPostAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.groups.IGroupDetailFeedDelegateListeners

/**
 * The same listener object goes to the BasePostAdapter constructor and to the delegates below;
 * mFragmentComponent is kept as a property so initDelegates can hand it to CommunityFeedDelegate.
 */
class GroupDetailFeedDelegate(

    private val mFragmentComponent: Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mIGroupDetailFeedDelegateListeners: IGroupDetailFeedDelegateListeners
) :
    BasePostAdapter(mFragmentComponent,
        mTrackingListener,
        mImpressionTracker,
        mIGroupDetailFeedDelegateListeners) {
  override fun initDelegates() {
    // The parent's registrations run first, then the six keys 4, 30, 3, 71, 75 and 78 are added in
    // one chained call.
    super.initDelegates()
    // One IGroupDetailFeedDelegateListeners object serves every delegate here; the community and pin delegates
    // also receive this adapter itself.
    delegatesManager.addDelegate(4, CommunityFeedDelegate(mFragmentComponent, mIGroupDetailFeedDelegateListeners, this))
        .addDelegate(30, PinPostDelegate(mIGroupDetailFeedDelegateListeners, this))
        .addDelegate(3, FilterCardDelegate(mIGroupDetailFeedDelegateListeners))
        .addDelegate(71, AdMobTemplateDelegate())
        .addDelegate(75, CompactPostAdMobAdapter())
        .addDelegate(78, PinnedCommunityPostAdapter(mIGroupDetailFeedDelegateListeners))
  }

}
