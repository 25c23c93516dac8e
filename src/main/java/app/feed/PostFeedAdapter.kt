/*
 * Adapter for the activity feed. Besides the inherited post delegates, it registers horizontal
 * section, welcome card, community post, reply, trade, filter bar, form info card and two ad
 * delegates, all wired to one IActivityFeedDelegateListeners. Compared with CommunityFeedAdapter,
 * it adds the welcome and form info cards and leaves out the trade filter tab and sentiment
 * options. It also passes the listener as the last HorizontalSectionDelegate argument, where the
 * community feed passes null.
 */
package app.feed

import app.ui.delegate.AdMobTemplateDelegate
import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.CommunityPostReplyInsetDelegate
import app.ui.delegate.CommunityTradesDelegate
import app.ui.delegate.CompactPostAdMobAdapter
import app.ui.delegate.FilterCardDelegate
import app.ui.delegate.FormDetailInfoDelegate
import app.ui.delegate.HorizontalSectionDelegate
import app.ui.delegate.WelcomeCardDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.post_refactor.IActivityFeedDelegateListeners

class PostFeedAdapter(
        mFragmentComponent: fragmentinjection.Injector,
        mTrackingListener: ImpressionEventListener,
        mImpressionTracker: ImpressionTracker?,
        mIActivityFeedDelegateListeners: IActivityFeedDelegateListeners
) : BasePostAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker, mIActivityFeedDelegateListeners) {

    /**
     * Kept as properties so initDelegates can use them. impressionTracker2 is forwarded to the
     * horizontal section delegate.
     */
    private val fragmentComponent: fragmentinjection.Injector = mFragmentComponent
    private val impressionTracker2: ImpressionTracker? = mImpressionTracker
    private val feedListeners: IActivityFeedDelegateListeners = mIActivityFeedDelegateListeners

    companion object {
        private const val WELCOME_CARD = 37
        private const val HORIZONTAL_LIST_VIEW_TYPE = 20
        private const val COMMUNITY_FEED_VIEW_TYPE = 4
        private const val COMMUNITY_POST_REPLY_VIEW_TYPE = 5
        private const val COMMUNITY_FEED_TRADE = 28
        private const val FILTER_BAR_VIEW_TYPE = 1
        private const val NATIVE_ADS_VIEWTYPE = 71
        private const val COMPACT_POST_ADMOB_VIEW_TYPE = 75
        private const val FORM_INFO_CARD_VIEW_TYPE = 73
    }

    override fun initDelegates() {
        super.initDelegates()
        // Adds nine delegates on top of the base set. delegateFragmentListener is captured as it
        // stands at the moment this runs.
        delegatesManager.addDelegate(HORIZONTAL_LIST_VIEW_TYPE, HorizontalSectionDelegate(fragmentComponent, delegateFragmentListener, recycledViewPool, feedListeners, feedListeners, null,
                feedListeners, null, null, feedListeners, null, this, impressionTracker2, feedListeners, feedListeners))
                .addDelegate(WELCOME_CARD, WelcomeCardDelegate(feedListeners))
                .addDelegate(COMMUNITY_FEED_VIEW_TYPE, CommunityFeedDelegate(fragmentComponent, feedListeners, this))
                .addDelegate(COMMUNITY_POST_REPLY_VIEW_TYPE, CommunityPostReplyInsetDelegate(feedListeners, this))
                .addDelegate(COMMUNITY_FEED_TRADE, CommunityTradesDelegate(fragmentComponent, feedListeners, feedListeners, this))
                .addDelegate(FILTER_BAR_VIEW_TYPE, FilterCardDelegate(feedListeners))
                .addDelegate(NATIVE_ADS_VIEWTYPE, AdMobTemplateDelegate())
                .addDelegate(COMPACT_POST_ADMOB_VIEW_TYPE, CompactPostAdMobAdapter())
                .addDelegate(FORM_INFO_CARD_VIEW_TYPE, FormDetailInfoDelegate())
    }
}
