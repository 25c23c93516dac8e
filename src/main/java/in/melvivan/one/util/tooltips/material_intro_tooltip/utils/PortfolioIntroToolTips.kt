/*
 * Defines an enum that implements the marker interface; each constant carries an id, a string
 * resource and two string keys with defaults.
 */
package `in`.melvivan.one.util.tooltips.material_intro_tooltip.utils

import `in`.melvivan.one.R

enum class PortfolioIntroToolTips(
    val id: String,
    val toolTipText: Int,
    val sharePreferenceKey: String = "MATERIAL_INTRO_TOOLTIP_PORTFOLIO_SCREEN",
    val analyticsToolTipKey: String = "material_intro_portfolio",
) : IntroToolTip {

    /**
     * Passes only id and text, so both keys keep their declared defaults.
     */
    EXIT_POSITIONS(
        id = "0",
        toolTipText = R.string.portfolio_intro_0,
    )

}
