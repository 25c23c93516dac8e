package `in`.melvivan.viewmodels.post_refactor

import `in`.melvivan.data.api.model.UserFollowSuggestionsDataWrapper
import `in`.melvivan.one.model.UserFollowSuggestionsWrapper
import mapper.UserFollowSuggestionsMapper

/**
 * Converts a UserFollowSuggestionsWrapper by delegating entirely to the injected mapper, so any
 * failure from transform propagates.
 */
internal class ActivityFeedViewModelGetActivityFeedListDbLoadFlowable3(
    val receiver: UserFollowSuggestionsMapper,
) : Function1<UserFollowSuggestionsWrapper, UserFollowSuggestionsDataWrapper> {
    override fun invoke(p1: UserFollowSuggestionsWrapper): UserFollowSuggestionsDataWrapper = receiver.transform(p1)
}
