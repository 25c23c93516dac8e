/*
 * Sealed BottomSheetItem subtype passed back from trade sheets to their owner.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

import `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet.BottomSheetItem

sealed interface SheetAction : BottomSheetItem
