package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.PostWrapper
import kotlin.jvm.internal.Lambda

/**
 * Pairs the key with the post wrapper; either may be null.
 */
internal object InvestorFeedPair7 : Lambda<Pair<Int?, Any?>>(2), (Int?, PostWrapper?) -> Pair<Int?, Any?> {
    /**
     * The value is widened to Any? so pairs from different sources share one type.
     */
    override fun invoke(key: Int?, postWrapper: PostWrapper?): Pair<Int?, Any?> =
        Pair.create(key, postWrapper as Any?)
}
