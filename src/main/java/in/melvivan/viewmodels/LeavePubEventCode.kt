/*
 * Stateless mapper that returns the nullable code of a ChannelLeftEvent, passing a null code
 * through unchanged.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.ChannelLeftEvent

 internal object LeavePubEventCode : Function1<ChannelLeftEvent, Int?> {
            override fun invoke(codeName: ChannelLeftEvent): Int? {
                      return codeName.code
            }
}
