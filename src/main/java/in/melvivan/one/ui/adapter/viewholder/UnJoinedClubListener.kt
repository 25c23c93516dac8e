/*
 * Callbacks from unjoined club cards: join requests with two list positions, and opening a club's
 * members.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ChannelData

interface UnJoinedClubListener {
    fun onJoinClubClick(channelData: ChannelData, absolutePosition: Int, channelPosition: Int)
    fun onDiscoverMembersClick(channelData: ChannelData)
}
