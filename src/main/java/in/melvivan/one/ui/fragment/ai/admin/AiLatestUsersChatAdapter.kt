/*
 * Supplies the admin list of users' latest AI chats with its row types, adding two view-type
 * delegates on top of whatever the base adapter sets up. It also opts every row out of impression
 * tracking.
 */
package `in`.melvivan.one.ui.fragment.ai.admin

import android.content.Context
import app.ui.adapter.BaseDataAdapter
import app.ui.delegate.ChatUserAdapter
import app.ui.delegate.DefaultCardAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.ChatUserViewHolder

class AiLatestUsersChatAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private val context: Context,
    private val chatListener: ChatUserViewHolder.ChatItemListener,
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    /**
     * The numbers are view-type keys for the delegates manager, so the two must stay distinct.
     */
    private var userViewType: Int = 0
    private val chatViewType: Int = 1

    override fun initDelegates() {
        super.initDelegates()
        // Chat rows send their taps to chatListener, which is the hosting fragment.
        delegatesManager.add(userViewType, DefaultCardAdapter())
            .add(chatViewType, ChatUserAdapter(context, chatListener))
    }

    /**
     * Returns false for every position, so no row is reported as seen.
     */
    override fun isImpressionEligible(position: Int) = false
}
