/*
 * Adapter for the post detail screen. It adds detail, reply, quote, comment, header, empty-comment
 * and ad delegates to the community post delegates inherited from BasePostAdapter. The
 * PostDetailCallbacks object is the callback for every delegate that needs one, and is also the
 * base class's post listener. No HorizontalSectionDelegate is registered, so getAdapterExtras
 * returns null here, while impression eligibility follows the base rules.
 */
package app.feed

import app.ui.delegate.AdMobPortfolioDelegate
import app.ui.delegate.BannerAdMobAdapter
import app.ui.delegate.ChannelPostQuoteAdapter
import app.ui.delegate.CommentDelegate
import app.ui.delegate.CommunityPostDetailDelegate
import app.ui.delegate.CommunityPostReplyInvertedFooterDelegate
import app.ui.delegate.CommunityViewMoreAdapter
import app.ui.delegate.PostDetailNoCommentsDelegate
import app.ui.delegate.PostReplyDelegate
import app.ui.delegate.SimilarPostHeaderDelegate
import app.ui.delegate.TextItemCardDelegate
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter.ImpressionEventListener
import `in`.melvivan.one.ui.fragment.post_refactor.PostDetailCallbacks

/**
 * Adapter feed detail
 */
class PostDetailAdapter(
        mFragmentComponent: fragmentinjection.Injector,
        mTrackingListener: ImpressionEventListener,
        mImpressionTracker: ImpressionTracker?,
        mIPostDetailDelegateListeners: PostDetailCallbacks,
        isExperiment24Variant1: Boolean
) : BasePostAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker, mIPostDetailDelegateListeners) {

    /**
     * Keys only need to be unique within one adapter: 2 is the post reply here but
     * CommunityPostReplyUserCardDelegate in ProfileFeedAdapter, and 72 and 74 are separate from the feed
     * ad types 71 and 75.
     */
    companion object {
        private const val COMMUNITY_POST_DETAIL_VIEW_TYPE = 9
        private const val COMMUNITY_POST_REPLY_VIEW_TYPE = 18
        private const val COMMUNITY_POST_VIEW_MORE = 39
        private const val POST_REPLY_VIEW_TYPE = 2
        private const val POST_QUOTE_VIEW_TYPE = 14
        private const val COMMENT_DETAIL_VIEW_TYPE = 32
        private const val TEXT_TITLE_VIEW_TYPE = 79
        private const val SIMILAR_POST_TITLE_VIEW_TYPE = 80
        private const val COMMENT_HINT_VIEW_TYPE = 81
        private const val LARGE_BANNER_ADS = 74
        private const val NATIVE_ADS_VIEWTYPE = 72
    }
    /**
     * Copies of constructor arguments, so initDelegates can read them.
     */
    private val fragmentComponent: fragmentinjection.Injector = mFragmentComponent
    private val detailListeners: PostDetailCallbacks = mIPostDetailDelegateListeners
    /**
     * Passed only to CommunityPostDetailDelegate; no other delegate here receives this flag.
     */
    private val isVariant1: Boolean = isExperiment24Variant1

    override fun initDelegates() {
        // Runs the base registrations first. None of the eleven keys added below equals a base key
        // (0, 40, 41, 76, 77).
        super.initDelegates()
        delegatesManager
                .addDelegate(COMMUNITY_POST_DETAIL_VIEW_TYPE, CommunityPostDetailDelegate(fragmentComponent, detailListeners, isVariant1))
                .addDelegate(COMMUNITY_POST_VIEW_MORE, CommunityViewMoreAdapter(detailListeners))
                .addDelegate(COMMUNITY_POST_REPLY_VIEW_TYPE, CommunityPostReplyInvertedFooterDelegate(fragmentComponent, detailListeners, this))
                .addDelegate(POST_REPLY_VIEW_TYPE, PostReplyDelegate(fragmentComponent, this, detailListeners))
                .addDelegate(POST_QUOTE_VIEW_TYPE, ChannelPostQuoteAdapter(fragmentComponent, detailListeners, this))
                .addDelegate(COMMENT_DETAIL_VIEW_TYPE, CommentDelegate(detailListeners, this))
                .addDelegate(TEXT_TITLE_VIEW_TYPE, TextItemCardDelegate())
                .addDelegate(SIMILAR_POST_TITLE_VIEW_TYPE, SimilarPostHeaderDelegate())
                .addDelegate(COMMENT_HINT_VIEW_TYPE, PostDetailNoCommentsDelegate(detailListeners))
                .addDelegate(LARGE_BANNER_ADS, BannerAdMobAdapter())
                .addDelegate(NATIVE_ADS_VIEWTYPE, AdMobPortfolioDelegate())

    }
}
