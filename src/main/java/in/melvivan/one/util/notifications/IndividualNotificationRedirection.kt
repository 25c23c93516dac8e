/*
 * Closed set of two singleton choices for redirecting a single notification.
 */
package `in`.melvivan.one.util.notifications

sealed class IndividualNotificationRedirection {
    object DefaultRedirection : IndividualNotificationRedirection()
    object SilentRedirection : IndividualNotificationRedirection()
}
