package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.UserData

/**
 * What MainActivityViewModel tells the main screen: the user, premium status, tab badges and
 * the share link.
 */
interface MainActivityViewCallback : BaseView {
    fun onUserLoaded(userData: UserData)

    fun onPremiumStatusChanged(notificationType: Int)

    fun onPremiumNotificationDebug(premiumStatus: Int, notificationType: Int)

    fun onBadgeCountChanged(tabPosition: Int, count: Int)

    fun onShareAppLinkReady(link: String)

    fun onCoursesVisibilityChanged(visible: Boolean)

    fun onEmployerModeChanged()

}
