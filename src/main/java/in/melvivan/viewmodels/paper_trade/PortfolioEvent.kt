/*
 * Closed set of portfolio events, each carrying a single value, so a when over PortfolioEvent is
 * exhaustive and equal payloads compare equal.
 */
package `in`.melvivan.viewmodels.paper_trade

import `in`.melvivan.one.model.ErrorResponse as ErrorModel

sealed class PortfolioEvent {

    data class PortfolioLoading(val isLoading: Boolean) : PortfolioEvent()

    data class PortfolioError(val errorInfo: ErrorModel) : PortfolioEvent()

    data class PortfolioPremiumUpdate(val status: Int) : PortfolioEvent()

    data class PortfolioReset(val amount: Int?) : PortfolioEvent()
}
