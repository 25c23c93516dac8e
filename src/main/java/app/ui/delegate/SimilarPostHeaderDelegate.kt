/*
 * Shows a header for similar posts wherever a SimilarPostHeaderData item appears. The holder is
 * built from the inflated layout alone, with no listener. Binding does nothing, so the header
 * always looks as the layout defines it.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SimilarPostsHeaderBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SimilarPostHeaderData
import `in`.melvivan.one.ui.adapter.viewholder.SimilarPostHeaderViewHolder
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

internal class SimilarPostHeaderDelegate : AbsListItemAdapterDelegate<SimilarPostHeaderData, DataModel, SimilarPostHeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): SimilarPostHeaderViewHolder {
        return SimilarPostHeaderViewHolder(
            SimilarPostsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Claims an item on its type alone; SimilarPostHeaderData carries nothing this delegate reads.
     */
    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is SimilarPostHeaderData
    }

    override fun onBindViewHolder(
        item: SimilarPostHeaderData,
        holder: SimilarPostHeaderViewHolder,
        payloads: List<Any>
    ) {
        // The header has no data to bind.
    }
}
