/*
 * Wraps a FeedActivityV2 so callers can dismiss its alert progress indicator.
 */
package `in`.melvivan.one.ui.post_refactor

internal class GroupInviteProgressHider(private val feedActivity: FeedActivityV2) {

    fun hide() {
        feedActivity.hideAlertProgress()
    }
}
