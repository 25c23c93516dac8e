/*
 * Renders SuggestedCommunityPostData with the SuggestedCommunityPostBinding layout. isForViewType
 * accepts only that type, and createViewHolder builds a SuggestedCommunityPostViewHolder over the
 * binding and the feed action listener. onBindViewHolder fills the holder with bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SuggestedCommunityPostData
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SuggestedCommunityPostViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.SuggestedCommunityPostBinding

/**
 * This takes the same FeedActionListener type as the compact community post delegate, so both
 * kinds of post can report to one listener.
 */
class SuggestedCommunityPostAdapter(private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener) :
    AdapterDelegate<SuggestedCommunityPostData, DataModel, SuggestedCommunityPostViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is SuggestedCommunityPostData
    }

    override fun createViewHolder(parent: ViewGroup): SuggestedCommunityPostViewHolder {
        val binding = SuggestedCommunityPostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder is given the same mCommunityPostListener instance.
        return SuggestedCommunityPostViewHolder(binding, mCommunityPostListener)
    }

    override fun onBindViewHolder(
        item: SuggestedCommunityPostData,
        holder: SuggestedCommunityPostViewHolder,
        payloads: MutableList<Any>
    ) {
        // Unlike the compact post delegate, no comment visibility flag is passed, so bind sees
        // only the item.
        holder.bind(item)
    }
}
