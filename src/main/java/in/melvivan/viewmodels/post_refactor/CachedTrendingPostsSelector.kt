/*
 * Reads the posts list out of a non-null PostDataWrapper, as a stateless one-argument function
 * object.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import kotlin.jvm.internal.Lambda

internal object CachedTrendingPostsSelector : Lambda<List<PostData>>(1), (PostDataWrapper) -> List<PostData> {
    override fun invoke(obj: PostDataWrapper): List<PostData> = obj.posts
}
