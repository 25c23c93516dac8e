/*
 * Adds a more-click callback to the feed action callbacks of CommunityFeedViewHolder.
 */
package `in`.melvivan.one.ui.adapter.viewholder

interface CommunityFeedFooterListener : CommunityFeedViewHolder.FeedActionListener {
    fun onMoreClick()
}
