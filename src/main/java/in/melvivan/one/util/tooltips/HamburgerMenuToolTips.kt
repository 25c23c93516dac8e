/*
 * Defines the single hamburger menu tooltip as a ToolTip constant that uses the defaulted keys.
 */
package `in`.melvivan.one.util.tooltips

enum class HamburgerMenuToolTips(override val id: String, override val toolTipText: String, override val sharePreferenceKey: String = "TOOLTIP_HAMBURGER_MENU_SCREEN", override val analyticsToolTipKey: String = "tooltip_hamburger_menu") :
    ToolTip {
    COURSE_MENU("0", "Tap here to view your courses."),



}
