/*
 * Extracts the suggested users from a UserFollowSuggestionsDataWrapper through its suggestions
 * method, exposed as a singleton Function1 that keeps no state.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserFollowSuggestionsDataWrapper

internal object ActivityFeedCacheSuggestionsSelector : Function1<UserFollowSuggestionsDataWrapper, List<UserData>> {
    override fun invoke(p1: UserFollowSuggestionsDataWrapper): List<UserData> = p1.suggestions()
}
