/*
 * Adapter for a profile's post list. It adds horizontal section, filter bar, pinned post,
 * community post, trade, reply, performance stats and ad delegates to the base post delegates, all
 * fed by one IProfileFeedAdapterListeners. Among the shown adapters, only this one registers
 * pinned posts and the performance stats card. Its horizontal section delegate gets
 * impressionTracker4 and the shared recycled view pool, and getAdapterExtras finds it under key
 * 20.
 */
package app.feed

import app.ui.delegate.AdMobTemplateDelegate
import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.CommunityPostReplyUserCardDelegate
import app.ui.delegate.CommunityTradesDelegate
import app.ui.delegate.CompactPostAdMobAdapter
import app.ui.delegate.FilterCardDelegate
import app.ui.delegate.HorizontalSectionDelegate
import app.ui.delegate.PinPostDelegate
import app.ui.delegate.ProfilePerformanceDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.post_refactor.IProfileFeedAdapterListeners

/**
 * adapter for Profile feed list. - ProfileFeedAdapter
 */
class ProfileFeedAdapter(
        mFragmentComponent: fragmentinjection.Injector,
        mTrackingListener: ImpressionEventListener,
        mImpressionTracker: ImpressionTracker?,
        mIProfileFeedAdapterListeners: IProfileFeedAdapterListeners
) : BasePostAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker, mIProfileFeedAdapterListeners) {

    /**
     * Copies of constructor arguments for use inside initDelegates.
     */
    private val fragmentComponent: fragmentinjection.Injector = mFragmentComponent
    private val impressionTracker4: ImpressionTracker? = mImpressionTracker
    private val profileListeners: IProfileFeedAdapterListeners = mIProfileFeedAdapterListeners

    companion object {
        private const val HORIZONTAL_LIST_VIEW_TYPE = 20
        private const val FILTER_BAR_VIEW_TYPE = 1
        private const val PIN_POST_VIEW_TYPE = 30
        private const val COMMUNITY_FEED_VIEW_TYPE = 4
        private const val COMMUNITY_FEED_TRADE = 28
        /**
         * Replies are 2 here rather than 5 as in the feed adapters, and are served by
         * CommunityPostReplyUserCardDelegate.
         */
        private const val COMMUNITY_POST_REPLY_VIEW_TYPE = 2
        private const val NATIVE_ADS_VIEWTYPE = 71
        private const val COMPACT_POST_ADMOB_VIEW_TYPE = 75
        private const val STATS_TRACKING_PORTFOLIO = 38
    }

    override fun initDelegates() {
        // Base delegates are registered first. None of the nine keys added below matches a base
        // key.
        super.initDelegates()
        delegatesManager.addDelegate(HORIZONTAL_LIST_VIEW_TYPE, HorizontalSectionDelegate(fragmentComponent, delegateFragmentListener, recycledViewPool, profileListeners, profileListeners, null,
            profileListeners, null, null, profileListeners, null, this, impressionTracker4, profileListeners, null))
            .addDelegate(FILTER_BAR_VIEW_TYPE, FilterCardDelegate(profileListeners))
            .addDelegate(PIN_POST_VIEW_TYPE, PinPostDelegate(profileListeners, this))
            .addDelegate(COMMUNITY_FEED_VIEW_TYPE, CommunityFeedDelegate(fragmentComponent, profileListeners, this))
            .addDelegate(COMMUNITY_FEED_TRADE, CommunityTradesDelegate(fragmentComponent, profileListeners, profileListeners, this))
            .addDelegate(COMMUNITY_POST_REPLY_VIEW_TYPE, CommunityPostReplyUserCardDelegate(fragmentComponent, profileListeners, this))
            .addDelegate(STATS_TRACKING_PORTFOLIO, ProfilePerformanceDelegate(profileListeners))
            .addDelegate(NATIVE_ADS_VIEWTYPE, AdMobTemplateDelegate())
            .addDelegate(COMPACT_POST_ADMOB_VIEW_TYPE, CompactPostAdMobAdapter())

    }

}
