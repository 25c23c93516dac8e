/*
 * Stateless function object that pulls the posts list out of a PostDataWrapper, for use as a
 * mapping step.
 */
package `in`.melvivan.viewmodels

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper

internal  object FetchPostSearchPosts : Function1<PostDataWrapper, List<PostData>> {
            override fun invoke(obj: PostDataWrapper): List<PostData> {
                return obj.posts
            }
}
