package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.UserFollowSuggestionsDataWrapper
import `in`.melvivan.one.model.UserFollowSuggestions
import mapper.UserFollowSuggestionsMapper

/**
 * Converts a UserFollowSuggestionsWrapper by delegating entirely to the injected mapper, so any
 * failure from map propagates.
 */
internal class ActivityFeedCacheSuggestionsMapper(
    val receiver: UserFollowSuggestionsMapper,
) : Function1<UserFollowSuggestions, UserFollowSuggestionsDataWrapper> {
    override fun invoke(p1: UserFollowSuggestions): UserFollowSuggestionsDataWrapper = receiver.map(p1)
}
