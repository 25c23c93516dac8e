package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostFeed
import mapper.PostConverter

/**
 * Adapts PostConverter.convert into a plain function value for mapping posts.
 */
private class FetchPostTransform(
    private val receiver: PostConverter
) : (PostFeed) -> PostDataWrapper {
    override fun invoke(p1: PostFeed): PostDataWrapper =
        receiver.convert(p1)
}
