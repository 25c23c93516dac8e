package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostFeed
import kotlin.jvm.internal.FunctionReferenceImpl
import mapper.PostConverter

/**
 * The bound receiver is the converter passed in. It is typed Any, so nothing is checked at
 * construction.
 */
internal class CachedSuggestedPostsConverter(postConverter: Any) : FunctionReferenceImpl(
    1,
    postConverter,
    PostConverter::class.java,
    "convert",
    "convert(Lin/melvivan/one/model/PostFeed;)Lin/melvivan/data/api/model/PostDataWrapper;",
    0
), (PostFeed?) -> Any? {
    /**
     * The cast fails if the receiver is not a PostConverter. A null argument reaches convert
     * unchanged.
     */
    override fun invoke(p1: PostFeed?): PostDataWrapper = (receiver as PostConverter).convert(p1)
}
