package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostWrapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mapper.PostConverter

/**
 * Bound reference: the converter is stored as receiver. The constructor takes Any.
 */
internal class TrendingFeedConverter9(postConverter: Any) : FunctionReferenceImpl(
    1,
    postConverter,
    PostConverter::class.java,
    "transform",
    "transform(Lin/melvivan/one/model/PostWrapper;)Lin/melvivan/data/api/model/PostDataWrapper;",
    0
), (PostWrapper?) -> PostDataWrapper {
    /**
     * Throws ClassCastException unless the receiver is a PostConverter. A null wrapper is handed
     * to transform.
     */
    override fun invoke(p1: PostWrapper?): PostDataWrapper = (receiver as PostConverter).transform(p1)
}
