/*
 * Describes one feed item: its view type, ownership ids, publication category and label, and
 * whether comments show. It also gives per-position lookups for the next message time and for
 * horizontal section data.
 */
package feed

import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.one.ui.adapter.HorizontalRecyclerViewSectionAdapter
import java.util.Date

interface FeedSource : FeedItemBase {
    val viewType: Int

    /**
     * Nullable, so callers must handle positions without a next time.
     */
    fun getNextMessageTime(position: Int): Date?

    fun getHorizontalAdapterList(module: HorizontalRecyclerViewSectionAdapter.DataType, position: Int, adapterData:DataModel?): List<DataModel>

    fun showComments(): Boolean

    val pubCategory: Int
    val pubLabel: String
    val currentUserId: Int
    val userId: Int
}
