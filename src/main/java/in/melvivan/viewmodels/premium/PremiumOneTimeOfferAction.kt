/*
 * One-shot events from the one-time offer view model, carrying the fetched plan.
 */
package `in`.melvivan.viewmodels.premium

import `in`.melvivan.one.model.ActionButton

sealed class PremiumOneTimeOfferAction {
    data class PremiumPlanFetched(val planWrapper: ActionButton) : PremiumOneTimeOfferAction()
}
