/*
 * Shows a "view replies" row under a post and reports taps on it to a PostReplyListener. The
 * number shown is the replies not yet loaded. For example, 12 comments with 3 loaded gives 9,
 * using the matching plural string. Taps are debounced by 500 ms.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.PartialCommunityViewMoreBinding
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.setDebouncedClickListener

class CommunityViewMoreViewHolder(private val binding: PartialCommunityViewMoreBinding, private val listener: BaseCommunityPostReplyViewHolder.PostReplyListener) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(postData: PostData) {

        bindReplyCount(postData)

        setUpOnClickView(postData)

    }

    private fun bindReplyCount(postData: PostData) {
        binding.apply {
            val overlap = postData.numComments() - postData.comments().size
            textViewReplies.text = root.resources.getQuantityString(R.plurals.num_view_replies, overlap, overlap)
        }
    }

    private fun setUpOnClickView(data: PostData) =
        binding.containerViewReplies.setDebouncedClickListener({ listener.onViewPreviousReplyClick(data) }, 500L)

}
