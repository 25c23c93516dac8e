/*
 * Returns the posts list stored on a PostDataWrapper, via a stateless object usable wherever a
 * Function1 is expected.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal object ThresholdFeedCacheSelector : Function1<PostDataWrapper, List<PostData>> {
    override fun invoke(p1: PostDataWrapper): List<PostData> = p1.posts
}
