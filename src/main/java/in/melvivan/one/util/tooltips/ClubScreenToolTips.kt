/*
 * Defines club screen tooltips as ToolTip constants, each with a string id and display text.
 */
package `in`.melvivan.one.util.tooltips

enum class ClubScreenToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_CLUB_SCREEN", override val analyticsToolTipKey: String = "tooltip_club_feed") :
    ToolTip {
    /**
     * Neither entry overrides the two defaulted keys, so both entries share them.
     */
    CLUB_ALERT_SETTINGS("0", "Control the posts you get in your home feed and notifications."),
    MESSAGE_MODERATOR("1", "You can now message moderators from here.")

}
