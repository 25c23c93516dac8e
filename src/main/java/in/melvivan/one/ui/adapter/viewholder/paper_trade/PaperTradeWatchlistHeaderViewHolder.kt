/*
 * Shows a watchlist header's name, with the primary watchlist icon visible only when the
 * watchlist's visibility equals 1, and routes touches on the title, that icon and the title image
 * to an optional PaperTradeActions. A tap calls onSecondaryAction, and a long press calls
 * onPrimaryAction and consumes the event. With a null listener, neither touch does anything.
 */
package `in`.melvivan.one.ui.adapter.viewholder.paper_trade

import androidx.recyclerview.widget.RecyclerView
import app.binding.WatchlistHeaderCardBinding
import collage.forEachItem
import `in`.melvivan.data.api.model.WatchlistHeaderCardData
import `in`.melvivan.one.helpers.extension_functions.setVisibleOrGone

class PaperTradeWatchlistHeaderViewHolder(
    private val binding: WatchlistHeaderCardBinding,
    private val listener: PaperTradeActions?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(watchlistHeader: WatchlistHeaderCardData) {
        binding.textWatchlistTitle.text = watchlistHeader.watchlist.name
        
        if (watchlistHeader.watchlist.visibility == 1) {
            binding.imagePrimaryWatchlist.setVisibleOrGone(true)
        } else {
            binding.imagePrimaryWatchlist.setVisibleOrGone(false)
        }

        forEachItem(
            binding.textWatchlistTitle,
            binding.imagePrimaryWatchlist,
            binding.imageWatchlistTitle
        ) {
            setOnClickListener { listener?.onSecondaryAction() }
            setOnLongClickListener {
                listener?.onPrimaryAction()
                true
            }
        }
    }
}
