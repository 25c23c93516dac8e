/*
 * Shows the empty-comments prompt and reports taps on it. bind builds the subtitle from three
 * string resources in a fixed order. The first subtitle part comes first, then the comment label
 * added through appendBoldText in the accent color, then the second subtitle part. The whole
 * subtitle is then made clickable.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.NoCommentsBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.appendBoldText
import `in`.melvivan.one.helpers.extension_functions.getColorFromBinding
import `in`.melvivan.one.helpers.extension_functions.getFormattedString

class NoCommentsViewHolder(
    private val binding: NoCommentsBinding,
    private val listener: NoCommentsListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // The order of the three parts sets the order of the sentence the user reads.
        val commentPrompt =
            binding.getFormattedString(R.string.label_no_comment_subtitle_one)
                .appendBoldText(
                    postText = binding.getFormattedString(R.string.label_ai_comment),
                    color = binding.getColorFromBinding(R.color.color_accent),
                )
                .append(binding.getFormattedString(R.string.label_no_comment_subtitle_two))
        binding.apply {
            subtitleText.text =
                commentPrompt
            subtitleText.setOnClickListener(::onCommentsPromptClicked)
        }
    }

    private fun onCommentsPromptClicked(view: View) {
        // The callback takes no arguments, so the tap carries no row data to the host.
        listener.onPostDetailsNoCommentsViewHolderClick()
    }
}
