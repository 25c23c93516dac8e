/*
 * Pairs a nullable integer key with a nullable Leaderboard in an androidx Pair; the Leaderboard is
 * stored unchanged as Any?.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.one.model.Leaderboard
import kotlin.jvm.internal.Lambda

internal object InvestorFeedSuggestedUsersPair : Lambda<Pair<Int?, Any?>>(2), (Int?, Leaderboard?) -> Pair<Int?, Any?> {
    override fun invoke(key: Int?, leaderboard: Leaderboard?): Pair<Int?, Any?> =
        Pair.create(key, leaderboard as Any?)
}
