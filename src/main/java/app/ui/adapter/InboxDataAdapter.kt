/*
 * Shows inbox content through BaseDataAdapter with three delegates: a default card at view type 0,
 * inbox rows at 1 and text items at 2. The inbox and text item delegates both report to the same
 * fragment listener, and no position is tracked for impressions.
 */
package app.ui.adapter

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IInboxDelegateListeners
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.InboxDelegate
import app.ui.delegate.TextItemCardDelegate

class InboxDataAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val mIInboxDelegateListeners: IInboxDelegateListeners
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private var firstViewType = 0
    private val secondViewType = 1
    private val thirdViewType = 2

    /**
     * Base delegates are set up first. When delegatesManager is null, the three delegates here are
     * not registered.
     */
    override fun initDelegates() {
        super.initDelegates()
        delegatesManager?.let {
            it.addDelegate(firstViewType, DefaultCardAdapter())
                .addDelegate(secondViewType, InboxDelegate(mIInboxDelegateListeners))
                .addDelegate(thirdViewType, TextItemCardDelegate(mTextItemCardListener = mIInboxDelegateListeners))
        }
    }

    /**
     * No inbox position is offered for impression tracking.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return false
    }
}
