/*
 * Stateless singleton with the same body as ChannelCommentsExtractor, mapping a CommentDataWrapper
 * to its comment list.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.CommentDataWrapper
import `in`.melvivan.data.api.model.PostData

/**
 * Single-line lambda: return comments list from CommentDataWrapper.
 */
internal object ChannelCommentsExtractor2 : Function1<CommentDataWrapper, List<PostData?>?> {
	/**
	 * No filtering is done here, so null lists and null entries reach the caller.
	 */
	override fun invoke(wrapper: CommentDataWrapper): List<PostData?>? = wrapper.comments
}
