/*
 * Stateless singleton that maps a PostItemDataWrapper to its post, with the same body as
 * ChannelPostItemExtractor.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.PostData
import `in`.melvivan.data.api.model.PostItemDataWrapper

/**
 * Single-line lambda: return post from PostItemDataWrapper.
 */
internal object PostItemExtractor : Function1<PostItemDataWrapper, PostData?> {
	/**
	 * A null post is returned as it is.
	 */
	override fun invoke(value: PostItemDataWrapper): PostData? = value.post
}
