/*
 * Wraps an integer key and a PostFeed into an androidx Pair; both values may be null and are kept
 * unchanged.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.PostFeed
import kotlin.jvm.internal.Lambda

internal object InvestorFeedApiPagePair : Lambda<Pair<Int?, Any?>>(2), (Int?, PostFeed?) -> Pair<Int?, Any?> {
    override fun invoke(key: Int?, postWrapper: PostFeed?): Pair<Int?, Any?> =
        Pair.create(key, postWrapper as Any?)
}
