/*
 * Supplies order-log rows to a delegate-based list. isForViewType claims any OrderLogsData item,
 * onCreateViewHolder inflates OrderLogsBinding into an OrderLogsViewHolder, and onBindViewHolder
 * hands the item to that holder.
 */
package app.trade.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.base.AdapterDelegate
import app.binding.OrderLogsBinding
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.ViewHolderData.OrderLogsData
import `in`.melvivan.one.ui.adapter.viewholder.paper_trade.OrderLogsViewHolder

class OrderLogsAdapter :
	AdapterDelegate<OrderLogsData, DataModel, OrderLogsViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup): OrderLogsViewHolder {
		// Inflated with the parent so the row gets its layout params, but not attached, because
		// the list attaches the row itself.
		val binding = OrderLogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return OrderLogsViewHolder(binding)
	}

	override fun isForViewType(
		item: DataModel,
		items: List<DataModel>,
		position: Int
	): Boolean =
		item is OrderLogsData

	override fun onBindViewHolder(
		item: OrderLogsData,
		holder: OrderLogsViewHolder,
		payloads: List<Any>
	) {
		holder.bind(item)
	}
}
