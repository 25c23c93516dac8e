/*
 * Turns the base ads view model's change and clear callbacks into one-off trade confirm or dismiss
 * events for collectors of actions.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.data.util.RxBus
import `in`.melvivan.viewmodels.BaseAdsViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class GenericAdViewModel(mRxEventBus: RxBus) : BaseAdsViewModel(mRxEventBus) {

    val rxEventBus = mRxEventBus

    /**
     * With no replay or buffer, an event emitted while nobody collects is dropped, and emit waits
     * for every current collector.
     */
    private val mutableActions = MutableSharedFlow<TradeConfirmEvent>()
    val actions: SharedFlow<TradeConfirmEvent> = mutableActions

    override fun onAdsChanged() {
        super.onAdsChanged()
        sendSingleAdViewModelAction(TradeConfirmEvent.TradeConfirmed)
    }

    override fun onAdsCleared() {
        super.onAdsCleared()
        sendSingleAdViewModelAction(TradeConfirmEvent.TradeDismissed)
    }

    private fun sendSingleAdViewModelAction(marketSnapShotViewModelAction: TradeConfirmEvent) {
        // Emits in viewModelScope, so pending emissions are cancelled when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.Main) {
            mutableActions.emit(marketSnapShotViewModelAction)
        }
    }
}
