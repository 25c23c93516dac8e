/*
 * Shows community feed posts in a DataModel list. Any CardCommunityFeedPostData item is claimed
 * and inflated into a CardViewCommunityPostViewHolder, which gets the feed action listener when it
 * is created. Each bind passes the post plus a comments flag read from the delegate listener at
 * that moment.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CommunityPostItemBinding
import feed.DelegateListener
import `in`.melvivan.data.api.model.CommunityFeedPostCardData
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.viewholder.CardViewCommunityPostViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.CommunityFeedViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class CommunityFeedPostDelegate(private val mCommunityPostListener: CommunityFeedViewHolder.FeedActionListener, private val mDelegateListener: DelegateListener) :
    AbsListItemAdapterDelegate<CommunityFeedPostCardData.CardCommunityFeedPostData, DataModel, CardViewCommunityPostViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CardViewCommunityPostViewHolder {
        val binding = CommunityPostItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewCommunityPostViewHolder(binding, mCommunityPostListener)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return (item is CommunityFeedPostCardData.CardCommunityFeedPostData)
    }

    override fun onBindViewHolder(
        item: CommunityFeedPostCardData.CardCommunityFeedPostData,
        holder: CardViewCommunityPostViewHolder,
        payloads: List<Any>,
    ) {
        // showComments() is asked on every bind rather than stored, so a changed answer shows the
        // next time a row is bound. Payloads are ignored, so every bind is a full bind.
        holder.bind(item, mDelegateListener.showComments())
    }
}
