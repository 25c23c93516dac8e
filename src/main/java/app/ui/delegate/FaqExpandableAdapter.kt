/*
 * Shows FaqExpandableCardData as expandable cards built on GroupRuleCardItemBinding. isForViewType
 * accepts only that ViewHolderData subtype. createViewHolder pairs the binding with the
 * FaqCardCallback in a FaqViewHolder, and onBindViewHolder fills it with bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.FaqViewHolder
import `in`.melvivan.one.ui.fragment.groups.FaqCardCallback
import app.ui.adapter.base.AdapterDelegate
import app.binding.GroupRuleCardItemBinding

class FaqExpandableAdapter(private val groupRulesDelegateListeners: FaqCardCallback) :
    AdapterDelegate<ViewHolderData.FaqExpandableCardData, DataModel, FaqViewHolder>() {

    override fun isForViewType(item: DataModel, items: MutableList<DataModel>, position: Int): Boolean {
        return item is ViewHolderData.FaqExpandableCardData
    }

    override fun createViewHolder(parent: ViewGroup): FaqViewHolder {
        val binding = GroupRuleCardItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        // Every FaqViewHolder receives the same callback instance held by this delegate.
        return FaqViewHolder(binding, groupRulesDelegateListeners)
    }

    override fun onBindViewHolder(
        item: ViewHolderData.FaqExpandableCardData,
        holder: FaqViewHolder,
        payloads: MutableList<Any>
    ) {
        // payloads are ignored, so each bind redraws the card from the item alone.
        holder.bind(item)
    }
}
