/*
 * Shows an FAQ entry's section as the title and its question as the description. When the row is
 * tapped, the whole FAQData is handed to FaqWikiListener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClubWikiCardItemBinding
import `in`.melvivan.data.api.model.FAQData

internal class ClubWikiViewHolder(private val binding: ClubWikiCardItemBinding, private val listener: FaqWikiListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(wikiData: FAQData) {
        bindText(wikiData)
        bindClickListener(wikiData)
    }

    /**
     * The handler is replaced on each bind so that it captures the entry currently shown.
     */
    private fun bindClickListener(wikiData: FAQData) {
        binding.root.setOnClickListener { handleClick(wikiData, it) }
    }

    private fun bindText(wikiData: FAQData) {
        binding.titleText.text = wikiData.section
        binding.descText.text = wikiData.question
    }

    private fun handleClick(wikiData: FAQData, it: View) {
        listener.onFaqClick(wikiData)
    }
}
