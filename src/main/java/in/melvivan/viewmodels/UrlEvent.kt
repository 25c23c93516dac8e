package `in`.melvivan.viewmodels

/**
 * Events of the referral screen; UrlFetched carries the share link made for the user.
 */
sealed class UrlEvent {

    data class UrlFetched(val url: String) : UrlEvent()
}
