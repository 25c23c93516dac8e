/*
 * Renders the compact variant of community feed posts. It relies on two collaborators. The feed
 * action listener is fixed into each CompactCommunityPostViewHolder when createViewHolder builds
 * it over the aliased binding. The DelegateListener is asked at every bind whether comments should
 * show. isForViewType accepts only CompactCommunityFeedPostData.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import feed.DelegateListener
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CompactCommunityPostViewHolder
import app.ui.adapter.base.AdapterDelegate
import app.binding.PartialCompactCommunityPostItemBinding as CommunityPostItemBinding

class CompactCommunityPostAdapter(
    private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener,
    private val mDelegateListener: DelegateListener
) : AdapterDelegate<CommunityFeedPostCardData.CompactCommunityFeedPostData, DataModel, CompactCommunityPostViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is CommunityFeedPostCardData.CompactCommunityFeedPostData
    }

    override fun createViewHolder(parent: ViewGroup): CompactCommunityPostViewHolder {
        // CommunityPostItemBinding is the import alias for PartialCompactCommunityPostItemBinding.
        val binding = CommunityPostItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompactCommunityPostViewHolder(binding, mCommunityPostListener)
    }

    override fun onBindViewHolder(
        item: CommunityFeedPostCardData.CompactCommunityFeedPostData,
        holder: CompactCommunityPostViewHolder,
        payloads: MutableList<Any>
    ) {
        // showComments() is read on each bind rather than stored, so a change in its answer
        // applies to every card bound afterward.
        holder.bind(item, mDelegateListener.showComments())
    }

}
