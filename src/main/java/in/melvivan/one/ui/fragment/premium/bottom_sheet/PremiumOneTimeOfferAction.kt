/*
 * Actions the offer screen reports to its host; CreatePlan carries the chosen plan.
 */
package `in`.melvivan.one.ui.fragment.premium.bottom_sheet

import `in`.melvivan.one.model.PlanOffer

sealed class PremiumOneTimeOfferAction {
    data class CreatePlan(val premiumPlan: PlanOffer) : PremiumOneTimeOfferAction()
}
