/*
 * Declares a callback that takes an adapter position and the data of an expandable FAQ card.
 */
package `in`.melvivan.one.ui.fragment.groups

import `in`.melvivan.data.api.model.ViewHolderData

interface FaqCardCallback {
    fun viewHolderCallback(position: Int, faqCard: ViewHolderData.FaqExpandableCardData)
}
