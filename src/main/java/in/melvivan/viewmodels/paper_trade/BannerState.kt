/*
 * A banner is either a warning message, an active message, or hidden.
 */
package `in`.melvivan.viewmodels.paper_trade

sealed class BannerState {
    data class WarningMessageBanner(val message: String): BannerState()
    data class ActiveMessageBanner(val message: String): BannerState()
    object HiddenBanner: BannerState()
}
