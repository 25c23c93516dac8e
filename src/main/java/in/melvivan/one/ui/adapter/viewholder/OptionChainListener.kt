/*
 * Callbacks for tapping the CE or the PE side of an option chain row, each given the row data and
 * its position.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.ViewHolderData

interface OptionChainListener {
    fun onOptionChainCeItemClick(optionChainData: ViewHolderData.OptionChainCardData, position: Int)
    fun onOptionChainPeItemClick(optionChainData: ViewHolderData.OptionChainCardData, position: Int)
}
