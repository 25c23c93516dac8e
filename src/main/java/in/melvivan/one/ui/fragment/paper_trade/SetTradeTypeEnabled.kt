/*
 * Enables or disables a trade type card, keeping its main state, clickability and enabled flag in
 * step.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.one.ui.component.card.SelectableCardView

internal class SetTradeTypeEnabled(private val enabled: Boolean) : (SelectableCardView) -> Unit {

    override fun invoke(cardView: SelectableCardView) {
        cardView.setMainEnabled(enabled)
        cardView.isClickable = enabled
        cardView.isEnabled = enabled
    }
}
