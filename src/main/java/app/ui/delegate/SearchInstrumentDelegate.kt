/*
 * Shows search results as SearchInstrumentCardData rows in a SearchOverlayViewHolder. The card is
 * unpacked into its searchData and itemPos before binding, and actions go to the
 * SearchOverlayListener given at construction.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.SearchInstrumentsBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.SearchInstrumentCardData
import `in`.melvivan.one.ui.adapter.viewholder.SearchOverlayViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.SearchOverlayViewHolder.SearchOverlayListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class SearchInstrumentDelegate(private val listener: SearchOverlayListener) : AbsListItemAdapterDelegate<SearchInstrumentCardData, DataModel, SearchOverlayViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup): SearchOverlayViewHolder {
        return SearchOverlayViewHolder(
            SearchInstrumentsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), listener
        )
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        return item is SearchInstrumentCardData
    }

    /**
     * The position handed to the holder is item.itemPos, stored in the card data, not the holder's
     * adapter position. The two can differ if the list changes after the cards are built. Payloads
     * are ignored.
     */
    override fun onBindViewHolder(
        item: SearchInstrumentCardData,
        holder: SearchOverlayViewHolder,
        payloads: List<Any>
    ) {
        holder.bind(item.searchData, item.itemPos)
    }
}
