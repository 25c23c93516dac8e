package `in`.melvivan.viewmodels

import com.google.gson.JsonObject
import `in`.melvivan.data.api.model.PremiumPlanWrapperData

/**
 * Events of the premium payment screen: a subscription to pay for was created, feedback was sent
 * (with the one-time offer to open, if any), the premium status changed, the plans arrived.
 */
sealed class PremiumEvent {

    data class SubscriptionCreated(val data: JsonObject) : PremiumEvent()

    data class FeedbackSent(val offerPath: String?) : PremiumEvent()

    data class PremiumStatusChanged(val premiumUserStatus: Int) : PremiumEvent()

    data class PremiumPlanFetched(val data: PremiumPlanWrapperData) : PremiumEvent()
}
