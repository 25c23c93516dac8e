/*
 * Adapter for the community feed screen. On top of the base post delegates it registers filter,
 * sentiment, trade, post, reply, horizontal section and ad delegates. One
 * ICommunityFeedDelegateListeners object is the callback for every delegate that takes one, and
 * the same object is handed to the base class as its post callbacks.
 */
package app.feed

import app.ui.delegate.AdMobTemplateDelegate
import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.CommunityPostReplyInsetDelegate
import app.ui.delegate.CommunityTradesDelegate
import app.ui.delegate.CompactPostAdMobAdapter
import app.ui.delegate.FilterCardDelegate
import app.ui.delegate.HorizontalSectionDelegate
import app.ui.delegate.TradeFilterCardDelegate
import app.ui.delegate.TradeSentimentDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.post_refactor.ICommunityFeedDelegateListeners

/**
 * adapter for Community feed. - CommunityFeedAdapter
 */
class CommunityFeedAdapter(
    mFragmentComponent: fragmentinjection.Injector,
    mTrackingListener: ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    mICommunityFeedDelegateListeners: ICommunityFeedDelegateListeners
) : BasePostAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker, mICommunityFeedDelegateListeners) {

    /**
     * Constructor arguments are copied into properties because initDelegates, being a method,
     * cannot read plain constructor parameters.
     */
    private val fragmentComponent: fragmentinjection.Injector = mFragmentComponent
    private val impressionTracker3: ImpressionTracker? = mImpressionTracker
    private val feedListeners: ICommunityFeedDelegateListeners = mICommunityFeedDelegateListeners

    companion object {
        private const val COMMUNITY_TRADE_FILTER_TAB_TYPE = 27
        private const val FILTER_BAR_VIEW_TYPE = 1
        private const val OPTIONS_VIEW_TYPE = 36
        private const val COMMUNITY_FEED_TRADE = 28
        private const val COMMUNITY_FEED_VIEW_TYPE = 4
        private const val COMMUNITY_POST_REPLY_VIEW_TYPE = 5
        private const val HORIZONTAL_LIST_VIEW_TYPE = 20
        private const val NATIVE_ADS_VIEWTYPE = 71
        private const val COMPACT_POST_ADMOB_VIEW_TYPE = 75
    }

    override fun initDelegates() {
        // Base delegates are registered first, so the default and community post cards are
        // available in this adapter too.
        super.initDelegates()
        // Nine keys are added here, none equal to a base key. delegateFragmentListener is read
        // once, when the HorizontalSectionDelegate is built. That delegate's last argument is null
        // here, whereas PostFeedAdapter passes its listener in that slot.
        delegatesManager.addDelegate(COMMUNITY_TRADE_FILTER_TAB_TYPE, TradeFilterCardDelegate(feedListeners))
            .addDelegate(FILTER_BAR_VIEW_TYPE, FilterCardDelegate(feedListeners))
            .addDelegate(OPTIONS_VIEW_TYPE, TradeSentimentDelegate(TradeSentimentProvider.provide()))
            .addDelegate(COMMUNITY_FEED_TRADE, CommunityTradesDelegate(fragmentComponent, feedListeners, feedListeners, this))
            .addDelegate(COMMUNITY_FEED_VIEW_TYPE, CommunityFeedDelegate(fragmentComponent, feedListeners, this))
            .addDelegate(COMMUNITY_POST_REPLY_VIEW_TYPE, CommunityPostReplyInsetDelegate(feedListeners, this))
            .addDelegate(HORIZONTAL_LIST_VIEW_TYPE, HorizontalSectionDelegate(fragmentComponent, delegateFragmentListener, recycledViewPool, feedListeners, feedListeners, null,
            feedListeners, null, null, feedListeners, null, this, impressionTracker3, feedListeners, null))
            .addDelegate(NATIVE_ADS_VIEWTYPE, AdMobTemplateDelegate())
            .addDelegate(COMPACT_POST_ADMOB_VIEW_TYPE, CompactPostAdMobAdapter())
    }
}
