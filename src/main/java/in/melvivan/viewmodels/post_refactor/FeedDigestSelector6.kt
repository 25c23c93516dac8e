/*
 * Yields a wrapper's posts list; the nullable parameter is forced with !!, so a null wrapper
 * throws NullPointerException.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import kotlin.jvm.internal.Lambda

internal object FeedDigestSelector6 : Lambda<List<PostData>>(1), (PostDataWrapper?) -> List<PostData> {
    override fun invoke(wrapper: PostDataWrapper?): List<PostData> = wrapper!!.posts
}
