/*
 * Shows one emoji in a recycler row and reports taps on it. bind converts the stored hex code with
 * hexToString for display and keeps the raw hex code in the view's tag. A tap reads that tag back
 * and sends it first to the optional chat-action callback as an emoji reaction, then to the text
 * click listener.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialEmojiViewBinding
import `in`.melvivan.one.helpers.extension_functions.hexToString
import `in`.melvivan.one.ui.fragment.ChatBottomSheetFragment.AnalyticsCategory
import `in`.melvivan.one.ui.fragment.ChatBottomSheetFragment.UserChatActions

class EmojiViewHolder(
    private val mBinding: PartialEmojiViewBinding,
    private val mEmojiMenuActionCallback: ((UserChatActions, String, AnalyticsCategory) -> Unit)?,
    private val analyticsCategory: AnalyticsCategory,
    private val mEmojiViewHolderListener: ClickTextListener,
) :
    RecyclerView.ViewHolder(mBinding.root) {
    fun bind(emoji: String) {
        mBinding.emojiText.text = emoji.hexToString()
        // The tag keeps the unconverted code, so the click handler forwards the hex value rather
        // than the displayed glyph.
        mBinding.emojiText.tag = emoji
        mBinding.emojiText.setOnClickListener(::onEmojiClicked)
    }

    private fun onEmojiClicked(view: View) {
        // The callback is nullable; when it is absent, only the listener call below fires.
        mEmojiMenuActionCallback?.invoke(
            UserChatActions.EMOJI_REACTION,
            mBinding.emojiText.tag.toString(),
            analyticsCategory,
        )
        mEmojiViewHolderListener.onTextClick(mBinding.emojiText.tag.toString())
    }
}
