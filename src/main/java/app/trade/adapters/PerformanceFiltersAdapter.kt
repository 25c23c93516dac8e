/*
 * Supplies a performance-filters row to a delegate-based list and matches only
 * PerformanceFiltersData items. The listener given to the constructor goes to every view holder
 * this delegate creates, so filter actions from any row reach the same handler. Binding just
 * passes the item to the holder.
 */
package app.trade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.PerformanceFiltersBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.PerformanceFiltersData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PerformanceFiltersViewHolder
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.PerformanceFiltersViewHolderActions

class PerformanceFiltersAdapter(private val filtersListener: PerformanceFiltersViewHolderActions)
	: AdapterDelegate<PerformanceFiltersData, DataModel, PerformanceFiltersViewHolder>(){

	override fun onCreateViewHolder(parent: ViewGroup): PerformanceFiltersViewHolder {
		val binding = PerformanceFiltersBinding.inflate(LayoutInflater.from(parent.context),parent,false)
		return PerformanceFiltersViewHolder(binding, filtersListener)
	}

	override fun isForViewType(
		item: DataModel,
		items: List<DataModel>,
		position: Int
	): Boolean {
		// Only the item's type decides the match; the position and the surrounding items are
		// ignored.
		return item is PerformanceFiltersData
	}

	override fun onBindViewHolder(
		item: PerformanceFiltersData,
		holder: PerformanceFiltersViewHolder,
		payloads: List<Any>
	) {
		holder.bind(item)
	}
}
