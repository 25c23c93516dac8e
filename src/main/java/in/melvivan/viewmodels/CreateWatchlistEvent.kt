/*
 * Sealed set of watchlist-creation events, whose only case is the Loading singleton.
 */
package `in`.melvivan.viewmodels

sealed class CreateWatchlistEvent {

    object Loading: CreateWatchlistEvent()

}
