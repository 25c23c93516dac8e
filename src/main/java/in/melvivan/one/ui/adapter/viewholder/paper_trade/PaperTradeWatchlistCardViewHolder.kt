/*
 * Renders either a watchlist stock card or a global indices card, and forwards taps, long presses
 * and share taps to an optional PaperTradeWatchlistCardViewListener. bind fills the card through
 * bindCard, which takes the global indices branch or the quote branch, and then wires clicks
 * through bindClicks. partialBind refreshes only the quote and the divider for payload updates.
 * Price and ticker text both pass through bindPrice, which shows a not-available label for
 * non-positive prices and colours the ticker by the sign of the change.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaperTradeWatchlistBinding
import app.ui.ThemeAttrs
import `in`.melvivan.data.api.model.StockCardData
import `in`.melvivan.data.api.model.StockQuoteData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils

class PaperTradeWatchlistCardViewHolder(
    private val binding: PaperTradeWatchlistBinding,
    private val listener: PaperTradeWatchlistCardViewListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Readable from outside but set only by bindClicks, where it copies isLastStockCard from the
     * bound card.
     */
    var isShareable: Boolean = false
        private set

    /**
     * The text holds both the signed change and the signed percent, but the colour is chosen from
     * the change alone.
     */
    private fun bindTicker(change: Double, changePercent: Double) {
        binding.textStockTicker.text = binding.getFormattedString(
            R.string.label_stock_ticker_string,
            NumberUtils.formatSignedDefault(change),
            NumberUtils.formatSignedDefault(changePercent),
            "%"
        )
        binding.textStockTicker.setTextColorForAmount(change)
    }

    private fun bindClicks(stockCardData: StockCardData) {
        isShareable = stockCardData.isLastStockCard
        binding.root.setOnClickListener { onCardClick(stockCardData, it) }
        binding.root.setOnLongClickListener { onCardLongClick(stockCardData, it) }
        binding.whatsappShare.root.setOnClickListener { onShareClick(stockCardData, it) }
    }

    /**
     * With a null listener, the tap does nothing.
     */
    private fun onCardClick(
        stockCardData: StockCardData,
        view: View,
    ) {
        // Passes absoluteAdapterPosition, which is RecyclerView.NO_POSITION if the holder is no
        // longer tied to an item.
        listener?.onCommunityItemClick(stockCardData, absoluteAdapterPosition)
    }

    private fun onCardLongClick(
        stockCardData: StockCardData,
        view: View,
    ): Boolean {
        listener?.onLongPressItemClick(stockCardData, absoluteAdapterPosition)
        // Returning true consumes the long press, so the card's click does not also fire.
        return true
    }

    private fun onShareClick(
        stockCardData: StockCardData,
        view: View,
    ) {
        listener?.onWhatsAppShareItemClick(stockCardData)
    }

    private fun bindCard(data: StockCardData) {
        binding.textStockName.text = data.title
        // The divider is hidden only under the last card.
        binding.divider.root.isVisible = !data.isLastStockCard

        if (data is StockCardData.GlobalIndicesCardData) {
            // The share button shows only on the last global indices card, and the section title
            // only on the first.
            binding.whatsappShare.root.isVisible = data.isLastStockCard
            binding.textTitle.isVisible = data.isFirstCard
            // The subtitle is the index timestamp formatted with pattern dd MMM, hh:mm a.
            binding.textSubtitle.text = DateTextUtils.formatDate(
                data.globalIndices.timestamp,
                "dd MMM, hh:mm a"
            )
            binding.textTitleCaption.isVisible = true
            // The index's region is shown in brackets, e.g. "(US)".
            binding.textTitleCaption.text = "(${data.globalIndices.region})"
            bindPrice(
                data.globalIndices.price,
                data.globalIndices.priceChange,
                data.globalIndices.priceChangePercentage
            )
        } else {
            // Stock cards hide the region caption and use the card's own subtitle and quote.
            binding.textTitleCaption.isVisible = false
            binding.textSubtitle.text = data.subTitle
            bindQuote(data.stockQuoteData)
        }
    }

    private fun bindPrice(price: Double, change: Double, changePercent: Double) {
        // A price of zero or below shows the not-available label, while the ticker is still bound
        // from the change and the percent.
        binding.textStockPrice.text = if (price > 0) {
            NumberUtils.formatDecimalDefault(price)
        } else {
            binding.getFormattedString(R.string.label_not_available_short)
        }
        bindTicker(change, changePercent)
    }

    private fun bindQuote(data: StockQuoteData?) {
        if (data != null) {
            // previousClose serves as the price, with difference and differencePercent as the
            // change.
            bindPrice(data.previousClose(), data.difference(), data.differencePercent())
        } else {
            binding.textStockPrice.setText(R.string.label_not_available_short)
            binding.textStockTicker.setText(R.string.label_not_available_short)
            // Resets the ticker to the theme's primary text colour so a colour set by
            // setTextColorForAmount in an earlier bind does not remain.
            binding.textStockTicker.setTextColor(
                ThemeAttrs.getThemeColor(
                    binding.textStockTicker.context,
                    R.attr.colorTextPrimary
                )
            )
        }
    }

    fun partialBind(payload: Bundle, stockCardData: StockCardData) {
        // Only a payload containing key c rebinds the quote; the divider is refreshed whatever the
        // payload holds.
        if (payload.containsKey("c")) {
            bindQuote(stockCardData.stockQuoteData)
        }
        binding.divider.root.isVisible = !stockCardData.isLastStockCard
    }

    /**
     * Binds content first, then the click listeners and isShareable.
     */
    fun bind(stockCardData: StockCardData) {
        bindCard(stockCardData)
        bindClicks(stockCardData)
    }

    /**
     * Lets the caller override the share visibility that bindCard sets for global indices cards.
     */
    fun setShareVisible(isVisible: Boolean) {
        binding.whatsappShare.root.isVisible = isVisible
    }
}
