/*
 * Tests a nested pair of flag, update event and two DataModel lists, keeping it only when the flag
 * is false.
 */
package `in`.melvivan.viewmodels.post_refactor

import androidx.core.util.Pair
import `in`.melvivan.data.api.model.DataModel
import `in`.melvivan.data.CommunityPostUpdateEvent

internal object FollowingFeedPostUpdateFilter : Function1<Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<List<DataModel>, List<DataModel>>>, Boolean> {
    /**
     * A null inner pair or a null flag compares unequal to false, so such input is rejected.
     */
    override fun invoke(p1: Pair<Pair<Boolean, CommunityPostUpdateEvent>, Pair<List<DataModel>, List<DataModel>>>): Boolean =
        p1.first?.first == false
}
