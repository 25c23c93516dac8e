/*
 * Shows inbox entries that arrive as either message cards or update cards. Both go through one
 * InboxMessageViewHolder inflated from partial_inbox_item_view, which receives the listeners from
 * the constructor. isForViewType claims either type, and at bind time the item is checked again to
 * choose bindMessage or bindUpdate.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.adapter.viewholder.InboxMessageViewHolder
import `in`.melvivan.one.ui.fragment.IInboxDelegateListeners
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class InboxDelegate(private val mIInboxDelegateListeners: IInboxDelegateListeners) : AdapterDelegate<List<DataModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return InboxMessageViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.partial_inbox_item_view, parent, false), mIInboxDelegateListeners)
    }

    override fun isForViewType(items: List<DataModel>, position: Int): Boolean {
        return isInboxItem(items, position)
    }

    override fun onBindViewHolder(
        items: List<DataModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        bindInboxItem(items, position, holder, payloads)
    }


    /**
     * Reads the item from the full list by position, so position must be a valid index of items.
     */
    private fun isInboxItem(items: List<DataModel>, position: Int): Boolean {
        return items[position] is ViewHolderData.InboxMessageCardData || items[position] is ViewHolderData.InboxUpdateCardData
    }

    private fun bindInboxItem(
        items: List<DataModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // Returns without binding if the holder is of another class, instead of failing on a cast.
        if (holder !is InboxMessageViewHolder) return
        // The type is tested again because both card classes share one view type. An item of
        // neither class would leave the holder untouched, but isInboxItem rules that out
        // beforehand.
        if (items[position] is ViewHolderData.InboxMessageCardData) {
            (holder).bindMessage(items[position] as ViewHolderData.InboxMessageCardData)
        } else if (items[position] is ViewHolderData.InboxUpdateCardData) {
            holder.bindUpdate(items[position] as ViewHolderData.InboxUpdateCardData)
        }
    }
}
