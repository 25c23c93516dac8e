/*
 * Displays one trade journal entry with its instrument label, date, a profit/loss percentage pill
 * and a description. When collapsed, a long description is cut to a preview with a bold "see more"
 * suffix. bind computes the percentage from returnAmount, amountValue and tradeInvestment and
 * picks the pill's text and tint by its sign. The description listener keeps the truncation flag
 * from that bind: a tap goes to onTradeJournalItemAction when the preview was cut and to
 * onTradeJournalItemClick otherwise. A tap on the root always goes to onTradeJournalItemClick.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TradeJournalItemBinding
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendBoldText
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getColorFromView
import `in`.melvivan.one.helpers.extension_functions.getColorStateList
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils

class TradeJournalDetailViewHolder(
    private val mBinding: TradeJournalItemBinding,
    private val mTradeJournalEditViewHolder: TradeJournalItemListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Number of description characters kept in the collapsed preview.
     */
    private val maxPreviewLength = 300

    fun bind(tradeJournalData: TradeJournalExpandableData) {
        val data = tradeJournalData.tradeJournalData
        val text = data?.description
        // Captured by the description listener below. It stays false when there is no journal data
        // or the text is not cut, so the tap is then treated as a plain item click.
        var shouldShowSeeMore = false

        tradeJournalData.tradeJournalData?.let {
            // This assignment is replaced further down by either the preview or the full text.
            mBinding.descriptionText.text = it.description
            mBinding.instrumentNameText.text = it.label
            mBinding.titleText.text = DateTextUtils.formatDateFromPattern("dd MMM yyyy", it.createdAt)
            // The profit or loss is returnAmount minus amountValue, with a null amountValue
            // counted as 0; a null returnAmount gives null. Example: 1200 − 1000 = 200.
            val pnlText = it.returnAmount?.minus(it.amountValue ?: 0.0)
            // This is the profit or loss as a percentage of tradeInvestment, and it is null when
            // either input is null. Example: 200 × 100 / 1000 = 20, which is shown with the gain
            // colours.
            val pnlPercentage = it.tradeInvestment?.let { investment -> pnlText?.times(100)?.div(investment) }
            mBinding.pnlText.apply {
                when {
                    pnlPercentage == null -> {
                        setText(mBinding.getFormattedString(R.string.label_undefined_percentage))
                        backgroundTintList = getColorStateList(R.color.color_bg_section)
                        setTextColor(getColorFromView(R.color.color_text_secondary))
                    }
                    // Zero counts as a gain and takes the active tint.
                    pnlPercentage >= 0 -> {
                        setText(mBinding.getFormattedString(R.string.label_percentage, pnlPercentage))
                        backgroundTintList = getColorStateList(R.color.color_tint_active_trans_10)
                        setTextColor(getColorFromView(R.color.color_tint_active))
                    }
                    else -> {
                        setText(mBinding.getFormattedString(R.string.label_percentage, pnlPercentage))
                        backgroundTintList = getColorStateList(R.color.color_tint_expired_trans_10)
                        setTextColor(getColorFromView(R.color.color_tint_expired))
                    }
                }
            }

            // The cut applies only when the text is strictly longer than the limit. A
            // 450-character text becomes its first 300 characters plus the bold suffix, while a
            // text of exactly 300 characters is shown in full.
            if (!tradeJournalData.isExpanded && ((text?.length ?: 0) > maxPreviewLength)) {
                mBinding.descriptionText.text = text?.substring(0, maxPreviewLength)?.appendBoldText(
                    mBinding.getFormattedString(R.string.label_dot_see_more),
                    mBinding.getColorFromBinding(R.color.color_text_primary)
                )
                shouldShowSeeMore = true
            }
            else {
                mBinding.descriptionText.text = text
            }
        }
        mBinding.descriptionText.setOnClickListener {
            toggleOrOpenClick(shouldShowSeeMore, this, tradeJournalData, it)
        }
        mBinding.root.setOnClickListener {
            journalItemClicked(this, tradeJournalData, it)
        }
    }

    /**
     * Routes a description tap using the flag captured at bind time, not the holder's current
     * state.
     */
    private fun toggleOrOpenClick(shouldShowSeeMore: Boolean, holder: TradeJournalDetailViewHolder, tradeJournalData: TradeJournalExpandableData, view: View?) {
        when {
            shouldShowSeeMore -> {
                holder.mTradeJournalEditViewHolder.onTradeJournalItemAction(tradeJournalData)
            }
            else -> {
                holder.mTradeJournalEditViewHolder.onTradeJournalItemClick(tradeJournalData)
            }
        }
    }

    private fun journalItemClicked(holder: TradeJournalDetailViewHolder, tradeJournalData: TradeJournalExpandableData, view: View?) {
        holder.mTradeJournalEditViewHolder.onTradeJournalItemClick(tradeJournalData)
    }
}
