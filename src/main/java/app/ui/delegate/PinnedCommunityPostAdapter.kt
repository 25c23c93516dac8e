/*
 * Renders PinnedCommunityPostData with the PinnedCommunityPostBinding layout. isForViewType
 * accepts only that type, and createViewHolder wraps the binding and the footer listener in a
 * PinnedCommunityPostViewHolder. onBindViewHolder passes the pinned post to bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PinnedCommunityPostData
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedFooterListener
import `in`.melvivan.one.ui.adapter.viewholder.PinnedCommunityPostViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.PinnedCommunityPostBinding

/**
 * The fully qualified type argument names the same PinnedCommunityPostData class that is imported.
 */
class PinnedCommunityPostAdapter(private val mPinnedCommunityPostListener: CommunityFeedFooterListener) :
    AdapterDelegate<`in`.melvivan.data.api.model.PinnedCommunityPostData, DataModel, PinnedCommunityPostViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int):Boolean {
        return item is PinnedCommunityPostData
    }

    override fun createViewHolder(parent: ViewGroup): PinnedCommunityPostViewHolder {
        val binding = PinnedCommunityPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        // The listener given to the constructor is shared by every pinned post holder this
        // delegate creates.
        return PinnedCommunityPostViewHolder(binding, mPinnedCommunityPostListener)
    }

    override fun onBindViewHolder(
        item: PinnedCommunityPostData,
        holder: PinnedCommunityPostViewHolder,
        payloads: MutableList<Any>) {
        holder.bind(item)
    }
}
