/*
 * Holds a notification group's id, name, redirection and notice-type codes.
 */
package `in`.melvivan.one.util.notifications

data class GroupProperties(
        val groupId: Int,
        val groupName: String,
        val redirection : NotificationRedirection,
        val groupNoticeTypes: List<Int>
)
