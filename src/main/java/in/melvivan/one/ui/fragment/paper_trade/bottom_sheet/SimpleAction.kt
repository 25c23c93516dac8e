/*
 * Gives a SheetAction that carries no data; Dismiss is one shared instance.
 */
package `in`.melvivan.one.ui.fragment.paper_trade.bottom_sheet

sealed class SimpleAction : SheetAction {
    object Dismiss : SimpleAction()
}
