/*
 * Defines three profile screen tooltips as ToolTip constants with ids "0" to "2" and shared
 * defaulted keys.
 */
package `in`.melvivan.one.util.tooltips

enum class ProfileScreenToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_PROFILE_SCREEN", override val analyticsToolTipKey: String = "tooltip_my_profile_feed") :
    ToolTip {
    SHARE_ICON("0", "Share your profile with friends, let them follow your views."),
    THREE_DOT_ICON_FOR_PIN("1", "You can pin this post to your profile from here."),
    /**
     * The trailing comma after the last entry compiles without a semicolon because no members
     * follow.
     */
    WHATSAPP_ICON_POST("2", "Share your post with friends."),
}
