/*
 * Defines two stock list tooltips as ToolTip constants with ids "0" and "1" and shared defaulted
 * keys.
 */
package `in`.melvivan.one.util.tooltips

enum class StockListScreenToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_MY_STOCKS_SCREEN", override val analyticsToolTipKey: String = "tooltip_watchlist") :
    ToolTip {
    NEWS_ICON("0", "Get real-time news updates on your stocks from here."),
    /**
     * A new entry here needs the next unused id string, which is "2".
     */
    TRENDING_STOCKS_ICON("1", "Tap here to see the list of trending stocks today."),


}
