/*
 * Shows related posts in a slim layout. Any PostData is claimed and inflated into
 * PlainSlimPostViewHolder with the given click listener. Each bind passes the whole item and
 * ignores payloads.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PlainSlimPostBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.PostClickListener
import `in`.melvivan.one.ui.adapter.viewholder.PlainSlimPostViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class RelatedPostDelegate(private val relatedPostViewHolderListener: PostClickListener) :
    AbsListItemAdapterDelegate<PostData, DataModel, PlainSlimPostViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): PlainSlimPostViewHolder {
        val viewBinding = PlainSlimPostBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return PlainSlimPostViewHolder(viewBinding, relatedPostViewHolderListener)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Shares its test with PostDelegate, so which delegate renders a PostData depends on which
        // of them the adapter registers, or registers first.
        return (item is PostData)
    }

    override fun onBindViewHolder(
        item: PostData,
        holder: PlainSlimPostViewHolder,
        payloads: List<Any>,
    ) {
        holder.bind(item)
    }
}
