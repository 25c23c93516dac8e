/*
 * Stateless singleton with the same body as ChannelCommentsExtractor, mapping a CommentDataWrapper
 * to its comments.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.CommentDataWrapper
import `in`.melvivan.data.api.model.PostData

/**
 * Single-line lambda: return comments list from CommentDataWrapper.
 */
internal object PostDetailCommentsExtractor : Function1<CommentDataWrapper, List<PostData?>?> {
	/**
	 * A null list or null entries are passed on as they are.
	 */
	override fun invoke(wrapper: CommentDataWrapper): List<PostData?>? = wrapper.comments
}
