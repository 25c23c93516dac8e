/*
 * Fills a warning card about down votes. The value 1 selects the post wording, and any other value
 * selects the comment wording. A fixed second message is then set, and its label_here text is
 * turned into a styled link.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.klinker.android.link_builder.LinkBuilder
import app.binding.DislikeTabWarningMessageBinding
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getFormattedString
import `in`.melvivan.one.util.ViewHelper.getBuilderLink

internal class DownVoteWarningViewHolder(private val binding: DislikeTabWarningMessageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindWarning(showFirstTimeWarning: Int) {
        if (showFirstTimeWarning == 1) {
            binding.titleText.text = binding.getFormattedString(R.string.down_vote_warning_title)
            binding.bodyText.text = binding.getFormattedString(R.string.down_vote_warning_message_one)
        } else {
            binding.titleText.text = binding.getFormattedString(R.string.down_vote_warning_title_comment)
            binding.bodyText.text = binding.getFormattedString(R.string.down_vote_warning_message_one_comment)
        }
        // The text must be set before LinkBuilder runs, because the builder applies links to
        // whatever text the view holds at build time.
        binding.richText.setText(R.string.dislike_warning_message_2)

        val linkify1 = binding.root.context.run {
            getBuilderLink(
                this,
                getString(R.string.label_here),
                "https://docs.example/Understanding-Downvotes",
                R.style.TextAppearance_Body_Accent
            )
        }
        val textView = binding.richText
        LinkBuilder
            .on(textView)
            .addLink(linkify1)
            .build()
    }
}
