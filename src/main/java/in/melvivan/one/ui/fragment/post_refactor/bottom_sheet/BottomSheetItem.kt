package `in`.melvivan.one.ui.fragment.post_refactor.bottom_sheet

/**
 * What a sheet's screens report to it. Open, because the sheet events of other packages (the
 * paper-trade sheet's actions among them) implement it too.
 */
interface BottomSheetItem
