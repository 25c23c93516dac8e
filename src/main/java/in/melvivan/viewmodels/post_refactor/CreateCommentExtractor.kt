/*
 * Stateless singleton that maps a CreateCommentDataWrapper to the comment it carries, typed as
 * PostData.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.CreateCommentDataWrapper
import `in`.melvivan.data.api.model.PostData

/**
 * Single-line lambda: return comment from CreateCommentDataWrapper.
 */
internal object CreateCommentExtractor : Function1<CreateCommentDataWrapper, PostData?> {
	/**
	 * A null comment is returned as it is.
	 */
	override fun invoke(value: CreateCommentDataWrapper): PostData? = value.comment
}
