/*
 * Returns the posts of a PostDataWrapper; the parameter is nullable, but a null wrapper throws
 * NullPointerException at !!.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import kotlin.jvm.internal.Lambda

internal object FeedDigestSelector2 : Lambda<List<PostData>>(1), (PostDataWrapper?) -> List<PostData> {
    override fun invoke(wrapper: PostDataWrapper?): List<PostData> = wrapper!!.posts
}
