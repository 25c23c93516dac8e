/*
 * Suspends for 1100 ms, then calls onSeeCommentLikesClick with the fragment's post data and 1.
 */
package `in`.melvivan.one.ui.fragment.post_refactor

import kotlinx.coroutines.delay

internal suspend fun showCommentLikesAfterDelay(fragment: PostDetailFragment) {
    fragment.apply {
        delay(1100L)
        onSeeCommentLikesClick(
            mPostDetailViewModel.getPostData(),
            1
        )
    }
}
