/*
 * Defines the paper trade tooltip as a ToolTip constant with defaulted preference and analytics
 * keys.
 */
package `in`.melvivan.one.util.tooltips

enum class PaperTradeToolTips(
    override val id: String,
    override val toolTipText: String,
    override val sharePreferenceKey: String = "TOOLTIP_PAPER_TRADE_SCREEN",
    override val analyticsToolTipKey: String = "tooltip_my_paper_positions"
) : ToolTip {

    /**
     * The semicolon after this entry ends the entry list; it is needed only if members follow.
     */
    ALL_PAPER_TRADE_ICON(
        "0",
        "Access tools like FII/DII data, Heatmap, Global Indices, and more here."
    );
}
