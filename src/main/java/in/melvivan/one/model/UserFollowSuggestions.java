package in.melvivan.one.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Model that UserFollowSuggestionsWrapper holds the values of: the getters it implements.
 */
public abstract class UserFollowSuggestions {
    public abstract List<UserProfile> suggestions();
    public abstract PortfolioGroups users();
    public abstract List<Integer> order();

    /**
     * The suggestions as the cache holds them; users and order may be null.
     */
    public static UserFollowSuggestions of(List<UserProfile> suggestions, PortfolioGroups users, List<Integer> order) {
        return new UserFollowSuggestionsImpl(suggestions, users, order);
    }

    public static TypeAdapter<UserFollowSuggestions> typeAdapter(Gson gson) {
        return new UserFollowSuggestionsImpl.UserFollowSuggestionsAdapter(gson);
    }
}
