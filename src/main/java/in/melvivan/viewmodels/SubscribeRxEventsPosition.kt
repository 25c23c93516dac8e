package `in`.melvivan.viewmodels

import `in`.melvivan.data.ChannelPosition

 /**
  * Yields the channel position as is, so the result may be null.
  */
 internal object SubscribeRxEventsPosition : Function1<ChannelPosition, Int?> {
            override fun invoke(channelPosition: ChannelPosition): Int? {
                      return channelPosition.position
            }
}
