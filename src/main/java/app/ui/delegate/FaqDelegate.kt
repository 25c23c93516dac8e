/*
 * Shows FAQData items as wiki cards. Every FAQData is claimed whatever its position, the
 * ClubWikiCardItemBinding layout is inflated without attaching it to the parent, and binding
 * passes the item to ClubWikiViewHolder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.ClubWikiCardItemBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.one.ui.adapter.viewholder.ClubWikiViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.FaqWikiListener

internal class FaqDelegate(
    private val clubWikiCardViewHolderListener: FaqWikiListener
) : AdapterDelegate<FAQData, DataModel, ClubWikiViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): ClubWikiViewHolder {
        // The same listener instance is shared by every holder this delegate creates.
        return ClubWikiViewHolder(
            ClubWikiCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clubWikiCardViewHolderListener
        )
    }

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is FAQData
    }

    override fun onBindViewHolder(
        item: FAQData,
        holder: ClubWikiViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not read, so partial updates also go through a full bind of the item.
        holder.bind(item)
    }
}
