package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PostEditHistoryCardBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.PostViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * Shows PostData with the edit-history card layout.
 */
internal class PostDelegate() : AbsListItemAdapterDelegate<PostData, DataModel, PostViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostViewHolder {
        val binding = PostEditHistoryCardBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PostViewHolder(binding)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Any PostData matches, with no check on its fields.
        return item is PostData
    }

    override fun onBindViewHolder(
        item: PostData,
        holder: PostViewHolder,
        payloads: List<Any>,
    ) {
        holder.bind(item)
    }
}
