/*
 * Extracts the posts list from a PostDataWrapper; the object holds no state, so one instance
 * serves every caller.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal object LatestPostsNextPageSelector : Function1<PostDataWrapper, List<PostData>> {
    override fun invoke(p1: PostDataWrapper): List<PostData> = p1.posts
}
