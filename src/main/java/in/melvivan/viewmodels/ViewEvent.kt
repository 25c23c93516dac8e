/*
 * Lists view events: posts received with a sequence-break flag, create-post bar updates, channel
 * details, and reset, dismiss and refresh signals.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PromptData

sealed class ViewEvent {
    data class OnPostEventReceived(val isSequenceBroken: Boolean) : ViewEvent()
    /**
     * Channel data defaults to null, so the bar can be updated from the post alone.
     */
    data class UpdateCreatePostBar(val postData: PostData, val channelData: ChannelData? = null) : ViewEvent()
    object Reset : ViewEvent()
    object Dismissed : ViewEvent()
    object  Refresh : ViewEvent()
    data class OnChannelDetailResponse(val channelData: ChannelData?, val promptData: PromptData?) : ViewEvent()
}
