/*
 * Shows DataModel items through four delegates under view types 0 to 3: a downvote warning, an
 * anonymous list, follow-user cards and a default card. It reports a fixed view type instead of
 * asking the FeedSource.
 */
package app.ui.adapter

import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.adapter.viewholder.FollowUserCardViewHolder
import app.ui.delegate.AnonymousUserAdapter
import app.ui.delegate.FollowUserDelegate
import app.ui.delegate.DefaultCardAdapter
import app.ui.delegate.DownVoteWarningDelegate

class FollowUserAdapter(
    private var mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?,
    private var followUserCardListener: FollowUserCardViewHolder.FollowUserCardListener
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    companion object {
        /**
         * getViewType returns this whatever FeedSource is set, since that override replaces
         * BaseDataAdapter's listener-then-parent lookup.
         */
        const val VIEW_TYPE_FOLLOW_REPUTATION_USER = 156

        private const val downvoteWarningId = 0
        private const val anonymousListId = 1
        private const val followUserViewId = 2
        private const val defaultCardViewId = 3
    }

    override fun initDelegates() {
        super.initDelegates()
        // FollowUserDelegate also receives this adapter; all four delegates are added after the
        // base call has reset the manager.
        getDelegatesManager()
            .addDelegate(downvoteWarningId, DownVoteWarningDelegate())
            .addDelegate(anonymousListId, AnonymousUserAdapter())
            .addDelegate(
                followUserViewId,
                FollowUserDelegate(mFragmentComponent, followUserCardListener, this, true)
            )
            .addDelegate(defaultCardViewId, DefaultCardAdapter())
    }

    override fun getViewType(): Int {
        return VIEW_TYPE_FOLLOW_REPUTATION_USER
    }

    override fun isImpressionEligible(position: Int) = false

}
