/*
 * Fills a paper trade summary row from PaperTradeSummaryData: symbol, signed quantity, entry, stop
 * loss, target, margin, charges, validity, price or exit price, status and net P&L. bind sets the
 * fields that do not depend on price and wires the P&L tap, then calls bindDetails. bindDetails
 * rebinds the trade fields, wires the charges and view-more taps to the listener and finishes with
 * bindPnl, so calling bindDetails alone also refreshes the P&L. The trade's sequence value decides
 * which price label is shown, the status text and whether P&L is computed at all.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialPaperTradeSummaryBinding
import collage.forEachItem
import holder.ImageViewHolder
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.api.model.ViewHolderData.PaperTradeSummaryData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.formatDecimal
import `in`.melvivan.data.util.NumberUtils.formatDecimal
import `in`.melvivan.data.util.NumberUtils.formatSignedDefault as formatSignedDecimal
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils

class PaperTradeSummaryViewHolder(
    private val binding: PartialPaperTradeSummaryBinding,
    private val listener: PaperTradeSummaryViewHolderListener
) : RecyclerView.ViewHolder(binding.root), ImageViewHolder {

    /**
     * Exposes the bound layout root for ImageViewHolder.
     */
    override fun getRootView(): View = binding.root

    /**
     * Passes the formatted price, the signed change percent and "%" to label_stock_ticker_string;
     * a price of zero or below shows the short not-available label instead, even when the change
     * is non-zero.
     */
    private fun setLtpAndChange(price: Double, changePercent: Double) {
        if (price > 0) {
            binding.textLtp.text = binding.getFormattedString(
                R.string.label_stock_ticker_string,
                price.formatDecimal(),
                NumberUtils.formatSignedDefault(changePercent),
                "%"
            )
        } else {
            binding.textLtp.text = binding.getFormattedString(R.string.label_not_available_short)
        }
    }

    /**
     * Uses the quote's previousClose as the displayed price and differencePercent as the change; a
     * null quote gives the same label as a non-positive price.
     */
    private fun bindQuote(data: StockQuoteData?) {
        if (data != null) {
            setLtpAndChange(data.previousClose(), data.differencePercent())
        } else {
            binding.textLtp.setText(R.string.label_not_available_short)
        }
    }

    /**
     * Computes net P&L and its return percent, then colours the value by the percent's sign.
     */
    private fun bindPnl(summaryData: PaperTradeSummaryData) {
        val data = summaryData.trade

        // No P&L is shown without a status or for statuses 1, 7, 8 and 9
        val seq = data.sequence
        if (seq == null || seq == 1 || seq == 7 || seq == 8 || seq == 9) {
            binding.textPnlValue.text = "--"
            binding.textPnlValue.setTextColor(binding.getColorFromBinding(R.color.color_text_secondary))
            return
        }

        // Status 2 with a quote: P&L from the live price, otherwise the recorded return amount
        val profitValue = if (seq == 2 && data.quote != null) {
            // Prefers entryPriceLimit over entryPrice and falls back to 0.0, so a trade with
            // neither is measured against zero.
            val entryPrice = data.entryPriceLimit ?: data.entryPrice ?: 0.0
            val currentPrice = data.quote?.previousClose() ?: 0.0
            val input = data.timeMillis ?: 0L
            // When legacyId equals Constants.ErrorCodes.BUY, a rise in price counts as profit; in
            // every other case a fall does. Example: entry 100, previousClose 110 and timeMillis 5
            // give 5 × 10 = 50 in the first case and 5 × -10 = -50 otherwise.
            val diff = if (Constants.ErrorCodes.BUY == data.legacyId) {
                currentPrice - entryPrice
            } else {
                entryPrice - currentPrice
            }
            input * diff
        } else {
            data.returnAmount ?: 0.0
        }

        // Charges are subtracted from either P&L source, and missing charges count as 0.0; with
        // charges of 4, the 50 above becomes 46.
        val chargeTotal = summaryData.charges?.totalCharges ?: 0.0
        val finalProfitValue = profitValue - chargeTotal

        // Percent is net P&L over amount; a null or zero amount avoids dividing by zero and shows
        // returnValue instead. Example: 46 × 100 / 500 = 9.2.
        val totalReturnPercent = if (data.amount == null || data.amount == 0.0) {
            data.returnValue
        } else {
            (finalProfitValue * 100) / data.amount!!
        }

        binding.textPnlValue.text = binding.getFormattedString(
            R.string.label_trade_profit_text,
            formatSignedDecimal(finalProfitValue),
            totalReturnPercent.formatDecimal()
        )
        // Colour follows the percent, not the absolute P&L.
        binding.textPnlValue.setTextColorForAmount(totalReturnPercent)
    }

    fun bind(summaryData: PaperTradeSummaryData) {
        val data = summaryData.trade

        binding.textInstrument.text = summaryData.instrument.symbol
        // Quantity text is timeMillis with + for the BUY legacyId and - otherwise, so 5 becomes +5
        // or -5; a null value shows --.
        binding.textQuantity.text = data.timeMillis?.toString()?.let {
            val prefix = if (data.legacyId == Constants.ErrorCodes.BUY) "+" else "-"
            "$prefix$it"
        } ?: "--"

        binding.textEntryPrice.text = formatDecimal(data.entryPriceLimit, "--")
        binding.textStoploss.text = formatDecimal(data.stopLossLimit, "--")
        binding.textTarget.text = formatDecimal(data.targetLimit, "--")
        binding.textMarginUsed.text = formatDecimal(data.amount, "--")

        // Both the P&L label and its value open the same callback.
        forEachItem(binding.textPnlLabel, binding.textPnlValue) {
            setOnClickListener { listener.onNetPnlLabelClick() }
        }

        bindDetails(summaryData)
    }

    /**
     * Public so trade details and P&L can be rebound without resetting symbol, quantity and
     * margin.
     */
    fun bindDetails(summaryData: PaperTradeSummaryData) {
        val data = summaryData.trade

        if (data != null) {
            binding.textEntryPrice.text = formatDecimal(data.entryPriceLimit, "--")
            binding.textStoploss.text = formatDecimal(data.stopLossLimit, "--")
            binding.textTarget.text = formatDecimal(data.targetLimit, "--")
            // The charges total is shown through plain toString, so 4.0 reads as 4.0.
            binding.textChargesValue.text = summaryData.charges?.totalCharges?.toString()
                ?: binding.getFormattedString(R.string.sample_not_available)

            binding.textChargesLabel.setOnClickListener { onChargesClick(summaryData, it) }
            binding.textViewMore.setOnClickListener { onCommunityClick(summaryData, it) }

            // Shows the timeframe formatted with pattern d MMM yy, h:mm a inside
            // label_render_trade_duration_value, or -- when it is absent.
            binding.textValidity.text = if (data.timeframe == null) {
                "--"
            } else {
                binding.getFormattedString(
                    R.string.label_render_trade_duration_value,
                    DateTextUtils.formatDate(data.timeframe!!, "d MMM yy, h:mm a")
                )
            }

            // A sequence below 3 shows the quote under the LTP label; 3 and above shows exitPrice
            // under the exit price label, or -- if it is missing.
            data.sequence?.let { seq ->
                if (seq < 3) {
                    binding.textLtpLabel.text = binding.getFormattedString(R.string.label_ltp_caps)
                    bindQuote(data.quote)
                } else {
                    binding.textLtpLabel.text = binding.getFormattedString(R.string.label_render_trade_exit_price)
                    binding.textLtp.text = formatDecimal(data.exitPrice, "--")
                }
                // The first element that DraftUtils.getTradeStatusStyle returns for this sequence
                // and returnValue is used as the status string resource.
                binding.textStatus.text = binding.getFormattedString(
                    DraftUtils.getTradeStatusStyle(seq, data.returnValue)[0]
                )
            }
        }

        bindPnl(summaryData)
    }

    /**
     * Forwards the charges, which may be null, for a breakdown.
     */
    private fun onChargesClick(summaryData: PaperTradeSummaryData, view: View) {
        listener.showChargesBreakDown(summaryData.charges)
    }

    /**
     * Forwards the row's instrument so its community posts can be opened.
     */
    private fun onCommunityClick(summaryData: PaperTradeSummaryData, view: View) {
        listener.showCommunityPosts(summaryData.instrument)
    }
}
