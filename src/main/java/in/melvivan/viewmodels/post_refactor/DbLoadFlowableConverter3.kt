package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostWrapper
import kotlin.jvm.internal.FunctionReferenceImpl
import mapper.PostConverter

/**
 * The bound receiver is the converter passed in. It is typed Any, so nothing is checked at
 * construction.
 */
internal class DbLoadFlowableConverter3(postConverter: Any) : FunctionReferenceImpl(
    1,
    postConverter,
    PostConverter::class.java,
    "transform",
    "transform(Lin/melvivan/one/model/PostWrapper;)Lin/melvivan/data/api/model/PostDataWrapper;",
    0
), (PostWrapper?) -> PostDataWrapper {
    /**
     * The cast fails if the receiver is not a PostConverter. A null argument reaches transform
     * unchanged.
     */
    override fun invoke(p1: PostWrapper?): PostDataWrapper = (receiver as PostConverter).transform(p1)
}
