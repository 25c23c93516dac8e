/*
 * Combines a nullable integer key with a nullable PostFeed into an androidx Pair, storing both
 * exactly as given.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.PostFeed
import kotlin.jvm.internal.Lambda

internal object InvestorFeedNextPagePair : Lambda<Pair<Int?, Any?>>(2), (Int?, PostFeed?) -> Pair<Int?, Any?> {
    override fun invoke(key: Int?, postWrapper: PostFeed?): Pair<Int?, Any?> =
        Pair.create(key, postWrapper as Any?)
}
