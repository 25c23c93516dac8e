/*
 * Refreshes charges on each signal and ignores the received string.
 */
package `in`.melvivan.one.ui.fragment.paper_trade

internal suspend fun CreatePaperTradeFragment.onChargesRefreshSignal(str: String): Unit {
    refreshCharges()
}
