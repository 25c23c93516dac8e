/*
 * Opens the post detail screen for one post, identified only by its uniqueIdValue rather than the
 * whole PostData; openCommentBox is forwarded as popKeyboard.
 */
package `in`.melvivan.one.ui.fragment.news

import android.content.Context
import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.one.ui.post_refactor.PostDetailActivity

internal class PostDetailLauncher(
        private val postData: PostData,
        private val openCommentBox: Boolean
    ) : (Context) -> Unit {
        override fun invoke(context: Context) {
            context.startActivity(PostDetailActivity.createIntentWithBreakdown(
                context, postData.uniqueIdValue, popKeyboard = openCommentBox
            ))
        }
    }
