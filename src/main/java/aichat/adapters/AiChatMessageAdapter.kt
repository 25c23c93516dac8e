/*
 * Renders AiChatMessageData entries from a mixed DataModel list. It claims the positions that hold
 * that type, inflates a message card holder wired to the listener given to the constructor, and
 * binds the item into that holder.
 */
package aichat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialAiMessageCardItemBinding
import `in`.melvivan.data.api.model.AiChatMessageData
import `in`.melvivan.data.api.model.DataModel
import app.ui.adapter.base.PositionalAdapterDelegate
import listener.AiChatMessageListener
import chat.AiChatMessageViewHolder

class AiChatMessageAdapter(
    private val aiChatMessageListener: AiChatMessageListener
) : PositionalAdapterDelegate<List<DataModel>>() {

    override fun isForViewType(items: List<DataModel>, position: Int): Boolean {
        // Selection is by runtime type alone, so any subtype of AiChatMessageData is claimed here
        // too.
        return items[position] is AiChatMessageData
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the view itself, and every holder
        // receives the same listener instance.
        return AiChatMessageViewHolder(
            PartialAiMessageCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), aiChatMessageListener
        )
    }

    /**
     * Both casts assume this runs only for holders this delegate created and positions it
     * accepted, or Kotlin throws ClassCastException. Payloads are ignored, so every bind is a full
     * bind.
     */
    override fun onBindViewHolder(
        items: List<DataModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as AiChatMessageViewHolder).bind(items[position] as AiChatMessageData)
    }

}
