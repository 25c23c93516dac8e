/*
 * Two singleton confirmation outcomes, so an exhaustive when needs just these two branches.
 */
package `in`.melvivan.viewmodels.paper_trade

sealed class TradeConfirmEvent {

    object TradeDismissed : TradeConfirmEvent()

    object TradeConfirmed : TradeConfirmEvent()
}
