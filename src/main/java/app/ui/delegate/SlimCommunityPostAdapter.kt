/*
 * Delegate for SlimCommunityFeedPostData entries in the feed list. Holders are built with the feed
 * action listener. On every bind, the DelegateListener is queried through showComments(), so that
 * value can change between binds without recreating holders.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialSlimCommunityPostItemBinding
import feed.DelegateListener
import `in`.melvivan.data.api.model.CommunityFeedPostCardData.SlimCommunityFeedPostData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SlimCommunityPostViewHolder
import app.ui.adapter.base.AdapterDelegate

class SlimCommunityPostAdapter(
    private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener,
    private val mDelegateListener : DelegateListener
) : AdapterDelegate<SlimCommunityFeedPostData, DataModel, SlimCommunityPostViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SlimCommunityPostViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = PartialSlimCommunityPostItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Only mCommunityPostListener is stored in the holder. mDelegateListener stays in this
        // delegate and is consulted only at bind time.
        return SlimCommunityPostViewHolder(binding, mCommunityPostListener)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // This is a plain type test; the list and position are unused.
        return item is SlimCommunityFeedPostData
    }

    override fun onBindViewHolder(
        item: SlimCommunityFeedPostData,
        holder: SlimCommunityPostViewHolder,
        payloads: List<Any>
    ) {
        // showComments() is called again on each bind, not cached, so the holder gets its current
        // value. Payloads are ignored, so the whole item is rebound.
        holder.bind(item, mDelegateListener.showComments())
    }

}
