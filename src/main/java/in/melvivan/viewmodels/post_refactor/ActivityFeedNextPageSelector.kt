/*
 * Returns the posts property of a PostDataWrapper, as a singleton function with no state of its
 * own.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal object ActivityFeedNextPageSelector : Function1<PostDataWrapper, List<PostData>> {
    override fun invoke(p1: PostDataWrapper): List<PostData> = p1.posts
}
