/*
 * Callback for a portfolio history tap that receives the PortfolioData and its ctaText.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.PortfolioData

interface PortfolioHistoryClickListener {
    fun onPortfolioHistoryClick(
        portfolioData: PortfolioData,
        ctaText: String
    )
}
