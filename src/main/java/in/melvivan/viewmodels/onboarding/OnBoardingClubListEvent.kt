/*
 * One-off events the club list view model emits to its observers.
 */
package `in`.melvivan.viewmodels.onboarding

sealed class OnBoardingClubListEvent {
    object Idle : OnBoardingClubListEvent()
    data class JoinAndLeaveGroup(val pubId: Int) : OnBoardingClubListEvent()

}
