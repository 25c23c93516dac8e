/*
 * Declares an empty marker interface, so enums such as PortfolioIntroToolTips can share one type.
 */
package `in`.melvivan.one.util.tooltips.material_intro_tooltip.utils

interface IntroToolTip
