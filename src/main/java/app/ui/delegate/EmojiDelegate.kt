/*
 * Fills an emoji list from plain strings, one emoji per position, and accepts every position. Each
 * EmojiViewHolder it builds carries the optional action callback, the analytics category and the
 * click listener. These are fixed per delegate instance, so every holder reports under the same
 * category.
 */
package app.ui.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialEmojiViewBinding
import `in`.melvivan.one.ui.adapter.viewholder.ClickTextListener
import `in`.melvivan.one.ui.adapter.viewholder.EmojiViewHolder
import `in`.melvivan.one.ui.fragment.ChatBottomSheetFragment
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

class EmojiDelegate(private val mEmojiMenuActionCallback: ((ChatBottomSheetFragment.UserChatActions, String, ChatBottomSheetFragment.AnalyticsCategory) -> Unit)?,
                    private val emojiAnalyticsCategory: ChatBottomSheetFragment.AnalyticsCategory,
                    private val mEmojiViewHolderListener: ClickTextListener) : AdapterDelegate<List<String>>() {

    override fun isForViewType(items: List<String>, position: Int): Boolean {
        return isEmojiItem(items, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = PartialEmojiViewBinding.inflate(LayoutInflater.from(parent.context))
        return EmojiViewHolder(binding, mEmojiMenuActionCallback, emojiAnalyticsCategory, mEmojiViewHolderListener)
    }

    override fun onBindViewHolder(
        items: List<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        bindEmoji(items, position, holder, payloads)
    }

    /**
     * Returns true for any list and position without reading them, so this delegate matches every
     * row of its adapter.
     */
    private fun isEmojiItem(items: List<String>, position: Int): Boolean {
        return true
    }

    /**
     * The cast holds because onCreateViewHolder here creates only EmojiViewHolder instances;
     * position must be a valid index of items.
     */
    private fun bindEmoji(
        items: List<String>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        (holder as EmojiViewHolder).bind(items[position])
    }

}
