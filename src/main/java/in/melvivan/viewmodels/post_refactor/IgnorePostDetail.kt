package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData

/**
 * (PostData) -> Unit
 * Used by BasePostViewModel.fetchPostDetail.
 */
internal object IgnorePostDetail : (PostData) -> Unit {
    /**
     * Success callback that discards the fetched post. No state changes here.
     */
    override fun invoke(data: PostData) {
        /* no-op */
    }
}
