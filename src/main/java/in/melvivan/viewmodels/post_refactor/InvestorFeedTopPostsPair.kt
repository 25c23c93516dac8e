/*
 * Puts a nullable integer key and a nullable PostFeed into an androidx Pair, with both values
 * stored unchanged.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.PostFeed
import kotlin.jvm.internal.Lambda

internal object InvestorFeedTopPostsPair : Lambda<Pair<Int?, Any?>>(2), (Int?, PostFeed?) -> Pair<Int?, Any?> {
    override fun invoke(key: Int?, postWrapper: PostFeed?): Pair<Int?, Any?> =
        Pair.create(key, postWrapper as Any?)
}
