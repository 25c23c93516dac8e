/*
 * Callback for a join-community tap, given the channel and its adapter position.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ChannelData

interface JoinCommunityListener {
    fun onJoinCommunityClick(channelData: ChannelData, position: Int)
}
