/*
 * Closed set of redirection targets: none, main activity, or post creation.
 */
package `in`.melvivan.one.util.notifications

sealed class NotificationRedirection {
    object NoRedirection : NotificationRedirection()
    data class MainActivityRedirection(val bottomNav: Int = 0, val tabPosition: Int? = null, val chipName: String? = null) : NotificationRedirection()
    /**
     * Only postEntity lacks a default and must be passed.
     */
    data class CreatePostActivityRedirection(val viewType: Int = 401, val postEntity: Int) : NotificationRedirection()
}
