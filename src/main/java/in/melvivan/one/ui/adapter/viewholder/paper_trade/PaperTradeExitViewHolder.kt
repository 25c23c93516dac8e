/*
 * Fills one card of a RecyclerView exit list for a single paper trade: the symbol, the entry
 * price, a details line, the last price with its percent change, and the profit and return
 * figures, plus a checkbox that reports ticks to the TradeSelectionListener. bind first detaches
 * the checkbox listener, then writes all fields and the checked state, then reattaches the
 * listener, so only user changes reach the listener. A tap on the card flips the box and goes
 * through that same listener. The trade's sequence picks what is shown: null leaves fields
 * undefined, 1 shows the pending or submitted labels, and other values show computed figures.
 * updateReturns reruns only the price and return part, leaving the checkbox alone.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialExitOrderCardBinding
import app.ui.ThemeAttrs
import `in`.melvivan.data.Constants
import `in`.melvivan.data.api.model.TradeData
import `in`.melvivan.data.api.model.ViewHolderData.PortfolioExitOrderViewHolderData
import `in`.melvivan.data.util.NumberUtils.formatDecimalDefault
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendWithSpans
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setTextAppearanceCompat
import `in`.melvivan.one.util.DraftUtils

class PaperTradeExitViewHolder(private val mBinding: PartialExitOrderCardBinding, private val mPaperTradeExitListener: TradeSelectionListener): RecyclerView.ViewHolder(mBinding.root) {

    fun bind(portfolioOrderData : PortfolioExitOrderViewHolderData) {
        // Without this, setting isChecked below on a recycled holder would fire the previous
        // item's listener and report a tick for the wrong trade id.
        mBinding.checkBoxExit.setOnCheckedChangeListener(null)
        bindTradeData(portfolioOrderData)
        bindCheckListener(portfolioOrderData)
    }

    private fun bindCheckListener(data: PortfolioExitOrderViewHolderData) {
        mBinding.checkBoxExit.setOnCheckedChangeListener { buttonView, isChecked ->
            notifyCheckChanged(data, buttonView, isChecked)
        }
    }

    private fun notifyCheckChanged(data: PortfolioExitOrderViewHolderData, buttonView: CompoundButton, isChecked: Boolean) {
        // Only the trade id and the new state are forwarded; the listener owns the set of selected
        // trades.
        mPaperTradeExitListener.changeInCheckedSet(data.trade.tradeId, isChecked)
    }

    private fun bindTradeData(portfolioOrderData: PortfolioExitOrderViewHolderData) {
        val sequence = portfolioOrderData.trade.sequence
        val legacy = portfolioOrderData.trade.legacyId
        mBinding.textInstrumentLabel.text = portfolioOrderData.trade.symbol
        if (sequence != null) {
            // Sequence values below 2 show the undefined label instead of the entry price; for a
            // null sequence the previous text stays.
            if (sequence < 2) {
                mBinding.textInvestedDetails.setText(R.string.label_value_undefined)
            } else {
                mBinding.textInvestedDetails.text = formatDecimalDefault(portfolioOrderData.trade.entryPriceLimit)
            }
        }
        // The box shows whether this trade is ticked, not what a recycled card showed before.
        mBinding.checkBoxExit.isChecked = portfolioOrderData.isAutoExit || mPaperTradeExitListener.isTradeSelected(portfolioOrderData.trade.tradeId)
        // Flipping isChecked here triggers the change listener set in bindCheckListener, so a card
        // tap and a box tap report the same way.
        mBinding.root.setOnClickListener {
            toggleCheckBox(mBinding, it)
        }
        mBinding.textTradeDetails.text = if (sequence == null){
            ""
        } else if (sequence == 1) {
            // When legacyId equals BUY_SIDE the buy label is used, otherwise the sell label; the
            // third argument is the pending label.
            mBinding.getFormattedString(R.string.label_text_trade_details,
                portfolioOrderData.trade.timeMillis,  if (legacy == Constants.ErrorCodes.BUY_SIDE) mBinding.getFormattedString(
                    R.string.label_buy_char) else mBinding.getFormattedString(R.string.label_sell_char),
                mBinding.getFormattedString(R.string.label_pending)
            )
        } else {
            // The first element of the style returned for this sequence and returnValue is
            // formatted as the status text.
            val details = DraftUtils.getTradeStatusStyle(sequence, portfolioOrderData.trade.returnValue)
            mBinding.getFormattedString(R.string.label_text_trade_details,
                portfolioOrderData.trade.timeMillis,  if (legacy == Constants.ErrorCodes.BUY_SIDE) mBinding.getFormattedString(
                    R.string.label_buy_char) else mBinding.getFormattedString(R.string.label_sell_char),
                mBinding.getFormattedString(details[0])
            )
        }
        bindReturns(portfolioOrderData.trade)
    }

    private fun bindReturns(data: TradeData) {
        var bound = false
        // The last-price text is built only when a quote exists; bound records that, so the
        // undefined label can be set otherwise.
        data.quote?.let { quote ->
            bound = true
            mBinding.textLtpDetails.text = itemView.context.buildPriceText(
                formatDecimalDefault(quote.previousClose()), quote.differencePercent())
        }
        if (!bound) mBinding.textLtpDetails.text = itemView.context.getString(R.string.label_value_undefined)
        if (data.sequence != null) {
            if (data.sequence != 1) {
                 mBinding.textTradeCurrentReturn.setTextAppearanceCompat(R.style.TextAppearance_Caption_Regular_Light)
                // Only sequence 2 with a quote is recomputed live; e.g. entry 100, previousClose
                // 105, timeMillis 10 gives points 5 and 50, or -50 when legacyId is not BUY_SIDE.
                // Other cases fall back to returnAmount.
                val unrealisedProfit: Double? =
                     if (data.sequence != 2 || data.quote == null) {
                        data.returnAmount
                    } else {
                    // Entry falls back from entryPriceLimit to entryPrice to 0.0.
                    val entry = (
                            data.entryPriceLimit ?: data.entryPrice
                                ?: 0.0)
                    val ltp = data.quote!!.previousClose()
                    val points = ltp - entry
                    val unRealised = points * (data.timeMillis ?: 0)
                    if (Constants.ErrorCodes.BUY_SIDE != data.legacyId) unRealised * -1 else unRealised
                }
                // Margin is profit as a percentage of amount, e.g. 50 * 100 / 1000 = 5.0; a null
                // profit or amount falls back to returnValue.
                val marginCalculated = if (unrealisedProfit == null || data.amount == null) {
                    data.returnValue
                } else {
                    (unrealisedProfit * 100) / data.amount!!
                }
                mBinding.textTradeMargin.text = formatDecimalDefault(unrealisedProfit)
                mBinding.textTradeMargin.setTextColor(mBinding.textTradeMargin.context.getProfitColor(unrealisedProfit))
                mBinding.textTradeMargin.setTextColor(mBinding.textTradeCurrentReturn.context.getProfitColor(unrealisedProfit))
                // The return text shows sample_undefined whenever returnValue or returnAmount is
                // null, even if marginCalculated was derived from a live quote.
                mBinding.textTradeCurrentReturn.text = if (data.returnValue == null || data.returnAmount == null)
                    mBinding.getFormattedString(R.string.sample_undefined)  else mBinding.getFormattedString(
                    R.string.label_trade_profit_text,
                    "",
                    formatDecimalDefault(marginCalculated)
                )
                mBinding.textTradeCurrentReturn.setTextColor(mBinding.textTradeCurrentReturn.context.getProfitColor(marginCalculated))
            } else {
                // Sequence 1 shows the submitted status in the heavy style with fixed theme colors
                // and no margin.
                mBinding.textTradeCurrentReturn.setTextAppearanceCompat(R.style.TextAppearance_Caption_Heavy_Light)
                mBinding.textTradeCurrentReturn.text = mBinding.getFormattedString(
                    R.string.label_render_trade_status_submitted)
                mBinding.textTradeMargin.text = mBinding.getFormattedString(R.string.label_value_undefined)
                mBinding.textTradeCurrentReturn.setTextColor(mBinding.getColorFromBinding(R.color.color_text_secondary))
                mBinding.textTradeMargin.setTextColor(mBinding.getColorFromBinding(R.color.color_text_primary))
            }
        } else {
            // A null sequence resets both fields to undefined, so a recycled card shows no old
            // figures.
            mBinding.textTradeCurrentReturn.setTextAppearanceCompat(R.style.TextAppearance_Caption_Regular_Light)
            mBinding.textTradeCurrentReturn.text = mBinding.getFormattedString(R.string.label_value_undefined)
            mBinding.textTradeMargin.text = mBinding.getFormattedString(R.string.label_value_undefined)
            mBinding.textTradeCurrentReturn.setTextColor(mBinding.getColorFromBinding(R.color.color_text_secondary))
            mBinding.textTradeMargin.setTextColor(mBinding.getColorFromBinding(R.color.color_text_primary))
        }
    }

    private fun toggleCheckBox(binding: PartialExitOrderCardBinding, view: View) {
       binding.checkBoxExit.isChecked = !binding.checkBoxExit.isChecked
    }

    /**
     * Lets a caller refresh prices and returns for new trade data without rebinding the checkbox
     * or click handlers.
     */
    fun updateReturns(tradeData: TradeData) {
        bindReturns(tradeData)
    }

    /**
     * The price is appended as plain text, then the percent and "%" are filled into the bracket
     * string and spanned in normal style, colored by the sign of the percent.
     */
    private fun Context.buildPriceText(lowPrice: String, differencePercent: Double): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            append(lowPrice)
            appendWithSpans(getString(R.string.label_bracket_placeholder, formatDecimalDefault(differencePercent), "%"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, StyleSpan(
                Typeface.NORMAL), ForegroundColorSpan(getProfitColor(differencePercent)))
        }

    /**
     * Null maps to colorTextPrimary; zero and positive values map to colorTintActive, negative
     * ones to colorTintExpired.
     */
    private fun Context.getProfitColor(profit: Double?): Int = if (profit == null) ThemeAttrs.getThemeColor(
        this, R.attr.colorTextPrimary
    ) else ThemeAttrs.getThemeColor(
        this, if (profit >= 0) R.attr.colorTintActive else R.attr.colorTintExpired
    )
}
