/*
 * Callbacks a club card raises to open the club, join it or view its members.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ChannelData

interface ClubCardListener {
    fun onItemClick(channelData: ChannelData)
    fun joinGroup(channelData: ChannelData)
    fun onMembersClick(channelData: ChannelData)
}
