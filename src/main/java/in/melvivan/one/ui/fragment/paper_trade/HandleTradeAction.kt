/*
 * Applies each TradeAction from the view model to the create-trade fragment by routing it to the
 * matching fragment method. After a successful trade it records the submit click and updates
 * remaining free trades. It then opens the order placed screen and finishes the hosting activity.
 * Action types not listed here are ignored.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentContext
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.ContainerActivityScreens
import `in`.melvivan.viewmodels.paper_trade.TradeAction

internal suspend fun CreatePaperTradeFragment.handleTradeAction(tradeAction: TradeAction): Unit {
    if (tradeAction is TradeAction.FetchTradeOptions) {
        onGetTradeOptionSuccess(tradeAction.tradeOptionsDataWrapper)
        // Charges are refreshed only after the new trade options have been applied.
        refreshCharges()
    } else if (tradeAction is TradeAction.UpdateSocketStatus) {
        updateSocketStatus(tradeAction.id, tradeAction.subscribe)
    } else if (tradeAction is TradeAction.UpdateLiveQuotes) {
        handleLiveQuote(tradeAction.stockQuoteData)
    } else if (tradeAction is TradeAction.UpdatePortfolioData) {
        handlePortfolioData(tradeAction.portfolioData)
    } else if (tradeAction is TradeAction.OnCreateTradeSuccess) {
        sendSubmitClickEvent()
        handleRemainingTrades(tradeAction.tradeDetails.getTodayRemainingFreeTrades())
        // The order placed screen opens only while the binding exists, because its subtitle reads
        // the quantity and instrument name from the form.
        mBinding?.run {
            // Opens the "order placed" screen with the quantity and instrument name
            getAttachedFragmentContext {
                val string = getString(
                    R.string.label_order_place_subtitle,
                    editTextQuantity.text,
                    textInstrumentName.text
                )
                startActivity(
                    ContainerActivity.buildIntentWithToolbar(
                        this,
                        ContainerActivityScreens.ContainerOrderPlacedScreen(string)
                    )
                )
            }
        }
        // Finishing runs even when the binding is null, so the form closes whether or not the
        // order placed screen was started.
        getAttachedFragmentActivity {
            finish()
        }
    } else if (tradeAction is TradeAction.ShowGetPremiumBottomSheet) {
        showGetPremiumBottomSheet(tradeAction.message, 3)
    } else if (tradeAction is TradeAction.ChargesLoading) {
        handleChargesLoading(tradeAction.isLoading)
    } else if (tradeAction is TradeAction.TradeChargesWrapper) {
        handleChargesUpdate(tradeAction.chargesWrapper)
    } else if (tradeAction is TradeAction.UpdatePremiumStatus) {
        // The status is stored before rendering so the submit button reflects the new premium
        // status.
        mUserPremiumStatus = tradeAction.status
        renderSubmitButton()
    }
}
