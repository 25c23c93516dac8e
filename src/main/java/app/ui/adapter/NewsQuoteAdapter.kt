/*
 * Binds NewsQuote items from a DiffListAdapter into NewsQuoteViewHolder rows, each inflated from
 * NewsQuoteBinding and given the lifecycle owner and the full news listener.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import `in`.melvivan.data.api.model.NewsQuote
import `in`.melvivan.one.ui.adapter.viewholder.FullNewsListener
import `in`.melvivan.one.ui.adapter.viewholder.NewsQuoteViewHolder
import app.binding.NewsQuoteBinding

class NewsQuoteAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: FullNewsListener
) : DiffListAdapter<NewsQuote, NewsQuoteViewHolder>(
    object : DiffUtil.ItemCallback<NewsQuote>() {
        /**
         * A matching id marks the same quote, so a changed quote with an unchanged id is updated
         * in place instead of being removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: NewsQuote, newItem: NewsQuote): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NewsQuote, newItem: NewsQuote): Boolean {
            // Uses NewsQuote's equals; any difference it reports rebinds the row.
            return oldItem == newItem
        }
    },
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsQuoteViewHolder {
        return NewsQuoteViewHolder(
            NewsQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            listener
        )
    }

    override fun onBindViewHolder(holder: NewsQuoteViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
