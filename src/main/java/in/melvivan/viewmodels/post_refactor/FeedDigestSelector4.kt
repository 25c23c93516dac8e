/*
 * Reads the posts list of a wrapper; although null is accepted by the type, !! throws
 * NullPointerException on null input.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import kotlin.jvm.internal.Lambda

internal object FeedDigestSelector4 : Lambda<List<PostData>>(1), (PostDataWrapper?) -> List<PostData> {
    override fun invoke(wrapper: PostDataWrapper?): List<PostData> = wrapper!!.posts
}
