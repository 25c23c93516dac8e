/*
 * Back and up navigation requests as payload-free singletons.
 */
package `in`.melvivan.viewmodels.paper_trade

sealed class TradeNavigationEvent {

    object TradeNavigateBack : TradeNavigationEvent()

    object TradeNavigateUp : TradeNavigationEvent()
}
