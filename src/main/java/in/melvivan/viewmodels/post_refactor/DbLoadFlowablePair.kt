/*
 * Pairs an integer key with a PostFeed in an androidx Pair; either value may be null and is stored
 * unchanged.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.PostFeed
import kotlin.jvm.internal.Lambda

internal object DbLoadFlowablePair : Lambda<Pair<Int?, Any?>>(2), (Int?, PostFeed?) -> Pair<Int?, Any?> {
    override fun invoke(key: Int?, postWrapper: PostFeed?): Pair<Int?, Any?> =
        Pair.create(key, postWrapper as Any?)
}
