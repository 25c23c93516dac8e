/*
 * Maps a PostDataWrapper to its posts list, as a one-argument function reference whose declared
 * result type is Any? but whose invoke returns List<PostData>.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostDataWrapper
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ApiSuggestedPostsSelector : FunctionReferenceImpl(1, PostDataWrapper::class.java, "postDataList", "postDataList()Ljava/util/List;", 0), (PostDataWrapper) -> Any? {
    override fun invoke(p0: PostDataWrapper): List<PostData> = p0.posts
}
