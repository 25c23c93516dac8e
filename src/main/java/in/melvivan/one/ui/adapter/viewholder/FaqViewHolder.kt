/*
 * Renders one expandable FAQ card. The question is always shown, while the answer's visibility and
 * the chevron follow the card's isExpanded flag. A tap does not change the view here. It passes
 * the position and data to FaqCardCallback, so the card only changes after isExpanded is flipped
 * and the row is bound again.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.GroupRuleCardItemBinding

import `in`.melvivan.data.api.model.ViewHolderData.FaqExpandableCardData
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.fragment.groups.FaqCardCallback

class FaqViewHolder(private val binding: GroupRuleCardItemBinding,
                    private val listener: FaqCardCallback) : RecyclerView.ViewHolder(binding.root) {

    fun bind(rulesData: FaqExpandableCardData) {
        bindContent(rulesData)
        bindClickListener(rulesData)
    }

    private fun bindClickListener(data: FaqExpandableCardData) {
        binding.root.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            listener.viewHolderCallback(adapterPosition, data)
        }
    }

    private fun bindContent(data: FaqExpandableCardData) {
        binding.textTitle.text = data.faq.question
        binding.textDesc.text = data.faq.answer
        // Both branches set the icon and the visibility, so a recycled row never keeps the
        // previous card's expanded state.
        if (data.isExpanded) {
            binding.imageExpandIndicator.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    R.drawable.ic_action_chevron_up_24dp))
            binding.textDesc.visibility = View.VISIBLE
        } else {
            binding.imageExpandIndicator.setImageDrawable(ContextCompat.getDrawable(binding.root.context,
                    R.drawable.ic_action_chevron_down_24dp))
            binding.textDesc.visibility = View.GONE
        }
    }
}
