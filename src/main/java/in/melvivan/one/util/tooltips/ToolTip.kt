package `in`.melvivan.one.util.tooltips

/**
 * One tooltip of a screen: its id, text, the preference that records it as seen and its analytics
 * key. createBalloon dispatches on the concrete subtype and returns null for any it does not list.
 */
interface ToolTip {
    val id: String
    val toolTipText: String
    val sharePreferenceKey: String
    val analyticsToolTipKey: String
}
