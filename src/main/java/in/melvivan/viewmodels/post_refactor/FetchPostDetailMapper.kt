/*
 * Stateless mapper that unwraps a PostItemDataWrapper by returning its post property as it is, and
 * one object instance serves every call.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostItemDataWrapper

/**
 * (PostItemDataWrapper) -> PostData
 * Used by BasePostViewModel.fetchPostDetail.
 */
internal object FetchPostDetailMapper : (PostItemDataWrapper) -> PostData {
    override fun invoke(obj: PostItemDataWrapper): PostData {
        return obj.post
    }
}
