/*
 * Lets a list show PostData items as cards laid out by AiTimelineBinding. isForViewType claims any
 * PostData, createViewHolder inflates the layout and pairs it with the shared listener in an
 * AiTimelineViewHolder, and onBindViewHolder fills that holder from the item.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.AiTimelineViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.AiTimeLineListener
import app.ui.adapter.base.AdapterDelegate
import app.binding.AiTimelineBinding

/**
 * mListener goes to every holder this delegate creates, so all of its cards report to the same
 * listener.
 */
class AiTimelineAdapter(private val mListener: AiTimeLineListener) :
    AdapterDelegate<PostData, DataModel, AiTimelineViewHolder>() {

    override fun isForViewType(
        item: DataModel,
        items: MutableList<DataModel>,
        position: Int
    ): Boolean {
        return item is PostData
    }

    override fun createViewHolder(parent: ViewGroup): AiTimelineViewHolder {
        val binding = AiTimelineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AiTimelineViewHolder(binding, mListener)
    }

    override fun onBindViewHolder(
        item: PostData,
        holder: AiTimelineViewHolder,
        payloads: MutableList<Any>
    ) {
        // payloads are ignored, so a partial update rebinds the whole item just like a full one.
        holder.bind(item)
    }
}
