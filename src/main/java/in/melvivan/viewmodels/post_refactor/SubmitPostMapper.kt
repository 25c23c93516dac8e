/*
 * Stateless mapper that unwraps a CreatePostDataWrapper by returning its post property as it is,
 * and one object instance serves every call.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.CreatePostDataWrapper
import `in`.melvivan.data.api.model.PostData

/**
 * (CreatePostDataWrapper) -> PostData
 * Used by BasePostViewModel.onSubmitPost.
 */
internal object SubmitPostMapper : (CreatePostDataWrapper) -> PostData {
    override fun invoke(obj: CreatePostDataWrapper): PostData {
        return obj.post
    }
}
