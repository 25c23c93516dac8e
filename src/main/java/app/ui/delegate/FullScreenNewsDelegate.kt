/*
 * Builds full-screen news pages for FullNewsHolderData items. Every holder this delegate creates
 * gets the same LifecycleOwner and FullNewsListener from the constructor, so all pages observe one
 * lifecycle and report clicks to one listener.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.HoldFullNewsBinding
import androidx.lifecycle.LifecycleOwner
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FullNewsHolderData
import `in`.melvivan.one.ui.adapter.viewholder.FullScreenNewsViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.FullNewsListener as PostCardClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class FullScreenNewsDelegate(private val lifecycleOwner: LifecycleOwner, private val fullScreenNewsListener: PostCardClickListener) : AbsListItemAdapterDelegate<FullNewsHolderData, DataModel, FullScreenNewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): FullScreenNewsViewHolder {
        return FullScreenNewsViewHolder(
            HoldFullNewsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), lifecycleOwner, fullScreenNewsListener
        )
    }

    /**
     * Reads items[position] instead of item; the library passes the element at that position as
     * item, so both name the same entry.
     */
    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return items[position] is FullNewsHolderData
    }

    /**
     * Payloads are ignored, so every bind redraws the whole page.
     */
    override fun onBindViewHolder(
        item: FullNewsHolderData,
        holder: FullScreenNewsViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item)
    }
}
