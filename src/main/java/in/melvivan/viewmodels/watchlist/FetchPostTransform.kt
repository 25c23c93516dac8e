package `in`.melvivan.viewmodels.watchlist

import `in`.melvivan.data.api.model.PostDataWrapper
import `in`.melvivan.one.model.PostWrapper
import mapper.PostConverter

/**
 * Adapts PostConverter.transform into a plain function value for mapping posts.
 */
private class FetchPostTransform(
    private val receiver: PostConverter
) : (PostWrapper) -> PostDataWrapper {
    override fun invoke(p1: PostWrapper): PostDataWrapper =
        receiver.transform(p1)
}
