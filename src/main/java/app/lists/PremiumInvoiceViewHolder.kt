/*
 * Shows one premium invoice row: billing start date as the title, plan cycle, validity end date
 * and net amount. Tapping the invoice text opens the invoice link. bind fills the text first and
 * then sets the click listener, which captures the current data so a rebind points it at the new
 * invoice.
 */
package app.lists

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialPremiumInvoiceBinding
import browser.UrlOpener
import `in`.melvivan.data.api.model.premium.PremiumInvoiceData
import `in`.melvivan.data.util.NumberUtils.formatDecimalDefault
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.DateFormatUtil

class PremiumInvoiceViewHolder(
    private val binding: PartialPremiumInvoiceBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(invoiceData: PremiumInvoiceData) {
        bindDetails(invoiceData)
        setupClickListener(invoiceData)
    }

    private fun setupClickListener(data: PremiumInvoiceData) {
        binding.run {
            textInvoice.setOnClickListener { view -> openInvoice(this, data, view) }
        }
    }

    private fun bindDetails(data: PremiumInvoiceData) {
        binding.run {
            // Both dates use the "dd MMM yyyy" pattern through DateFormatUtil.
            textPlanTitle.text = DateFormatUtil.formatWithPattern(data.billingStart, "dd MMM yyyy")
            textPlanType.text = getFormattedString(R.string.label_plan_type, data.cycle)
            textPlanValidity.text = getFormattedString(
                R.string.label_valid_till_value,
                DateFormatUtil.formatWithPattern(data.billingEnd, "dd MMM yyyy")
            )
            // netAmount is converted to Double before formatDecimalDefault and inserted into the
            // rupee label string.
            textPrice.text = getFormattedString(R.string.label_rupee_value, formatDecimalDefault(data.netAmount.toDouble()))
        }
    }
    private fun openInvoice(thisRun: PartialPremiumInvoiceBinding, invoiceData: PremiumInvoiceData, view: View) {
        // Uses the binding root's context; the link string is parsed into a Uri unchanged.
        UrlOpener.open(thisRun.root.context, Uri.parse(invoiceData.link))
    }
}
