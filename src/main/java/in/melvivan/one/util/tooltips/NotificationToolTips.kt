/*
 * Defines the notification screen tooltip as a ToolTip constant. Its preference key and analytics
 * key are separate defaults, and neither is derived from the other.
 */
package `in`.melvivan.one.util.tooltips

enum class NotificationToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_NOTIFICATION_SCREEN", override val analyticsToolTipKey: String = "tooltip_inbox_list") :
    ToolTip {
    NOTIFICATION_SETTING_ICON("0", "You can control what notifications you receive from here."),



}
