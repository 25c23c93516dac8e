package `in`.melvivan.one.ui.fragment.ai.bottom_sheet

/**
 * Marker for actions that the sheets shown inside [AiBottomSheet] report back to it.
 */
interface BottomSheetAction
