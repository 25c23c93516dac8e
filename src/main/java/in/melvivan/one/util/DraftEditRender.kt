/*
 * Pairs a draft's plain text with its attachment blocks for editing.
 */
package `in`.melvivan.one.util

import `in`.melvivan.data.api.model.TotalBlockData

data class DraftEditRender(
    val text: String,
    val attachmentBlockList: List<TotalBlockData>
)
