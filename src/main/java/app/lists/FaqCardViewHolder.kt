/*
 * Binds one expandable FAQ card and toggles its expanded state when the card is tapped. The state
 * lives in the holder, starts from the constructor value, and is reapplied on every bind. A tap
 * flips it, updates the chevron and description, and then notifies the listener.
 */
package app.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PremiumFaqCardBinding
import `in`.melvivan.data.api.model.FAQData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getDrawable

class FaqCardViewHolder(
    private val binding: PremiumFaqCardBinding,
    private var mIsExpanded: Boolean,
    private val faqListCardViewHolderListener: FaqListCardViewHolderListener
) : RecyclerView.ViewHolder(binding.root) {

    private fun handleItemClick(faq: FAQData, view: View) {
        mIsExpanded = !mIsExpanded
        // The views are updated before the listener runs, so the listener sees the card already
        // toggled.
        setExpanded(mIsExpanded)
        faqListCardViewHolderListener.onFaqItemClick(faq)
    }

    private fun setExpanded(expanded: Boolean) {
        binding.run {
            // Expanded shows the description with an up chevron; collapsed hides it with GONE so
            // it takes no space, with a down chevron.
            if (expanded) {
                imageExpandIndicator.setImageDrawable(getDrawable(R.drawable.ic_action_chevron_up_24dp))
                textDesc.visibility = View.VISIBLE
            } else {
                imageExpandIndicator.setImageDrawable(getDrawable(R.drawable.ic_action_chevron_down_24dp))
                textDesc.visibility = View.GONE
            }
        }
    }

    fun bind(faqExpandableCardData: FAQData) {
        binding.run {
            textTitle.text = faqExpandableCardData.section
            textDesc.text = faqExpandableCardData.question
            setExpanded(mIsExpanded)
            // Replaces the previous listener so the click always refers to the item bound last.
            root.setOnClickListener{ handleItemClick(faqExpandableCardData, it) }
        }
    }
}
