/*
 * View holder for one AI chat row. bind first sets the visibility of every part of the row from
 * the data's subtype, then fills text and click handlers for that subtype only. Error rows show
 * only the warning, user questions only their text, and any other subtype the message layout. The
 * vote and regenerate controls appear only for finished replies.
 */
package chat

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialAiMessageCardItemBinding
import `in`.melvivan.data.api.model.AiChatMessageData
import listener.AiChatMessageListener

/**
 * One row of the AI chat: the user's question, a streaming or finished reply, or an error.
 * Votes on a finished reply go to the listener as reaction 1 (up) or 2 (down); the newest reply
 * may also be asked for again.
 */
class AiChatMessageViewHolder(
    private val binding: PartialAiMessageCardItemBinding,
    private val aiChatMessageListener: AiChatMessageListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AiChatMessageData) {
        with(binding) {
            val isError = data is AiChatMessageData.AiErrorMessage
            val isUser = data is AiChatMessageData.TextMessageData
            val isReply = data is AiChatMessageData.RecyclerMessageData
            warningText.isVisible = isError
            warningImage.isVisible = isError
            userMessage.isVisible = isUser
            // A streaming reply also lands here, so it shows the message layout but no vote or
            // regenerate buttons.
            messageLayout.isVisible = !isError && !isUser
            voteUpLayout.isVisible = isReply
            voteDownLayout.isVisible = isReply
            // The cast runs only when isReply is true, because && skips its right side after a
            // false; the button then shows only if the reply's own flag asks for it.
            regenerateLayout.isVisible = isReply && (data as AiChatMessageData.RecyclerMessageData).regenerateResponse
            when (data) {
                is AiChatMessageData.AiErrorMessage -> warningText.text = data.message
                is AiChatMessageData.TextMessageData -> userMessage.text = data.aiMessageChatResponseData.message
                is AiChatMessageData.TextMessageStreamingData -> {
                    senderName.text = data.senderName
                    // Takes the buffer's text as it stands at this bind; text that arrives later
                    // shows only after another bind.
                    markdownMessage.text = data.message.buffer.toString()
                }
                is AiChatMessageData.RecyclerMessageData -> {
                    markdownMessage.text = data.aiMessageChatResponseData.message
                    // Click listeners are set again on every bind and replace any set for an
                    // earlier item, so a recycled holder reports votes for the data bound now.
                    voteUpLayout.setOnClickListener { aiChatMessageListener.reactMessage(1, data) }
                    voteDownLayout.setOnClickListener { aiChatMessageListener.reactMessage(2, data) }
                    regenerateLayout.setOnClickListener { aiChatMessageListener.regenerateMessage(data.messageId) }
                }
            }
        }
    }
}
