package `in`.melvivan.one.util.tooltips

/**
 * Marker type. createBalloon dispatches on the concrete subtype and returns null for any it does
 * not list.
 */
interface ToolTip
