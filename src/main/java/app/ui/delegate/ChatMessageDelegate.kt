/*
 * Shows chat messages in a positional list. isForViewType claims ChatMessageData entries, and
 * onCreateViewHolder inflates the message layout. onBindViewHolder gives each holder its message
 * plus context fetched by position from the delegate listener. The viewMode field is shared by
 * every bind and can be changed through setViewMode.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ChatAdapter.ChatListener as ChatMessageListener
import app.ui.adapter.base.PositionalAdapterDelegate
import app.binding.PartialChatMessageItemBinding
import feed.DelegateListener
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.ChatMessageViewHolder

class ChatMessageDelegate(
    private val chatMessageListener : ChatMessageListener,
    private val mDelegateListener: DelegateListener
) : PositionalAdapterDelegate<List<@JvmSuppressWildcards DataModel>>() {
    /**
     * Starts at 1 and is read on every bind, so a new value reaches rows only as they are bound
     * again.
     */
    private var viewMode : Int = 1

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ChatMessageViewHolder(
            PartialChatMessageItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        )
    }

    /**
     * Both casts throw if the entry or the holder is of another type, so they depend on
     * isForViewType having claimed this position. The next message's time is looked up by
     * position, not taken from the item.
     */
    override fun onBindViewHolder(
        items: List<DataModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ChatMessageViewHolder).bind(
            items[position] as ViewHolderData.ChatMessageData,
            chatMessageListener,
            mDelegateListener.getNextMessageTime(position),
            mDelegateListener.getCurrentUserId(),
            viewMode
        )
    }

    override fun isForViewType(items: List<DataModel>, position: Int): Boolean {
        return items[position] is ViewHolderData.ChatMessageData
    }

    fun setViewMode(viewMode: Int) {
        this.viewMode = viewMode
    }

}
