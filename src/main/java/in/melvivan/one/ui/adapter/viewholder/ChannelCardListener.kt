/*
 * Callback a host implements to react when a channel card is tapped, receiving that card's channel
 * data.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ChannelData

interface ChannelCardListener {
    fun onCardClickAction(channelData: ChannelData)
}
