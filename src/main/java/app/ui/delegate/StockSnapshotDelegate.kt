/*
 * Delegate that claims each StockSnapshotCardData in a DataModel list and shows it in a
 * StockSnapShotViewHolder. The holder is built over an inflated StockSnapshotBinding. The single
 * listener passed to the constructor goes to every holder created, and each bind hands the whole
 * card to holder.bind.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.StockSnapshotBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.StockSnapshotCardData
import `in`.melvivan.one.ui.adapter.viewholder.StockSnapShotViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.StockSnapshotListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * Shows a stock snapshot card; its feedback and next-page taps go to the listener.
 */
class StockSnapshotDelegate(private val listener: StockSnapshotListener) :
    AbsListItemAdapterDelegate<StockSnapshotCardData, DataModel, StockSnapShotViewHolder>() {

    /**
     * The inflated binding is not attached to the parent here; RecyclerView adds the item view
     * when the holder is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup): StockSnapShotViewHolder {
        return StockSnapShotViewHolder(
            StockSnapshotBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
        )
    }

    override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int): Boolean {
        // Tests the item itself, which the library takes from the list at that position, and
        // guards the cast in onBindViewHolder.
        return item is StockSnapshotCardData
    }

    override fun onBindViewHolder(item: StockSnapshotCardData, holder: StockSnapShotViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }
}
