package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostFeed
import kotlin.jvm.internal.FunctionReferenceImpl
import mapper.PostConverter

/**
 * Bound reference: the converter is stored as receiver. The constructor takes Any.
 */
internal class ApiSuggestedPostsConverter(postConverter: Any) : FunctionReferenceImpl(
    1,
    postConverter,
    PostConverter::class.java,
    "convert",
    "convert(Lin/melvivan/one/model/PostFeed;)Lin/melvivan/data/api/model/PostDataWrapper;",
    0
), (PostFeed?) -> Any? {
    /**
     * Throws ClassCastException unless the receiver is a PostConverter. A null wrapper is handed
     * to convert.
     */
    override fun invoke(p1: PostFeed?): PostDataWrapper = (receiver as PostConverter).convert(p1)
}
