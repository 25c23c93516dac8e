/*
 * Declares a sealed set of sheet actions whose only case is DefaultAction.
 */
package `in`.melvivan.one.ui.fragment.bottom_sheets.screens

sealed class SheetAction {
    object DefaultAction : SheetAction()
}
