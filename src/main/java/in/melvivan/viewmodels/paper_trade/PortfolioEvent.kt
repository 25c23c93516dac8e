package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.one.model.ErrorResponse as ErrorModel

sealed class PortfolioEvent {

    data class Loading(val isLoading: Boolean) : PortfolioEvent()

    data class OnError(val errorInfo: ErrorModel) : PortfolioEvent()

    data class UpdatePremiumStatus(val status: Int) : PortfolioEvent()

    /**
     * amount is nullable, so a reset may carry no amount.
     */
    data class ResetPortFolio(val amount: Int?) : PortfolioEvent()
}
