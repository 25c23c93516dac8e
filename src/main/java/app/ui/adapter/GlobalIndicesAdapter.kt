/*
 * Lists global index data through BaseDataAdapter by registering four delegates by view type: a
 * summary at 0, stock cards at 1, a banner ad at 2 and an empty divider at 3. The summary and
 * stock card delegates share the fragment listener, and the divider is given the context held
 * here. No position is offered for impression tracking.
 */
package app.ui.adapter

import android.content.Context
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IGlobalIndicesFragmentListener
import app.ui.delegate.BannerAdMobAdapter
import app.ui.delegate.EmptyDividerAdapter
import app.ui.delegate.GlobalIndicesSummaryDelegate
import app.ui.delegate.StockCardDelegate

class GlobalIndicesAdapter(
    private val context: Context,
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mIGlobalIndicesFragmentListener: IGlobalIndicesFragmentListener
) :
    BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private var firstViewType = 0
    private val secondViewType = 1
    private val thirdViewType = 2
    private val fourthViewType = 3

    /**
     * The base set-up runs first. If delegatesManager is null, none of the four delegates is
     * registered.
     */
    override fun initDelegates() {
        super.initDelegates()
        delegatesManager?.let {
            it
                .addDelegate(firstViewType, GlobalIndicesSummaryDelegate(mIGlobalIndicesFragmentListener))
                .addDelegate(secondViewType, StockCardDelegate(mIGlobalIndicesFragmentListener))
                .addDelegate(thirdViewType, BannerAdMobAdapter())
                .addDelegate(fourthViewType, EmptyDividerAdapter(this.context))
        }
    }

    /**
     * Returning false for every position keeps this list out of impression tracking.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
