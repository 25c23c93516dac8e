/*
 * Shows DataModel items through three delegates: a DefaultCardAdapter, an OptionChainDelegate and
 * a PageBottomEducationDelegate. The last two share the option chain fragment listener, and
 * impressions are off for every position.
 */
package app.ui.adapter

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IOptionChainFragmentListener
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.OptionChainDelegate
import app.ui.delegate.PageBottomEducationDelegate

/**
 * Adapter for diplaying collection of [DataModel] type object
 * */
class OptionChainAdapter (
    mFragmentComponent : Injector,
    mTrackingListener : BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker : ImpressionTracker?,
    private val mOptionChainFragmentListener: IOptionChainFragmentListener
): BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * These serve only as view type keys 0, 1 and 2 in initDelegates. selectedTabId is a var, but
     * nothing here changes it, so the default card stays on 0.
     */
    private var selectedTabId = 0
    private val firstTabId = 1
    private val secondTabId = 2

    override fun initDelegates() {
        super.initDelegates()
        getDelegatesManager()
            .addDelegate(selectedTabId, DefaultCardAdapter())
            .addDelegate(firstTabId, OptionChainDelegate(mOptionChainFragmentListener))
            .addDelegate(secondTabId, PageBottomEducationDelegate(mOptionChainFragmentListener))
    }

    override fun isImpressionEligible(position: Int) = false

}
