package `in`.melvivan.viewmodels

/**
 * Each event is a data class, so events with equal values compare equal.
 */
sealed class ClubEvent {
    data class OnClubRecommendationFetch(val isReload: Boolean) : ClubEvent()

    data class OnJoinedClubsChange(
        val joinedClubCount: Int,
        val isJoined: Int,
        val pubId: Int
    ) : ClubEvent()

}
