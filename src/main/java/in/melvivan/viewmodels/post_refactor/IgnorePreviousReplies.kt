/*
 * Accepts a CommentsResponse and discards it, so on success this callback does nothing with the
 * replies.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.one.model.CommentsResponse

/**
 * (CommentsResponse) -> Unit
 * Used by BasePostViewModel.fetchPreviousReplies.
 */
internal object IgnorePreviousReplies : (CommentsResponse) -> Unit {
    override fun invoke(response: CommentsResponse) {
        /* no-op */
    }
}
