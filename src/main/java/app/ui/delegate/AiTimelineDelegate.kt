/*
 * List delegate that claims each PostData in a list of DataModel items and shows it in an
 * AiTimelineViewHolder. That holder wraps an inflated AiTimelineBinding. The single listener given
 * to the constructor goes to every holder it creates, and each bind passes the post to
 * holder.bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AiTimelineBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.adapter.viewholder.AiTimeLineListener
import `in`.melvivan.one.ui.adapter.viewholder.AiTimelineViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * Shows each post of the AI timeline; taps inside it go to the listener.
 */
class AiTimelineDelegate(private val listener: AiTimeLineListener) :
    AbsListItemAdapterDelegate<PostData, DataModel, AiTimelineViewHolder>() {

    /**
     * attachToParent is false because RecyclerView adds the item view itself; the parent is still
     * passed so the layout params are made for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): AiTimelineViewHolder {
        return AiTimelineViewHolder(
            AiTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
        )
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // This type check lets the library cast the item to PostData before calling
        // onBindViewHolder.
        return item is PostData
    }

    override fun onBindViewHolder(item: PostData, holder: AiTimelineViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
