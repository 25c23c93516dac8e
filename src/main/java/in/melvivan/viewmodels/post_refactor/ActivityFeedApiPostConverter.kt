/*
 * Adapts an injected PostConverter into a one-argument function from PostFeed to PostDataWrapper
 * by delegating to its convert method.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostFeed
import mapper.PostConverter

internal class ActivityFeedApiPostConverter(
    val receiver: PostConverter,
) : Function1<PostFeed, PostDataWrapper> {
    override fun invoke(p1: PostFeed): PostDataWrapper = receiver.convert(p1)
}
