/*
 * Defines the single home feed tooltip, which takes its preference and analytics keys from the
 * constructor defaults.
 */
package `in`.melvivan.one.util.tooltips

enum class HomeFeedScreenToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_HOME_FEED_SCREEN", override val analyticsToolTipKey: String = "tooltip_home_feed_screen") :
    ToolTip {
    CARD_VIEW("0", "Tap to explore new layouts! ✨"),



}
