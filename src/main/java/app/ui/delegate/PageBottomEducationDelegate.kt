/*
 * Renders the page-bottom education block for ViewHolderData.PageBottomEducation items. The
 * holder's bind takes no arguments, so the item only selects this delegate and supplies no
 * content. User actions go to the EducationPageBottomViewHolderListener given at construction.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PageBottomEducationBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.EducationPageBottomViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.EducationPageBottomViewHolderListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class PageBottomEducationDelegate(private val listener: EducationPageBottomViewHolderListener) : AbsListItemAdapterDelegate<ViewHolderData.PageBottomEducation, DataModel, EducationPageBottomViewHolder>() {

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is ViewHolderData.PageBottomEducation
    }

    /**
     * Neither item nor payloads are passed on; bind() sets up the holder the same way at every
     * position.
     */
    override fun onBindViewHolder(
        item: ViewHolderData.PageBottomEducation,
        holder: EducationPageBottomViewHolder,
        payloads: List<Any>
    ) {
        holder.bind()
    }

    /**
     * Each holder gets the constructor's listener; attachToRoot is false because RecyclerView
     * attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): EducationPageBottomViewHolder {
        return EducationPageBottomViewHolder(
            PageBottomEducationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }
}
