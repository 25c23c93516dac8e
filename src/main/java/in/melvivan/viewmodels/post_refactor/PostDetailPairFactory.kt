/*
 * Pairs a post with a post list through androidx Pair.create, as a stateless Function2 singleton.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.data.api.model.PostData

/**
 * Factory for Pair.create(post, postList).
 */
internal object PostDetailPairFactory : Function2<PostData, List<PostData?>?, Pair<PostData?, List<PostData?>?>?> {
	/**
	 * Unlike PostDetailArrayPairFactory, this accepts any List, and a null list stays null.
	 */
	override fun invoke(post: PostData, postList: List<PostData?>?): Pair<PostData?, List<PostData?>?>? = Pair.create(post, postList)
}
