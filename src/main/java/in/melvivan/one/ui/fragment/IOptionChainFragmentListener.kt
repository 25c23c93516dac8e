/*
 * Gathers the option chain item clicks, the education page callback and the fragment contract into
 * one interface for an option chain fragment.
 */
package `in`.melvivan.one.ui.fragment

import `in`.melvivan.data.api.model.ViewHolderData.OptionChainCardData
import `in`.melvivan.one.ui.adapter.viewholder.EducationPageBottomViewHolderListener
import `in`.melvivan.one.ui.adapter.viewholder.OptionChainListener
import `in`.melvivan.one.ui.fragment.manager.IFragment

interface IOptionChainFragmentListener : OptionChainListener, EducationPageBottomViewHolderListener, IFragment {

    /**
     * The CE and PE clicks each carry the card data and its position.
     */
    override fun onOptionChainCeItemClick(data: OptionChainCardData, position: Int)
    override fun onOptionChainPeItemClick(data: OptionChainCardData, position: Int)
    override fun onReadThisClick()
}
