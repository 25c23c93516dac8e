/*
 * A predicate that passes a nav tab reselect event only when its id equals 2 and rejects every
 * other id.
 */
package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.NavTabReSelectedEvent

private object NavTabReselectFilter : (NavTabReSelectedEvent) -> Boolean {
    override fun invoke(event: NavTabReSelectedEvent): Boolean =
        event.id == 2
}
