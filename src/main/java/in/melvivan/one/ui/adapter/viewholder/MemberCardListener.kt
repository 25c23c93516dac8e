/*
 * Lets member cards ask for the channel's pub-sub type and report card taps with their position.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.MemberCardData

interface MemberCardListener {
    fun channelDataPubSubType(): Int
    fun onMemberCardClick(memberData: MemberCardData, position: Int)
}
