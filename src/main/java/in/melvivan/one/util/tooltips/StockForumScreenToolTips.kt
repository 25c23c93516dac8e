/*
 * Defines the single stock forum tooltip as a ToolTip constant using the defaulted preference and
 * analytics keys.
 */
package `in`.melvivan.one.util.tooltips

enum class StockForumScreenToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_FORUM_SCREEN", override val analyticsToolTipKey: String = "tooltip_forum_feed") :
    ToolTip {
    WATCHLIST_ICON("0", "Tap here to add this to your watchlist."),



}
