/*
 * Two actions, removing from the watchlist or dismissing, for watchlist handling.
 */
package `in`.melvivan.one.ui.fragment

enum class UserWatchlistActions {
    REMOVE_WATCHLIST,
    DISMISS
}
