/*
 * Registers nine delegates under view types 1, 2, 3, 5, 6, 9, 11, 12 and 13 on top of
 * BasePostAdapter, so each item is drawn by whichever delegate claims it. Most delegates get the
 * context and the search callbacks, several also receive this adapter, and CommunityFeedDelegate
 * gets the post action listener. No position is eligible for impression tracking.
 */
package app.ui.adapter

import android.content.Context
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder
import `in`.melvivan.one.ui.fragment.SearchCallbacks
import app.feed.BasePostAdapter
import app.ui.delegate.SearchUserDelegate
import app.ui.delegate.SearchCommunityDelegate
import app.ui.delegate.SearchOverlayInstrumentDelegate
import app.ui.delegate.DiscoverServiceCardDelegate
import app.ui.delegate.DiscoverSectionHeaderDelegate
import app.ui.delegate.CommunityDiscoverDelegate
import app.ui.delegate.EmptyDividerAdapter
import app.ui.delegate.CommunityFeedDelegate
import app.ui.delegate.AdMobTemplateDelegate

/**
 * Adapter for diplaying collection of community posts
 * */
class CommunityFeedAdapter (
    private val context: Context,
    private val mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?,
    private val mISearchFragmentV2: SearchCallbacks,
    private val communityPostListener: CommunityFeedViewHolder.FeedActionListener
) : BasePostAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * These are the view type keys for the delegates; each value is passed once to addDelegate,
     * and 4, 7, 8 and 10 are not used here. The field names only echo the numbers.
     */
    private val viewTypeOne = 1
    private val viewTypeTwo = 2
    private val viewTypeThree = 3
    private val viewTypeFive = 5
    private val viewTypeSix = 6
    private val viewTypeNine = 9
    private val viewTypeEleven = 11
    private val viewTypeTwelve = 12
    private val viewTypeThirteen = 13

    override fun initDelegates() {
        // super.initDelegates() comes first so that whatever setup BasePostAdapter does there
        // happens before these nine registrations.
        super.initDelegates()

        getDelegatesManager()
            .addDelegate(viewTypeOne, SearchUserDelegate(context, mISearchFragmentV2))
            .addDelegate(viewTypeThree, SearchCommunityDelegate(context, mISearchFragmentV2, this))
            .addDelegate(viewTypeTwo, DiscoverServiceCardDelegate(context, mFragmentComponent, mISearchFragmentV2))
            .addDelegate(viewTypeFive, SearchOverlayInstrumentDelegate(context, mISearchFragmentV2, this))
            .addDelegate(viewTypeSix, DiscoverSectionHeaderDelegate(context, mFragmentComponent, mISearchFragmentV2))
            .addDelegate(viewTypeNine, CommunityDiscoverDelegate(context, mISearchFragmentV2, this))
            .addDelegate(viewTypeEleven, EmptyDividerAdapter(context))
            .addDelegate(viewTypeTwelve, CommunityFeedDelegate(mFragmentComponent, communityPostListener, this))
            .addDelegate(viewTypeThirteen, AdMobTemplateDelegate())
    }

    /**
     * Returns false for every position, so no row is treated as eligible for impressions.
     */
    override fun isImpressionEligible(position: Int) = false
}
