/*
 * The three screens a watchlist sheet can open on, chosen in init.
 */
package `in`.melvivan.one.ui.fragment

enum class WatchlistBottomSheetScreens {
    INTRO_SCREEN,
    ACTION_MENU,
    ADD_MORE_STOCKS
}
