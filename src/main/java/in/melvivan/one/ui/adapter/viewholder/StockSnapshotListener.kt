/*
 * Callbacks to send feedback on a nullable snapshot and to open the next page.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.StockSnapshotData

interface StockSnapshotListener {
    fun onSendFeedbackClicked(stockSnapshotData: StockSnapshotData?)
    fun openNextPage()
}
