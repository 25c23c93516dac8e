/*
 * Callback through which FaqCardViewHolder reports a tapped FAQ item after toggling it.
 */
package app.lists

import `in`.melvivan.data.api.model.FAQData

interface FaqListCardViewHolderListener {
    fun onFaqItemClick(faqExpandableCardData: FAQData)
}
