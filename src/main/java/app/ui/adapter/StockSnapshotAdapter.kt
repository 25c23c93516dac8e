/*
 * Shows stock snapshot rows through a delegate manager that holds one delegate, under view type 1,
 * which reports to the snapshot listener. setItems replaces the item list whole, and count, view
 * type, bind and impression checks all read it. Each bind goes to the delegate with its payloads
 * and then to the base impression adapter.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.delegate.StockSnapshotDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.FullNewsHolderData
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter
import `in`.melvivan.one.ui.fragment.IStockSnapshotListener
import app.ui.adapter.base.DelegateAdapterManager

class StockSnapshotAdapter(fragmentComponent: Injector,
                           mStockSnapshotListener: IStockSnapshotListener,
                           trackingListener: BaseImpressionAdapter.ImpressionEventListener,
                           impressionTracker: ImpressionTracker?)
    : BaseImpressionAdapter(fragmentComponent, trackingListener, impressionTracker) {

    private val delegatesManager = DelegateAdapterManager<List<DataModel>>()
            .addDelegate(1, StockSnapshotDelegate(mStockSnapshotListener))
    /**
     * Starts empty, so the count is zero until setItems is called.
     */
    private var items: List<DataModel> = emptyList()

    /**
     * Keeps the given list without copying it and sends no change notification, so the caller must
     * refresh the adapter.
     */
    fun setItems(items: List<DataModel>) {
        this.items = items
    }

    /**
     * An item counts only if it is FullNewsHolderData or NewsCaughtUpCardData. The bounds check
     * runs first, so a position past the end returns false.
     */
    override fun isImpressionEligible(position: Int): Boolean {
        return position < items.size &&
                (items[position] is FullNewsHolderData ||
                        items[position] is ViewHolderData.NewsCaughtUpCardData)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(items, position)
    override fun getItems(): List<DataModel>? = items
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * RecyclerView calls this payload overload for every bind. The delegate binds first, and then
     * the base two-argument bind receives the same holder and position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
        super.onBindViewHolder(holder, position)
    }
}
