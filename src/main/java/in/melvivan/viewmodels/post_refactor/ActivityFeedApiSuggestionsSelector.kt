/*
 * Pulls the suggested-user list out of a UserFollowSuggestionsDataWrapper by calling its
 * suggestions method, packaged as a stateless singleton function object.
 */
package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.data.api.model.UserFollowSuggestionsDataWrapper

internal object ActivityFeedApiSuggestionsSelector : Function1<UserFollowSuggestionsDataWrapper, List<UserData>> {
    override fun invoke(p1: UserFollowSuggestionsDataWrapper): List<UserData> = p1.suggestions()
}
