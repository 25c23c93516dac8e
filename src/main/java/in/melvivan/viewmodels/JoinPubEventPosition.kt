/*
 * Stateless mapper that extracts the nullable position from a ChannelJoinedEvent, returning null
 * whenever the event has none.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.ChannelJoinedEvent

 internal object JoinPubEventPosition : Function1<ChannelJoinedEvent, Int?> {
            override fun invoke(channelPosition: ChannelJoinedEvent): Int? {
                      return channelPosition.position
            }
}
