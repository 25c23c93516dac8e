/*
 * Option chain screen events: either Idle, or a fetch success with a nullable price, a spot
 * position and two flags.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.one.model.QuoteLevel

sealed class OptionChainEvent {

    object Idle : OptionChainEvent()

    data class OnOptionChainFetchSuccess(
        val optionChainPrice: QuoteLevel?,
        val spotPriceViewPosition: Int,
        val areChainsEmpty: Boolean,
        val isFirstFetch: Boolean
    ) : OptionChainEvent()

}
