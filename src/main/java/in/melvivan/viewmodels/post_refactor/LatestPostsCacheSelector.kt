/*
 * Returns whatever list the wrapper's posts property holds, through a singleton Function1 that
 * keeps no state.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal object LatestPostsCacheSelector : Function1<PostDataWrapper, List<PostData>> {
    override fun invoke(p1: PostDataWrapper): List<PostData> = p1.posts
}
