/*
 * Shows premium invoices as rows. On top of the base adapter's delegates it registers one delegate
 * that claims each PremiumInvoiceData item, inflates a PartialPremiumInvoiceBinding for it and
 * binds the item into a PremiumInvoiceViewHolder.
 */
package invoice

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PartialPremiumInvoiceBinding
import app.lists.PremiumInvoiceViewHolder
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.base.AdapterDelegate
import fragmentinjection.Injector
import impressions.ImpressionTracker
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.api.model.premium.PremiumInvoiceData
import `in`.melvivan.one.ui.adapter.BaseImpressionAdapter

/**
 * Adapter of the premium invoices list: one invoice card per row.
 */
class InvoiceAdapter(
    mFragmentComponent: Injector,
    mTrackingListener: BaseImpressionAdapter.ImpressionEventListener,
    mImpressionTracker: ImpressionTracker?
) : BaseDataAdapter(mFragmentComponent, mTrackingListener, mImpressionTracker) {

    override fun initDelegates() {
        // Base delegates are registered first so that they stay available alongside the invoice
        // delegate.
        super.initDelegates()
        getDelegatesManager().addDelegate(InvoiceDelegate())
    }

    /**
     * No row counts as eligible for impressions, whatever its position.
     */
    override fun isImpressionEligible(position: Int) = false

    private class InvoiceDelegate : AdapterDelegate<PremiumInvoiceData, DataModel, PremiumInvoiceViewHolder>() {

        override fun isForViewType(item: DataModel, items: List<DataModel>, position: Int) =
            item is PremiumInvoiceData

        /**
         * The row is inflated without attaching it to the parent, since the RecyclerView attaches
         * the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup) = PremiumInvoiceViewHolder(
            PartialPremiumInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * Payloads are ignored, so every bind redraws the whole invoice.
         */
        override fun onBindViewHolder(item: PremiumInvoiceData, holder: PremiumInvoiceViewHolder, payloads: MutableList<Any>) =
            holder.bind(item)
    }
}
