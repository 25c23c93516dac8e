/*
 * Reads the posts list off a PostDataWrapper and hands it back, as a stateless singleton function.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal object LatestPostsApiSelector : Function1<PostDataWrapper, List<PostData>> {
    override fun invoke(p1: PostDataWrapper): List<PostData> = p1.posts
}
