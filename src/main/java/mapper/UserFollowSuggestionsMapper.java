/*
 * Converts a follow suggestions model into its data wrapper with one factory call;
 * UserFollowSuggestionsMapperProvider hands out a fresh instance per get call.
 */
package mapper;

import in.melvivan.data.api.model.UserFollowSuggestionsDataWrapper;
import in.melvivan.one.model.UserFollowSuggestions;

public class UserFollowSuggestionsMapper
    extends ListMapper<UserFollowSuggestions, UserFollowSuggestionsDataWrapper>
{
    @Override
    public UserFollowSuggestionsDataWrapper map(UserFollowSuggestions userFollowSuggestions)
    {
        return UserFollowSuggestionsDataWrapper.fromModel(userFollowSuggestions);
    }
}
