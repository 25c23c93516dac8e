package `in`.melvivan.one.ui.fragment.bottom_sheets

/**
 * Common parent of bottom sheet action and filter events.
 *
 * Allow consumers of bottom sheets to differentiate between event types.
 */
internal sealed interface ActionOrFilterEvent
