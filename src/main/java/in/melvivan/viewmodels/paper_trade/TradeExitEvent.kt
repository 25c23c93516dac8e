/*
 * Trade-exit events, where the success case carries a nullable message and an analytics Bundle.
 */
package `in`.melvivan.viewmodels.paper_trade

import android.os.Bundle

sealed class TradeExitEvent {

    data class UpdatePremiumStatus(val status: Int) : TradeExitEvent()

    object TradeExitStarted : TradeExitEvent()

    data class OnSuccessFullTradeExit(val message: String?, val analyticParams: Bundle) : TradeExitEvent()
}
