/*
 * Callbacks for three separate tap targets on a channel row, each receiving the same channel data.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ChannelData

interface ChannelListener {
    fun onItemClick(channelData: ChannelData)
    fun onMembersClick(channelData: ChannelData)
    fun onLastPostInfoClick(channelData: ChannelData)
}
