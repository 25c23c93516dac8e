package `in`.melvivan.one.util.notifications

/**
 * All four fields are required; data class equality compares all of them.
 */
data class GroupProperties(
        val id: Int,
        val name: String,
        val groupNotificationRedirection : NotificationRedirection,
        val groupedNoticeTypes: List<Int>
)
