/*
 * Shows a trade's journal text. When there is text, an edit icon is shown; when there is none, an
 * audio record icon is shown instead. When collapsed, text over 300 characters is cut to a preview
 * with a bold "see more" suffix. Taps go to the TradeJournalListener: the edit icon calls
 * onTradeJournalItemClick, the audio icon calls onAiSpeakTradeJournalClick, and the root chooses
 * its callback from the text length measured at bind.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.EditTradeJournalBinding
import `in`.melvivan.data.api.model.TradeJournalExpandableData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendBoldText
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString

class TradeJournalViewHolder(
    private val mBinding: EditTradeJournalBinding,
    private val mTradeJournalEditViewHolder: TradeJournalListener,
) : RecyclerView.ViewHolder(mBinding.root) {

    private val maxPreviewLength = 300

    fun bind(tradeJournalData: TradeJournalExpandableData) {
        val data = tradeJournalData.tradeJournalData
        val text = data?.description
        // A null journal or a null description counts as length 0, which selects the audio icon
        // and the empty-text click path.
        val count = text?.length ?: 0

        if (count == 0) {
            mBinding.editTradeJournalImage.visibility = View.GONE
            mBinding.audioRecordImage.visibility = View.VISIBLE
        }else {
            mBinding.editTradeJournalImage.visibility = View.VISIBLE
            mBinding.audioRecordImage.visibility = View.GONE
        }

        // The cut applies only when the text is strictly longer than 300 characters. A
        // 450-character text shows its first 300 characters plus the bold suffix.
        if (!tradeJournalData.isExpanded && count > maxPreviewLength) {
            mBinding.tradeJournalText.text = text?.substring(0, maxPreviewLength)?.appendBoldText(
                mBinding.getFormattedString(R.string.label_dot_see_more),
                mBinding.getColorFromBinding(R.color.color_text_primary)
            )
        } else {
            mBinding.tradeJournalText.text = text
        }

        mBinding.editTradeJournalImage.setOnClickListener {
            journalItemClicked(this, tradeJournalData, it)
        }
        mBinding.audioRecordImage.setOnClickListener {
            aiSpeakClicked(this, tradeJournalData, it)
        }
        mBinding.root.setOnClickListener {
            handleItemClick(count, this, tradeJournalData, it)
        }
    }

    /**
     * Uses the length captured at bind. Length 0 opens the item, and length over 300 calls
     * onSeeMoreTradeJournalItemClick whether or not the row is expanded. Lengths from 1 to 300
     * match neither branch, so a tap on a 150-character entry calls nothing.
     */
    private fun handleItemClick(count: Int, holder: TradeJournalViewHolder, tradeJournalData: TradeJournalExpandableData, view: View?) {
        when {
            count == 0 -> {
                holder.mTradeJournalEditViewHolder.onTradeJournalItemClick(tradeJournalData)
            }
            count > maxPreviewLength -> {
                holder.mTradeJournalEditViewHolder.onSeeMoreTradeJournalItemClick(tradeJournalData)
            }
        }
    }

    private fun journalItemClicked(holder: TradeJournalViewHolder, tradeJournalData: TradeJournalExpandableData, view: View?) {
        holder.mTradeJournalEditViewHolder.onTradeJournalItemClick(tradeJournalData)
    }

    private fun aiSpeakClicked(holder: TradeJournalViewHolder, tradeJournalData: TradeJournalExpandableData, view: View?) {
        holder.mTradeJournalEditViewHolder.onAiSpeakTradeJournalClick(tradeJournalData)
    }
}
