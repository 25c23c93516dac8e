/*
 * Shows entries of a post's edit history: any PostData item is claimed and bound whole by
 * PostEditHistoryViewHolder, with no listener and no payload handling.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PostEditHistoryCardBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.PostEditHistoryViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class PostDelegate() : AbsListItemAdapterDelegate<PostData, DataModel, PostEditHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PostEditHistoryViewHolder {
        val binding = PostEditHistoryCardBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PostEditHistoryViewHolder(binding)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Any PostData matches, the same test RelatedPostDelegate uses. In one delegates manager
        // holding both, the one added first would take every post.
        return item is PostData
    }

    override fun onBindViewHolder(
        item: PostData,
        holder: PostEditHistoryViewHolder,
        payloads: List<Any>,
    ) {
        holder.bind(item)
    }
}
