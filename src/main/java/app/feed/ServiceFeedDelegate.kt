/*
 * Adds the channel feed view types to BasePostAdapter: pinned posts (30), channel posts (13),
 * course content (31), comments (32) and an unread-message bar (7). They are all added in one
 * chain on the inherited delegatesManager after the base setup. Every delegate except the unread
 * bar takes the ChannelPostCallbacks listeners.
 */
package app.feed

import app.ui.delegate.ChannelFeedDelegate
import app.ui.delegate.CommentDelegate
import app.ui.delegate.PinPostDelegate
import delegate.CourseContentDelegate
import app.ui.delegate.UnReadMessageBarAdapter
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.post_refactor.ChannelPostCallbacks

class ServiceFeedDelegate(
    private val fragmentComponent: Injector,
    trackingListener: BaseImpressionAdapter.ImpressionEventListener,
    impressionTracker: ImpressionTracker?,
    private val listeners: ChannelPostCallbacks,
) : BasePostAdapter(fragmentComponent, trackingListener, impressionTracker, listeners) {

    override fun initDelegates() {
        // Called before the chained additions, so the base adapter's own initDelegates has run by
        // the time these view types are added.
        super.initDelegates()

        // Adapter delegates keyed by view type
        delegatesManager
            .addDelegate(30, PinPostDelegate(listeners, this))
            .addDelegate(13, ChannelFeedDelegate(fragmentComponent, listeners, this))
            .addDelegate(31, CourseContentDelegate(fragmentComponent, listeners, this))
            .addDelegate(32, CommentDelegate(listeners, this))
            .addDelegate(7, UnReadMessageBarAdapter(fragmentComponent, this))
    }

}
