/*
 * Adapter for the AI chat list built on BaseDataAdapter. The fragment injector, impression
 * listener and optional tracker go to the base class unchanged. Only the message delegate receives
 * the chat listener.
 */
package chatadapter

import aichat.adapters.AiChatMessageAdapter
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.DefaultCardAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import listener.AiChatMessageListener

/**
 * The AI chat list: view type 1 shows the chat messages, 0 the default cards.
 */
class AiChatAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val aiChatMessageListener: AiChatMessageListener,
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    private val defaultViewType = 0
    private val messageViewType = 1

    override fun initDelegates() {
        // The base class registers its delegates first, and these two are then added to the same
        // manager.
        super.initDelegates()
        delegatesManager.add(defaultViewType, DefaultCardAdapter())
            .add(messageViewType, AiChatMessageAdapter(aiChatMessageListener))
    }

    /**
     * Returns false for every position, so no row of this list is tracked as an impression.
     */
    override fun isImpressionEligible(position: Int) = false
}
