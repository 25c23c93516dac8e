/*
 * Immutable bundle of notification settings where every field has a default, so callers pass only
 * the values that differ.
 */
package `in`.melvivan.one.util.notifications

data class NotificationProperty(
    val channel: ChannelProperties? = null,
    val color: Int? = null,
    val icon: Int? = null,
    val notificationLabel: String = "unknown",
    val groupProperties: GroupProperties? = null,
    val groupInboxTitle: String = "FrontPage",
    val groupInboxBody: String = " new notifications",
    val individualNotificationRedirection: IndividualNotificationRedirection? = IndividualNotificationRedirection.DefaultRedirection,
    val postBuildActions: List<PostNotificationBuilderAction>? = null,
    val isShowSingleNotification: Boolean = false
)
