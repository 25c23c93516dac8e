/*
 * Delegate for ViewMoreCardData items in a DataModel list. It is chosen by a type check, then
 * builds a CommunityViewMoreViewHolder from an inflated binding and the post-reply listener. On
 * bind it passes the card's post to that holder.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialCommunityViewMoreBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.ViewMoreCardData
import `in`.melvivan.one.ui.adapter.viewholder.BaseCommunityPostReplyViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommunityViewMoreViewHolder
import app.ui.adapter.base.AdapterDelegate

class CommunityViewMoreAdapter(
    private val communityPostReplyListener: BaseCommunityPostReplyViewHolder.PostReplyListener
) : AdapterDelegate<ViewMoreCardData, DataModel, CommunityViewMoreViewHolder>() {

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Only the item's type decides; the list and position are not consulted.
        return item is ViewMoreCardData
    }

    override fun onBindViewHolder(
        item: ViewMoreCardData,
        holder: CommunityViewMoreViewHolder,
        payloads: List<Any>
    ) {
        // Only item.post reaches the holder, and payloads are unused, so each bind resets the view
        // from the post alone.
        holder.bind(item.post)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CommunityViewMoreViewHolder {
        // The view is not attached here; RecyclerView attaches it when it lays the view out.
        val binding = PartialCommunityViewMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // All holders from this delegate share the one listener passed to the constructor.
        return CommunityViewMoreViewHolder(binding,communityPostReplyListener)
    }

}
