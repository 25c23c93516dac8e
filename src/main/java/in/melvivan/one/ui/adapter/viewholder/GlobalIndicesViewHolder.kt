/*
 * Fills a summary card that compares two index quotes, previous and current, with a signed change
 * ticker and an update time. Taps on the card and on its share button go to GlobalIndicesListener.
 * getRoot and setShareButtonVisible let the caller reach the card view and hide the share control.
 * bindSummary reads the details block only when it is non-null. Without details, the ticker and
 * the update time are left untouched, so a recycled view can still show older values.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.binding.GlobalIndicesSummaryBinding

import `in`.melvivan.data.api.model.GlobalIndicesSummaryData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.formatDecimal
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.util.DateFormatUtil

class GlobalIndicesViewHolder(
    private val binding: GlobalIndicesSummaryBinding,
    private val listener: GlobalIndicesListener
) : RecyclerView.ViewHolder(binding.root) {
    fun getRoot(): View {
        return binding.root
    }

    fun setShareButtonVisible(visible: Boolean) {
        binding.includeWhatsappShare.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun bindSummary(summaryData: GlobalIndicesSummaryData) {
        val details = summaryData.details
        if (details != null) {
            setStockTicker(
                details.priceChangeWrtFut,
                details.priceChangePercentageWrtFut
            )
            // The timestamp is formatted as 12-hour time with an AM/PM marker, followed by a
            // two-digit day, month and year separated by dots. The result is then placed into
            // label_updated_at_value_with_comma.
            binding.textUpdatedAt.text = binding.getFormattedString(
                R.string.label_updated_at_value_with_comma,
                DateFormatUtil.formatDate(
                    details.timestamp,
                    "hh:mm a, dd.MM.yy"
                )
            )
        }
        // The sub-header and the first row both use previous().name. The second row shows
        // current().
        binding.textSubHeader.text = binding.getFormattedString(
            R.string.label_wrt_stock,
            summaryData.previous.name
        )
        binding.textNiftyLabel.text = summaryData.previous.name
        binding.textNiftyValue.text = summaryData.previous.price.formatDecimal()
        binding.textGiftNiftyLabel.text = summaryData.current.name
        binding.textGiftNiftyValue.text = summaryData.current.price.formatDecimal()
        // Both click listeners capture this summaryData and are set again on every bind, so a
        // recycled card reports the current id and data.
        binding.root.setOnClickListener { view ->
            listener.onGlobalIndicesClick(
                summaryData.id
            )
        }
        binding.includeWhatsappShare.root.setOnClickListener { view ->
            listener.onHeaderWhatsAppShareItemClick(summaryData)
        }
    }

    /**
     * Both numbers are formatted with a sign, and the percent sign is passed as its own format
     * argument. The text color is chosen from priceChange, not from the percentage.
     */
    private fun setStockTicker(priceChange: Double, priceChangePercent: Double) {
        binding.textStockTicker.text = binding.textStockTicker.context.resources.getString(
            R.string.label_stock_ticker_string,
            NumberUtils.formatSignedDefault(priceChange),
            NumberUtils.formatSignedDefault(priceChangePercent),
            "%"
        )
        binding.textStockTicker.setTextColorForAmount(priceChange)
    }
}
