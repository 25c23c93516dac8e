/*
 * Binds one portfolio history card from PortfolioData. Items with a positive accountId show a
 * creation-date title and a net profit-and-loss line with its percentage of the starting amount,
 * and they open on tap. All other items show a different title and are not clickable.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PortfolioHistoryCardBinding
import `in`.melvivan.data.api.model.PortfolioData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils

internal class PortfolioViewHolder(
    private val binding: PortfolioHistoryCardBinding,
    private val listener: PortfolioHistoryClickListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: PortfolioData) {
        if (data.accountId > 0) {
            val date = DateTextUtils.formatDateFromPattern("dd MMM yyyy", data.createdAt)
            // Missing charges count as zero. Example: pnlAmt 1500, totalCharges 100 and startAmt
            // 10000 give pnlNet 1400 and a ratio of 14.0, both formatted with the +0.00 pattern. A
            // zero startAmt yields an infinite or NaN ratio rather than an exception, since the
            // division is floating point.
            val pnlNet = data.pnlAmt - (data.totalCharges ?: 0.0)
            val xirr = (pnlNet * 100) / data.startAmt
            binding.titleText.text = binding.getFormattedString(R.string.label_created_on_value, date)
            val pnlOnAmount = binding.getFormattedString(
                R.string.label_net_pnl_value,
                NumberUtils.formatSignedDecimal(pnlNet, "+0.00"),
                NumberUtils.formatSignedDecimal(xirr, "+0.00")
            )
            binding.descriptionText.text = pnlOnAmount
            binding.descriptionText.visibility = View.VISIBLE
            binding.root.setOnClickListener { handlePortfolioClick(data, binding, it) }
        } else {
            binding.titleText.text = binding.getFormattedString(
                R.string.label_text_portfolio_created_on,
                DateTextUtils.formatDateFromPattern("dd MMM yyyy", data.createdAt)
            )
            // The handler is cleared because a recycled card may still hold the click handler of
            // an earlier clickable item.
            binding.root.setOnClickListener(null)
            binding.descriptionText.visibility = View.GONE
        }
    }

    private fun handlePortfolioClick(
        item: PortfolioData,
        binding: PortfolioHistoryCardBinding,
        view: View
    ) {
        // The listener receives the title exactly as displayed, formatted date included.
        listener.onPortfolioHistoryClick(item, binding.titleText.text.toString())
    }
}
