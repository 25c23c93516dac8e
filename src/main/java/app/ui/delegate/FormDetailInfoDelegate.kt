/*
 * Shows ViewHolderData.FormDetailInfoCardData entries of a DataModel list as form detail cards in
 * an AdapterDelegates-based RecyclerView adapter. isForViewType claims the item,
 * onCreateViewHolder inflates the card into a FormInfoViewHolder, and onBindViewHolder hands the
 * whole item to that holder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.FormDetailCardItemBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.FormInfoViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class FormDetailInfoDelegate : AbsListItemAdapterDelegate<ViewHolderData.FormDetailInfoCardData, DataModel, FormInfoViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself, and a
     * view that already has a parent cannot be added again.
     */
    override fun onCreateViewHolder(parent: ViewGroup): FormInfoViewHolder {
        return FormInfoViewHolder(
            FormDetailCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ))
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is ViewHolderData.FormDetailInfoCardData
    }

    /**
     * Payloads are ignored, so a partial change notification still rebinds the whole card.
     */
    override fun onBindViewHolder(
        item: ViewHolderData.FormDetailInfoCardData,
        holder: FormInfoViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
