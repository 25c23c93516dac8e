package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.PostWrapper
import kotlin.jvm.internal.Lambda

/**
 * Pairs a key with a post wrapper as Any?; nulls are kept, not filtered.
 */
internal object DbLoadFlowablePair : Lambda<Pair<Int?, Any?>>(2), (Int?, PostWrapper?) -> Pair<Int?, Any?> {
    override fun invoke(key: Int?, postWrapper: PostWrapper?): Pair<Int?, Any?> =
        Pair.create(key, postWrapper as Any?)
}
