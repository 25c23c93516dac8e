/*
 * Reads the posts property of a PostDataWrapper and returns it, wrapped as a singleton function
 * object without state.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal object ActivityFeedCachePostsSelector : Function1<PostDataWrapper, List<PostData>> {
    override fun invoke(p1: PostDataWrapper): List<PostData> = p1.posts
}
