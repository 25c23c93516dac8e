/*
 * Defines create post screen tooltips as ToolTip constants that share one preference key and one
 * analytics key.
 */
package `in`.melvivan.one.util.tooltips

enum class CreatePostScreenToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_CREATE_POST_SCREEN", override val analyticsToolTipKey: String = "tooltip_create_post") :
    ToolTip {
    /**
     * Ids restart at "0" in each tooltip enum, so they are unique only within this one.
     */
    CLUB_RULES("0", "Make sure to read the club rules before making a submission."),
    SOCIAL_SHARE("1", "Try Social Forwarding!")

}
