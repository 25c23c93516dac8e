package listener

import androidx.recyclerview.widget.RecyclerView
import `in`.melvivan.data.api.model.AiChatMessageData

/**
 * Actions on an AI chat answer: ask for it again, or react to it (reaction type 2 is a down vote);
 * the host also hands out its recycled view pool.
 */
interface AiChatMessageListener {
    fun regenerateMessage(messageId: Int?)
    fun reactMessage(reactionType: Int, aiMessageChatResponseData: AiChatMessageData.RecyclerMessageData)
    fun getRecyclerViewPool(): RecyclerView.RecycledViewPool?
}
