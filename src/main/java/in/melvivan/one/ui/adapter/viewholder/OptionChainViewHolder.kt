/*
 * Binds one strike row of an option chain and keeps it current by listening to the card's emitter.
 * bind stores the card, attaches the call and put click listeners, draws the emitter's present
 * value if there is one, and registers the holder as a receiver. Each later onValue redraws the
 * row with the flags of the stored card. unsubscribe detaches the holder from that card's emitter.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.binding.OptionChainChartItemBinding

import `in`.melvivan.data.api.model.ChainData
import `in`.melvivan.data.api.model.ViewHolderData.OptionChainCardData
import `in`.melvivan.data.util.NumberUtils
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.helpers.extension_functions.setTextColorForAmount

import ui.theme.ValueListener

class OptionChainViewHolder(
    private val mBinding: OptionChainChartItemBinding,
    private val mOptionChainChartViewHolderListener: OptionChainListener
) : RecyclerView.ViewHolder(mBinding.root), ValueListener<ChainData> {

    /**
     * The card from the last bind; onValue draws nothing while it is null, and unsubscribe reaches
     * the emitter through it.
     */
    private var chainCardData: OptionChainCardData? = null

    /**
     * When isPuts is true, both sides show price and dp; otherwise they show oi and oiDp. A
     * missing ce or pe side, or a null field, is drawn as 0.0.
     */
    private fun bindCallPutValues(
        data: ChainData,
        isPuts: Boolean
    ) {
        val call = if (isPuts) data.ce?.price else data.ce?.oi
        val callPnl = if (isPuts) data.ce?.dp else data.ce?.oiDp
        val put = if (isPuts) data.pe?.price else data.pe?.oi
        val putPnl = if (isPuts) data.pe?.dp else data.pe?.oiDp

        bindValueAndPercentage(mBinding.textCallValue, mBinding.textCallValuePercentage, call ?: 0.0, callPnl ?: 0.0)
        bindValueAndPercentage(mBinding.textPutValue, mBinding.textPutValuePercentage, put ?: 0.0, putPnl ?: 0.0)
    }

    private fun bindChainData(
        data: ChainData,
        isPuts: Boolean,
        isCalls: Boolean
    ) {
        // The strike is truncated, not rounded, so 17550.5 shows as 17550.
        mBinding.strikePriceText.text = data.sp.toInt().toString()
        // barLength is read as a share of 100. With barLength 30 on both sides, the call guideline
        // goes to (100 - 30) / 100 = 0.7 and the put guideline to 30 / 100 = 0.3, so the two are
        // measured from opposite ends. A null length gives 1.0 and 0.0.
        val total = 100.toFloat()
        mBinding.callValueGuideline.setGuidelinePercent(
            (total - (data.ce?.barLength?.toFloat() ?: 0f)) / total
        )
        mBinding.putValueGuideline.setGuidelinePercent(
            (data.pe?.barLength?.toFloat() ?: 0f) / total
        )

        // Exactly one container gets the highlight color: the call side when isCalls is false, the
        // put side when it is true.
        mBinding.callValuesContainer.setBackgroundColor(getHighlightColor(isCalls.not()))
        mBinding.putValuesContainer.setBackgroundColor(getHighlightColor(isCalls))

        bindCallPutValues(data, isPuts)
    }

    private fun getHighlightColor(
        isHighlighted: Boolean
    ): Int {
        return if (isHighlighted) {
            mBinding.getColorFromBinding(R.color.color_bg_option_chain_highlight)
        } else {
            mBinding.getColorFromBinding(R.color.color_app_bg)
        }
    }

    private fun bindValueAndPercentage(
        valueTextView: TextView,
        percentageTextView: TextView,
        value: Double,
        percentage: Double
    ) {
        valueTextView.text = NumberUtils.formatDecimalDefault(value)
        percentageTextView.text =
            mBinding.getFormattedString(
                R.string.label_simple_string_percentage,
                NumberUtils.formatSignedDefault(percentage)
            )
        // The text color follows the sign of the same percentage that is formatted with its sign
        // above.
        percentageTextView.setTextColorForAmount(percentage)
    }

    fun bind(
        optionChainCardData: OptionChainCardData
    ) {
        // chainCardData is set first because onValue relies on it. Detaching happens only in
        // unsubscribe, which uses this field, so it has to run before a new bind replaces the
        // card, or the old emitter keeps this receiver.
        chainCardData = optionChainCardData
        mBinding.putValuesContainer.setOnClickListener { handlePeClick(this, optionChainCardData, it) }
        mBinding.callValuesContainer.setOnClickListener { handleCeClick(this, optionChainCardData, it) }
        optionChainCardData.emitter.value?.let {
            bindChainData(
                data = it,
                isPuts = optionChainCardData.isPuts,
                isCalls = optionChainCardData.isCalls
            )
        }
        optionChainCardData.emitter.addReceiver(this)
    }

    /**
     * Both click handlers read absoluteAdapterPosition at tap time rather than at bind time; the
     * view argument is not used.
     */
    private fun handlePeClick(holder: OptionChainViewHolder, cardData: OptionChainCardData, view: View) {
        holder.mOptionChainChartViewHolderListener.onOptionChainPeItemClick(cardData, holder.absoluteAdapterPosition)
    }

    private fun handleCeClick(holder: OptionChainViewHolder, cardData: OptionChainCardData, view: View) {
        holder.mOptionChainChartViewHolderListener.onOptionChainCeItemClick(cardData, holder.absoluteAdapterPosition)
    }

    /**
     * Only isPuts and isCalls come from the stored card; the row data is the emitted value.
     */
    override fun onValue(value: ChainData) {
        chainCardData?.let {
            bindChainData(
                data = value,
                isPuts = it.isPuts,
                isCalls = it.isCalls
            )
        }
    }

    /**
     * With no bound card, this does nothing.
     */
    fun unsubscribe() {
        chainCardData?.emitter?.removeReceiver(this)
    }
}
