/*
 * Shows text card items: any ViewHolderData.TextItemCard is claimed, inflated with
 * TextCardItemBinding and bound whole by TextItemCardViewHolder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.TextCardItemBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.TextCardLinkListener
import `in`.melvivan.one.ui.adapter.viewholder.TextItemCardViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * The link listener defaults to null, so the delegate can be built with no arguments. The value,
 * null or not, is passed to each created holder as it stands.
 */
class TextItemCardDelegate(private val mTextItemCardListener: TextCardLinkListener? = null) :
    AbsListItemAdapterDelegate<ViewHolderData.TextItemCard, DataModel, TextItemCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): TextItemCardViewHolder {
        val binding = TextCardItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return TextItemCardViewHolder(binding, mTextItemCardListener)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return (item is ViewHolderData.TextItemCard)
    }

    override fun onBindViewHolder(
        item: ViewHolderData.TextItemCard,
        holder: TextItemCardViewHolder,
        payloads: List<Any>,
    ) {
        // Payloads are ignored, so every bind is a full bind.
        holder.bind(item)
    }

}
