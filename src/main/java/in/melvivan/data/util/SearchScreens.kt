/*
 * Lists the screens a search can be tied to; SearchType keeps one of them as mScreenName.
 */
package `in`.melvivan.data.util

enum class SearchScreens{
    GLOBAL_SEARCH,
    CLUB_SEARCH,
    COURSES_SEARCH,
    PROFILE_SCREEN,
    MY_PROFILE_SCREEN,
    FORUM_SEARCH,
    WATCHLIST_INSTRUMENT_SEARCH,
    CREATE_TRADE_INSTRUMENT_SEARCH
}
