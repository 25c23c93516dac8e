/*
 * Shows an instrument's symbol and initial price in one label, underlines the leading symbol
 * characters, and sends label taps to an optional listener with the instrument.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.RecyclerView
import app.binding.TradeInstrumentTextBinding
import `in`.melvivan.data.api.model.PaperTradeInstrumentCardData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.formatDecimal
import `in`.melvivan.one.helpers.extension_functions.getFormattedString

class PaperTradeInstrumentViewHolder(
    private val binding: TradeInstrumentTextBinding,
    private val listener: InstrumentLabelClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(paperTradeCardData: PaperTradeInstrumentCardData) {
        val formattedString = binding.getFormattedString(
            R.string.label_text_init_price,
            paperTradeCardData.instrumentData.symbol,
            paperTradeCardData.initPrice.formatDecimal("--")
        )
        val spannableText: Spannable = SpannableString(formattedString)
        val underline: UnderlineSpan = UnderlineSpan()

        // The underline runs from index 0 to the symbol's length, so it covers the first
        // characters of the formatted text. For example, symbol "ABC" underlines indices 0 to 3. A
        // null symbol gives length 0, so nothing is underlined. With exclusive-exclusive bounds,
        // text inserted at either edge is not underlined.
        spannableText.setSpan(
            underline,
            0,
            paperTradeCardData.instrumentData.symbol?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.statusLabel.text = spannableText
        // The click handler captures this bind's data, so each rebind replaces it. With a null
        // listener the tap does nothing.
        binding.statusLabel.setOnClickListener {
            listener?.onInstrumentLabelClick(paperTradeCardData.instrumentData)
        }
    }
}
