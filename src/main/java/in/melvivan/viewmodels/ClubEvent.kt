/*
 * Sealed hierarchy of club events: a recommendation fetch (reload or not) and a joined-clubs count
 * change.
 */
package `in`.melvivan.viewmodels

sealed class ClubEvent {
    data class ClubRecommendationFetch(val isReload: Boolean) : ClubEvent()

    data class JoinedClubsChange(
        val joinedClubCount: Int,
        val joinState: Int,
        val channelId: Int
    ) : ClubEvent()

}
