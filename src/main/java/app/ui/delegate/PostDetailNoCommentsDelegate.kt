/*
 * Shows the empty state of a post's comment list: a PostDetailNoCommentsData item is claimed, and
 * its view holder is built with the NoCommentsListener.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.NoCommentsBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostDetailNoCommentsData
import `in`.melvivan.one.ui.adapter.viewholder.NoCommentsListener
import `in`.melvivan.one.ui.adapter.viewholder.NoCommentsViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class PostDetailNoCommentsDelegate(private val listener: NoCommentsListener) :
    AbsListItemAdapterDelegate<PostDetailNoCommentsData, DataModel, NoCommentsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): NoCommentsViewHolder {
        val binding = NoCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoCommentsViewHolder(binding, listener)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is PostDetailNoCommentsData
    }

    override fun onBindViewHolder(
        item: PostDetailNoCommentsData,
        holder: NoCommentsViewHolder,
        payloads: List<Any>,
    ) {
        // The holder is bound without the item, so the row's content never depends on the data
        // object. The item only marks where in the list the row appears.
        holder.bind()
    }
}
