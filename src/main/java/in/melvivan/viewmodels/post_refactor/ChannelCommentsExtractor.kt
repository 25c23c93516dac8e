/*
 * Stateless singleton that can be passed wherever a function from CommentDataWrapper to its
 * comment list is expected.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.CommentDataWrapper
import `in`.melvivan.data.api.model.PostData

/**
 * Single-line lambda: return comments list from CommentDataWrapper.
 */
internal object ChannelCommentsExtractor : Function1<CommentDataWrapper, List<PostData?>?> {
	/**
	 * A null list or null entries pass through to the caller as they are.
	 */
	override fun invoke(wrapper: CommentDataWrapper): List<PostData?>? = wrapper.comments
}
