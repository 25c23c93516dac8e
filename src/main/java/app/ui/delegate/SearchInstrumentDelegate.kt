package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SearchInstrumentsBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SearchInstrumentCardData
import `in`.melvivan.one.ui.adapter.viewholder.SearchOverlayViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SearchOverlayViewHolder.SearchOverlayListener
import ma.a_2

class SearchInstrumentDelegate(private val listener: SearchOverlayListener) : a_2<SearchInstrumentCardData, DataModel, SearchOverlayViewHolder>() {


    override fun c(parent: ViewGroup): SearchOverlayViewHolder {
        return SearchOverlayViewHolder(
            SearchInstrumentsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }

    override fun f(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // True for any SearchInstrumentCardData; items and position are not consulted.
        return item is SearchInstrumentCardData
    }

    override fun h(
        item: SearchInstrumentCardData,
        holder: SearchOverlayViewHolder,
        payloads: List<Any>
    ) {
        // Only searchData and itemPos reach the holder. itemPos comes from the item itself, not
        // from the position the holder is shown at. Payloads are ignored.
        holder.bind(item.searchData, item.itemPos)
    }
}
