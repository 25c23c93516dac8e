/*
 * Renders one entry of a post's edit history: a short relative timestamp, a label for the original
 * version or its editor, and the rendered body. bind only delegates to bindContent. A non-empty
 * body is rendered by DraftUtils into the container after the container is cleared. Trade metadata
 * is merged into the body first when either trade field is set. A null or empty body hides the
 * container instead.
 */
package `in`.melvivan.one.ui.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.content.ContentStateUtils
import app.binding.PostEditHistoryCardBinding
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.util.AppStringUtils.createGson
import `in`.melvivan.one.R
import `in`.melvivan.one.util.DateFormatUtil as DateTextUtils
import `in`.melvivan.one.util.DraftUtils

internal class PostEditHistoryViewHolder(
    private val mBinding: PostEditHistoryCardBinding,
) : RecyclerView.ViewHolder(mBinding.root) {

    private fun bindContent(data: PostData) {
        mBinding.textTimeStamp.text = DateTextUtils.getShortTime(
            data.time().time,
            System.currentTimeMillis(),
            1000L,
            mBinding.root.context,
        )
        // originalFlag 1 picks an original label by type: 2 gives comment, 3 gives reply, and
        // anything else gives post. Otherwise the updater role decides: 3 or more means edited by
        // a moderator, anything lower means edited by the author. A null role falls back to the
        // empty string resource.
        mBinding.textEditBy.setText(
            when {
                data.originalFlag() == 1 -> when (data.type()) {
                    2 -> R.string.label_dot_original_comment
                    3 -> R.string.label_dot_original_reply
                    else -> R.string.label_dot_original_post
                }

                else -> data.updaterPubRole()?.let {
                    if (it.toInt() >= 3)
                        R.string.label_dot_edited_by_moderator
                    else
                        R.string.label_dot_edited_by_author
                } ?: R.string.empty_string
            },
        )

        data.body().takeIf { !it.isNullOrEmpty() }?.let {
            // Clearing first stops a recycled card from stacking the previous entry's rendered
            // views above the new ones.
            mBinding.containerDraftPost.removeAllViews()
            DraftUtils.renderPost(
                mBinding.root.context,
                data,
                if (data.tradeCmp() != null || data.tradeCmpTime() != null) {
                    ContentStateUtils.updateTradeMeta(
                        it,
                        data.tradeCmp(),
                        data.tradeCmpTime(),
                    )
                } else {
                    it
                },
                1,
                createGson(),
                mBinding.containerDraftPost,
                null,
            )
            mBinding.containerDraftPost.visibility = View.VISIBLE
        } ?: run {
            // The container is hidden explicitly so a recycled card does not keep showing the
            // previous entry's body.
            mBinding.containerDraftPost.visibility = View.GONE
        }
    }

    fun bind(postData: PostData) {
        bindContent(postData)
    }
}
