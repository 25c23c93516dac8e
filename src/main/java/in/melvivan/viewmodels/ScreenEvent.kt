package `in`.melvivan.viewmodels

/**
 * Screen events of the add-to-watchlist sheet; Idle asks it to show the watchlists again.
 */
sealed class ScreenEvent {

    object Idle : ScreenEvent()
}
