/*
 * Shows heat map instruments, inflating a binding-backed view holder for each row and giving it
 * the fragment listener. Items arrive through setItems, which copies the given list, so later
 * changes the caller makes to its own list do not reach the adapter.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.HeatmapInstrumentItemBinding
import fragmentinjection.Injector
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.viewholder.HeatMapViewHolder
import `in`.melvivan.one.ui.fragment.IHeatMapCardFragmentListeners

class HeatMapCardAdapter(
    mFragmentComponent: Injector,
    private val mIHeatMapFragmentListeners: IHeatMapCardFragmentListeners
) : BaseFeedAdapter<HeatMapViewHolder>(mFragmentComponent) {

    private var items: MutableList<DataModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeatMapViewHolder {
        return HeatMapViewHolder(
            HeatmapInstrumentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), mIHeatMapFragmentListeners
        )
    }

    override fun onBindViewHolder(holder: HeatMapViewHolder, position: Int) {
        // Only HeatMapGraphData items are bound; any other DataModel at this position is skipped.
        with(items[position]) {
            if (this is ViewHolderData.HeatMapGraphData) {
                holder.bind(this)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is ignored and the current items are kept. No change notification is sent here,
     * so the caller has to refresh the adapter.
     */
    fun setItems(list: List<DataModel>?) {
        list?.let {
            items = ArrayList(it)
        }
    }
}
