/*
 * Callbacks for tapping a global indices item, which passes a post id that may be null, and for
 * sharing the summary header.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import `in`.melvivan.data.api.model.GlobalIndicesSummaryData

interface GlobalIndicesListener {
    fun onGlobalIndicesClick(postId: Int?)
    fun onHeaderWhatsAppShareItemClick(data: GlobalIndicesSummaryData)
}
