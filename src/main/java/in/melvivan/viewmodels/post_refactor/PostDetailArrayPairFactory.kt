/*
 * Pairs a post with an ArrayList of posts through androidx Pair.create.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.data.api.model.PostData

/**
 * Factory for Pair.create(post, postList) with ArrayList.
 */
internal object PostDetailArrayPairFactory : Function2<PostData, ArrayList<PostData?>?, Pair<PostData?, List<PostData?>?>?> {
	/**
	 * The list is exposed as a List inside the Pair, and a null list stays null.
	 */
	override fun invoke(post: PostData, postList: ArrayList<PostData?>?): Pair<PostData?, List<PostData?>?>? = Pair.create(post, postList)
}
