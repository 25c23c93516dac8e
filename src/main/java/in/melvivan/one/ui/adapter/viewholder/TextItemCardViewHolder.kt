/*
 * Binds a text card. The hint becomes the title, and an optional subtitle becomes clickable text
 * that reports a link string to the listener. Each bind also sets margins and a title style. Null
 * fields are reset explicitly, so a recycled holder does not keep another card's subtitle or
 * margins.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextCardItemBinding
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.TextStyle
import `in`.melvivan.data.api.model.ViewHolderData
import `in`.melvivan.one.helpers.extension_functions.applyTextStyle
import `in`.melvivan.one.helpers.extension_functions.setMargins

class TextItemCardViewHolder(
    private val binding: TextCardItemBinding,
    private val listener: TextCardLinkListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(textItemCard: ViewHolderData.TextItemCard) {

        binding.textTitle.text = textItemCard.hint
        // The tag holds text, or hint when text is null. The click handler reads it back as the
        // reported link, so that string comes from the tag, not the subtitle.
        binding.root.tag = textItemCard.text ?: textItemCard.hint
        textItemCard.subtitle?.let {
            binding.clickableText.isVisible = true
            binding.clickableText.text = it
            binding.clickableText.setOnClickListener {
                listener?.onTextCardLinkClick(binding.root.tag as String)
            }
        } ?: run {
            // A null subtitle hides the clickable text. This must be set each bind because the
            // same holder is reused for other cards.
            binding.clickableText.isVisible = false
        }
        textItemCard.margin?.let {
            binding.root.setMargins(margin = it)
        } ?: run {
            // Without a margin, all four values are reset to zero rather than kept from an earlier
            // bind.
            binding.root.setMargins(
                margin = Margin(
                    topMargin = 0f,
                    bottomMargin = 0f,
                    paddingTop = 0f,
                    paddingBottom = 0f
                )
            )
        }
        textItemCard.style?.let { binding.textTitle.applyTextStyle(it) }
        // A null style falls back to SubHeaderHeavy.
        if (textItemCard.style == null) {
                binding.textTitle.applyTextStyle(TextStyle.SubHeaderHeavy)
        } else {
            binding.textTitle.applyTextStyle(textItemCard.style!!)
        }
    }
}
