package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostWrapper
import mapper.PostConverter

/**
 * Delegates entirely to the supplied PostConverter and holds no state beyond that converter.
 */
internal class ActivityFeedViewModelGetActivityFeedList4(
    val receiver: PostConverter,
) : Function1<PostWrapper, PostDataWrapper> {
    override fun invoke(p1: PostWrapper): PostDataWrapper = receiver.transform(p1)
}
