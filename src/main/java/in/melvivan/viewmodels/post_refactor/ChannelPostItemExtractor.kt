/*
 * Stateless singleton that maps a PostItemDataWrapper to the post it holds.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostItemDataWrapper

/**
 * Single-line lambda: return post from PostItemDataWrapper.
 */
internal object ChannelPostItemExtractor : Function1<PostItemDataWrapper, PostData?> {
	/**
	 * The post may be null and is returned as it is.
	 */
	override fun invoke(wrapper: PostItemDataWrapper): PostData? = wrapper.post
}
