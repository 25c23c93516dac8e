package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SimilarPostsHeaderBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SimilarPostHeaderData
import `in`.melvivan.one.ui.adapter.viewholder.ContainerViewHolder
import ma.a_2

/**
 * This is a static header: holders get only their binding, and nothing from the item is ever
 * bound.
 */
class SimilarPostHeaderDelegate : a_2<SimilarPostHeaderData, DataModel, ContainerViewHolder>() {
    override fun c(parent: ViewGroup): ContainerViewHolder {
        return ContainerViewHolder(
            SimilarPostsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun f(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Any SimilarPostHeaderData matches; its contents are never read.
        return item is SimilarPostHeaderData
    }

    override fun h(
        item: SimilarPostHeaderData,
        holder: ContainerViewHolder,
        payloads: List<Any>
    ) {
        // The header has no data to bind.
    }
}
