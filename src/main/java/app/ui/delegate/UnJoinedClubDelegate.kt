/*
 * Shows club cards from UnJoinedClubCardData items. It inflates UnjoinedClubItemBinding and builds
 * UnJoinedClubViewHolder with an optional listener passed on unchanged, so a null listener is
 * accepted here.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.UnjoinedClubItemBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.UnJoinedClubCardData
import `in`.melvivan.one.ui.adapter.viewholder.UnJoinedClubListener
import `in`.melvivan.one.ui.adapter.viewholder.UnJoinedClubViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class UnJoinedClubDelegate(private val mListener: UnJoinedClubListener?) :
    AbsListItemAdapterDelegate<UnJoinedClubCardData, DataModel, UnJoinedClubViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): UnJoinedClubViewHolder {
        val binding = UnjoinedClubItemBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return UnJoinedClubViewHolder(binding, mListener)
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return (item is UnJoinedClubCardData)
    }

    override fun onBindViewHolder(
        item: UnJoinedClubCardData,
        holder: UnJoinedClubViewHolder,
        payloads: List<Any>,
    ) {

        // Each bind hands the whole item to the holder and ignores payloads, so partial updates
        // still rebind the full card.
        holder.bind(item)
    }
}
